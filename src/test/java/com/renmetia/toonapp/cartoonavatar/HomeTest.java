/*
 * Drives MainActivity under Robolectric. It checks the home carousel's page count and titles and
 * counts the interstitials shown while swiping. It then opens the drawer by stepping its slide by
 * hand, starts the emoji maker and opens an effect screen from a carousel page, including after
 * the activity is recreated. The shown count is read from AdTimer by reflection, and the AdUtils
 * counter is reset first so that earlier tests do not shift which swipe shows the ad.
 * ExitDialogTest reuses assertBannerInBottomBar.
 */
package com.renmetia.toonapp.cartoonavatar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import app.ads.AdUtils;
import java.lang.reflect.Method;
import org.greenrobot.emojimaker.EmojiMakerActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** J3: the home screen's carousel, its scroll interstitial, the effect and emoji buttons and the drawer. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Runs everything queued on the paused main looper, such as page-change callbacks and ad
     * loads.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads the process-wide shown-ad count by reflection, so the test does not depend on the
     * method's visibility. A static call takes null as its receiver.
     */
    private static int shownInterstitials() throws Exception {
        Method shown = Class.forName("app.ads.AdTimer").getDeclaredMethod("getShownAds");
        shown.setAccessible(true);
        return (int) shown.invoke(null);
    }

    @Test
    public void carouselSwipesButtonsAndDrawer() throws Exception {
        // Registers the providers the activity needs before it is built.
        StartTest.installProviders();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        NavController nav = ((NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_content_main)).getNavController();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        ViewPager2 pager = activity.findViewById(R.id.view_pager);
        TextView name = activity.findViewById(R.id.tv_app_name);
        // Home is the start destination, with six carousel pages and the first page's title
        // showing.
        assertEquals(R.id.nav_home, nav.getCurrentDestination().getId());
        assertEquals(6, pager.getAdapter().getItemCount());
        assertEquals("Illusion Diffusion", name.getText().toString());

        // every scroll_inters_step (3) swipes ask for the interstitial, which shows on every third ask
        AdUtils.resetAdCounter();
        int shownBefore = shownInterstitials();
        // The pager starts on page 0 and makes eight swipes. With a step of 3, swipes 3 and 6 ask
        // for the interstitial. Those are asks one and two of three, so no ad shows yet.
        int[] pages = {1, 2, 3, 4, 5, 4, 3, 2};
        for (int page : pages) {
            // Passing false switches pages without smooth scrolling, so each change lands before
            // idle returns.
            pager.setCurrentItem(page, false);
            idle();
        }
        assertEquals("Painting", name.getText().toString());
        assertEquals(shownBefore, shownInterstitials());
        // The ninth swipe is the third ask, so exactly one ad is shown.
        pager.setCurrentItem(1, false);
        idle();
        assertEquals(shownBefore + 1, shownInterstitials());
        assertEquals("Cartoonify", name.getText().toString());

        // the drawer opens from its button and holds the effects, the emoji maker and settings
        activity.findViewById(R.id.iv_open_drawer).performClick();
        // Twenty steps of 50 ms give one second of looper time, and computeScroll advances the
        // drawer's scroller at each step as a drawn frame would.
        for (int frame = 0; frame < 20; frame++) { // Robolectric draws no frames: the host runs the slide
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            drawer.computeScroll();
        }
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        // The drawer's rows are found as the children of the settings row's parent.
        ViewGroup rows = (ViewGroup) activity.findViewById(R.id.tvSettings).getParent();
        for (int i = 0; i < rows.getChildCount(); i++) { // each row the drawer shows acts when tapped
            View row = rows.getChildAt(i);
            // A visible row without a click listener fails the test, and hidden rows are skipped.
            assertTrue(row.getVisibility() != View.VISIBLE || row.hasOnClickListeners());
        }
        activity.findViewById(R.id.tvEmojiMaker).performClick();
        idle();
        // The emoji maker is a separate activity, so it is checked through the next started
        // intent, not through the nav controller.
        assertEquals(EmojiMakerActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // the page's icon opens the effect screen; off the home screen the drawer is locked closed and,
        // once the interstitial's cool-down is over, the bottom native ad shows
        Thread.sleep(2100); // the cool-down is timed by the wall clock
        activity.findViewById(R.id.iv_go_to_app).performClick();
        idle();
        assertEquals(R.id.nav_toonifier, nav.getCurrentDestination().getId());
        // The effect reaches the screen as the effect_app argument, under its upper-case name.
        assertEquals("CARTOONIFY", nav.getCurrentBackStackEntry().getArguments().getString("effect_app"));
        // Off the home screen the drawer is locked closed, so a swipe cannot open it.
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, drawer.getDrawerLockMode(GravityCompat.START));
        assertBannerInBottomBar(activity);
    }

    @Test
    public void afterARotationTheCarouselPageStillOpensItsEffect() {
        StartTest.installProviders();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        controller.recreate(); // the pages come back from saved state
        idle();
        MainActivity activity = controller.get();
        ViewPager2 pager = activity.findViewById(R.id.view_pager);
        // ViewPager2's first child is its internal RecyclerView, so page views are reached through
        // that view's holders.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        // Taps the image of the current page, which must still be wired after recreation. If the
        // click listener were lost with the old pages, the destination would stay home.
        pages.findViewHolderForAdapterPosition(pager.getCurrentItem()).itemView.findViewById(R.id.image).performClick();
        idle();
        NavController nav = ((NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_content_main)).getNavController();
        assertEquals(R.id.nav_toonifier, nav.getCurrentDestination().getId());
        // No swipes happened, so the current page is still the first one, which opens
        // ILLUSION_DIFFUSION.
        assertEquals("ILLUSION_DIFFUSION", nav.getCurrentBackStackEntry().getArguments().getString("effect_app"));
    }

    /** Off the home screen the bottom bar shows and holds the banner ad. */
    static void assertBannerInBottomBar(MainActivity activity) {
        ViewGroup bar = activity.findViewById(R.id.bottomContainer);
        assertEquals(View.VISIBLE, bar.getVisibility());
        // A call-to-action view inside the bar shows that the banner's layout was added there.
        assertNotNull(bar.findViewById(R.id.ad_call_to_action));
    }
}
