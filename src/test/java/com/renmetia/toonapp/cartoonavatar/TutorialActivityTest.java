/*
 * Drives TutorialActivity under Robolectric with notifications pre-granted, stepping its
 * ViewPager2 with the next button and the back dispatcher. assertPage ties the pager position to
 * three things: the button text (finish on odd positions), the button tint (pink before position
 * 2, green after) and the band colour of that page's fragment. A second test rewrites the
 * remote-config defaults map by reflection to change the page count and the pages whose native
 * strip is hidden. It restores the old values in a finally block so later tests see the defaults
 * again. Every step is followed by settle, so that posted work and page changes finish before the
 * next assertion.
 */
package com.renmetia.toonapp.cartoonavatar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.ads.FirebaseRemoteHelper;

/** J13: the tutorial's four pages, its next/back buttons and the hand-over to MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class TutorialActivityTest {

    @Before
    public void grantNotifications() {
        // the permission gate at tutorial_start then goes straight on
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    /**
     * Advances the main looper's clock by one second and runs everything due in that window, so
     * delayed posts and page-change work complete; a plain idle would run only what is due now.
     */
    static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * For position 2: 2 % 2 is 0, so the expected label is next_or_finish_next, and 2 < 2 is
     * false, so the expected tint is tutorialGreen; position 1 expects the finish label and pink.
     */
    private static void assertPage(TutorialActivity activity, int position) {
        ViewPager2 pager = activity.findViewById(R.id.tut_view_pager);
        assertEquals(position, pager.getCurrentItem());
        TextView next = activity.findViewById(R.id.next_btn);
        String label = activity.getString(position % 2 == 1 ? R.string.next_or_finish_finish : R.string.next_or_finish_next);
        assertEquals(label, next.getText().toString());
        int tint = ContextCompat.getColor(activity, position < 2 ? R.color.tutorialPink : R.color.tutorialGreen);
        assertEquals(tint, next.getBackgroundTintList().getDefaultColor());
        // the page's own band has the same colour
        View band = activity.getSupportFragmentManager().findFragmentByTag("f" + position)
                .requireView().findViewById(R.id.bgUpperView);
        // The cast assumes the band's background is a plain colour drawable; any other drawable
        // fails the test with a ClassCastException.
        assertEquals(tint, ((ColorDrawable) band.getBackground()).getColor());
    }

    @Test
    public void fourPagesThenMainActivity() {
        // setup() takes the activity through create, start, resume and visible; try-with-resources
        // closes the controller when the test ends.
        try (ActivityController<TutorialActivity> controller = Robolectric.buildActivity(TutorialActivity.class).setup()) {
            TutorialActivity activity = controller.get();
            settle();
            ViewPager2 pager = activity.findViewById(R.id.tut_view_pager);
            assertEquals(4, pager.getAdapter().getItemCount());
            TextView next = activity.findViewById(R.id.next_btn);

            // Checks positions 0, 1 and 2, clicking next after each; three clicks must leave the
            // pager on the last page.
            for (int position = 0; position < 3; position++) {
                assertPage(activity, position);
                next.performClick();
                settle();
            }
            assertPage(activity, 3);
            // Back on the last page must step the pager back one page instead of leaving the
            // activity.
            activity.getOnBackPressedDispatcher().onBackPressed();
            settle();
            assertPage(activity, 2);
            next.performClick();
            settle();
            assertPage(activity, 3);
            // Reaching page 3 from page 2 only changes the page, so no activity has been started
            // yet.
            assertNull(shadowOf(activity).getNextStartedActivity());

            // Next on the last page starts MainActivity and finishes the tutorial.
            next.performClick();
            settle();
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
            assertTrue(activity.isFinishing());
        }
    }

    /** Sets a remote-config value as the app reads it without a fetch (its merged defaults); returns the old one. */
    @SuppressWarnings("unchecked")
    private static Object setRemote(String key, Object value) throws ReflectiveOperationException {
        // The field is static, hence get(null); the test relies on the map being mutable and being
        // the one the app reads on its next launch.
        Field field = FirebaseRemoteHelper.class.getDeclaredField("mergedDefaults");
        field.setAccessible(true);
        Map<String, Object> values = (Map<String, Object>) field.get(null);
        // A null value removes the key; put and remove both return the previous value or null,
        // which the caller passes back later to restore the map exactly.
        return value == null ? values.remove(key) : values.put(key, value);
    }

    /**
     * Launches a fresh tutorial and returns the adapter's page count; a non-null nativeShown must
     * have at least that many slots, and null skips the per-page walk and the label check.
     */
    private static int launchAndCountPages(boolean[] nativeShown) {
        try (ActivityController<TutorialActivity> controller = Robolectric.buildActivity(TutorialActivity.class).setup()) {
            TutorialActivity activity = controller.get();
            settle();
            ViewPager2 pager = activity.findViewById(R.id.tut_view_pager);
            int count = pager.getAdapter().getItemCount();
            for (int position = 0; nativeShown != null && position < count; position++) {
                // false jumps without a smooth scroll, so settle only has to run the page-change
                // callbacks.
                pager.setCurrentItem(position, false);
                settle();
                nativeShown[position] = activity.findViewById(R.id.native_container_wrapper).getVisibility() == View.VISIBLE;
            }
            if (nativeShown != null) {
                // the last page says finish even at an even position
                TextView next = activity.findViewById(R.id.next_btn);
                // With three pages the last sits at position 2, where assertPage's odd/even rule
                // would expect next; the last page must still say finish.
                assertEquals(activity.getString(R.string.next_or_finish_finish), next.getText().toString());
            }
            return count;
        }
    }

    @Test
    public void pageCountAndSkippedNativeFollowRemoteConfig() throws ReflectiveOperationException {
        // With the defaults there are four pages and none of them hides the native strip.
        boolean[] shown = new boolean[4];
        assertEquals(4, launchAndCountPages(shown));
        assertTrue(shown[0] && shown[1] && shown[2] && shown[3]);

        // The previous values are kept so the finally block can put them back, or remove the keys
        // if they were absent.
        Object oldCount = setRemote("tutorial_page_count", 3);
        Object oldSkip = setRemote("tutorial_skip_native_on_pages", "1, 3,x");
        try {
            shown = new boolean[3];
            assertEquals(3, launchAndCountPages(shown));
            // 1-based "1, 3,x": pages 0 and 2 hide the strip, the bad entry is dropped
            assertTrue(!shown[0] && shown[1] && !shown[2]);
            // Asking for ten pages still yields four, so the configured count does not raise the
            // number of pages above four.
            setRemote("tutorial_page_count", 10);
            assertEquals(4, launchAndCountPages(null));
        } finally {
            setRemote("tutorial_page_count", oldCount);
            setRemote("tutorial_skip_native_on_pages", oldSkip);
        }
    }
}
