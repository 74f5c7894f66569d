/*
 * Checks the back flow on MainActivity's home screen. An open drawer takes the first back press,
 * and the next one shows the exit dialog with its native ad. Stay dismisses the dialog and keeps
 * the activity, while Leave finishes it. In between, the test opens settings to check that the
 * banner the dialog borrowed is back in the bottom bar, using HomeTest's assertion.
 */
package com.renmetia.toonapp.cartoonavatar;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;

import app.ads.AdUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExitDialogTest {

    /**
     * Looks the dialog up by tag on every call, and null means it is not in the fragment manager.
     */
    private static DialogFragment exitDialog(MainActivity activity) {
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ExitDialogFragment");
    }

    /**
     * Draining the looper after back lets fragment transactions and dialog changes run before the
     * assertions.
     */
    private static void back(MainActivity activity) {
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void backOnHomeOpensExitStayDismissesLeaveFinishes() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // Passing false skips the animation, so the drawer counts as open at once.
        drawer.openDrawer(GravityCompat.START, false);
        back(activity); // an open drawer closes first: no exit dialog yet
        assertNull(exitDialog(activity));
        drawer.closeDrawer(GravityCompat.START, false); // Robolectric draws no frames to end the slide

        back(activity);
        assertTrue(exitDialog(activity).getDialog().isShowing());
        ViewGroup nativeAd = exitDialog(activity).getDialog().findViewById(R.id.native_exit_container);
        assertTrue(nativeAd.getChildCount() > 0); // "exit_dialog_native_enabled" is on by default
        View close = exitDialog(activity).getDialog().findViewById(R.id.btn_close);
        // Passes if the close button is hidden, or if it is visible and has a click listener.
        assertTrue(close.getVisibility() != View.VISIBLE || close.hasOnClickListeners()); // no control that does nothing
        exitDialog(activity).getDialog().findViewById(R.id.btn_stay).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Null after Stay means the dialog fragment was removed, not just hidden.
        assertNull(exitDialog(activity));
        assertFalse(activity.isFinishing());
        // the dialog borrowed the shared banner ad: the next screen off home has it back in its bottom bar
        while (!AdUtils.isCooldownOver()) Thread.sleep(100); // the bar waits out an earlier ad's cool-down (wall clock)
        activity.findViewById(R.id.tvSettings).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        HomeTest.assertBannerInBottomBar(activity);

        // The first back returns from settings to home, and the second opens the exit dialog
        // again.
        back(activity); // settings to home
        back(activity);
        exitDialog(activity).getDialog().findViewById(R.id.btn_leave).performClick();
        // The check runs with no idle, because Leave finishes the activity synchronously within
        // the click.
        assertTrue(activity.isFinishing());
    }
}
