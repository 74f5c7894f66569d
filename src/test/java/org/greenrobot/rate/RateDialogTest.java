/*
 * Drives the rating prompt through RateHelper on a plain AppCompatActivity and checks when the
 * dialog appears and what each answer reports. Each use() counts one use of a key with the
 * arguments 6 and 4. As the assertions show, the sixth use of a key brings up the dialog, and a
 * rating of 4 or more goes to the store. The callback appends "rated/rating" to results, so the
 * list's size counts finished calls and its entries record each outcome. The main looper is idled
 * after every step, so fragment transactions and clicks have happened before the assertions read
 * them.
 */
package org.greenrobot.rate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.RatingBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.renmetia.toonapp.cartoonavatar.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class RateDialogTest {
    private final List<String> results = new ArrayList<>();
    private AppCompatActivity activity;

    @Before
    public void setUp() throws Exception {
        // as the splash does at every start
        RateCounterHelper.class.getMethod("resetCounters").invoke(null);
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    private void use(String key) {
        // The callback runs on every call, not only when the dialog is due, which is why results
        // grows by one per use.
        RateHelper.forActivity(activity, (rated, dontShowAgain, rating) -> results.add(rated + "/" + rating)).countAndShow(key, 6, 4);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private DialogFragment dialog() {
        // Null when the dialog is not shown or was dismissed, and the tests use that as their
        // check for "not showing".
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(RateDialogFragment.TAG);
    }

    private void rateAndSubmit(int stars) {
        ((RatingBar) dialog().getDialog().findViewById(R.id.rate_stars)).setRating(stars);
        dialog().getDialog().findViewById(R.id.btn_rate_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void dueOnTheSixthUseAndAHighRatingGoesToTheStore() {
        for (int i = 0; i < 5; i++) use("rate_home_and_save");
        assertNull(dialog());
        assertEquals(5, results.size()); // the caller's action went on each time

        use("rate_home_and_save");
        assertTrue(dialog().getDialog().isShowing());
        rateAndSubmit(4); // the threshold itself goes to the store
        ShadowActivity shadow = shadowOf(activity);
        Intent store = shadow.peekNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().endsWith("details?id=" + activity.getPackageName()));
        // The store's answer does not matter: even a cancelled result closes the dialog and
        // reports "true/4" as the sixth result.
        shadow.receiveResult(store, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(dialog());
        assertEquals("true/4", results.get(5));

        // rated in the store: not shown again when due, only when forced (settings)
        for (int i = 0; i < 6; i++) use("rate_home_and_save");
        assertNull(dialog());
        // Six earlier calls plus six more make 12; each was reported and none showed the dialog,
        // because the store visit counts as rated.
        assertEquals(12, results.size());
        // showNow(true) shows the dialog even after a rating, as the settings screen needs.
        RateHelper.forActivity(activity, (r, d, s) -> results.add("forced")).showNow(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(dialog());
    }

    @Test
    public void belowThresholdLaterCancelAndCounterRules() throws Exception {
        for (int i = 0; i < 6; i++) use("a");
        rateAndSubmit(3); // below 4: no store, reported at once
        // No activity was started, so a rating of 3 never leaves the app.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        assertNull(dialog());
        assertEquals("true/3", results.get(5));
        // A rating below the threshold is reported as rated, yet it does not mark the app as
        // rated.
        assertFalse(RateCounterHelper.INSTANCE.isRated(activity));

        for (int i = 0; i < 5; i++) use("b"); // counters are per key
        // Results so far: 6 from "a" plus 5 from "b" is 11, and this call makes 12.
        use("a"); // 7th use of "a": not due
        assertNull(dialog());
        // The reset clears every key's count, so "a" needs six more uses, and the five earlier
        // uses of "b" no longer count (it needs six again below).
        RateCounterHelper.class.getMethod("resetCounters").invoke(null);
        for (int i = 0; i < 5; i++) use("a");
        assertNull(dialog());
        use("a"); // 6th after the reset
        // Later closes the dialog and reports "false/0"; 12 + 6 makes this the 18th result, at
        // index 17.
        dialog().getDialog().findViewById(R.id.btn_rate_later).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(dialog());
        assertEquals(18, results.size());
        assertEquals("false/0", results.get(17));

        for (int i = 0; i < 6; i++) use("b");
        // Cancelling the dialog, as Back does, gives the same report as Later, here the 24th
        // result.
        dialog().getDialog().cancel(); // Back
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(dialog());
        assertEquals(24, results.size());
        assertEquals("false/0", results.get(23));
    }
}
