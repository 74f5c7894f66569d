/*
 * Exercises the illusion effect's extra step: after the photo is picked, the app shows a theme
 * list loaded from the server, and the chosen theme's text becomes the run's prompt. UsageTracker
 * counts runs per day. Once the count reaches the limit, continuing opens the rewarded dialog, and
 * only its okay button lets the run start. Further tests cover an interstitial that closes after
 * the activity is recreated, a server that drops its connections, and the daily reset of the count
 * kept in the "usage_tracker" preferences.
 */
package com.renmetia.toonapp.cartoonavatar.effects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import app.ads.AdUtils;
import com.renmetia.toonapp.cartoonavatar.MainActivity;
import com.renmetia.toonapp.cartoonavatar.R;
import com.renmetia.toonapp.cartoonavatar.remote.CartoonifyApi;
import effect.EffectType;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.CountDownLatch;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import storage.UsageTracker;

/** J6: ILLUSION_DIFFUSION asks for a theme from the prompts API first, within the daily limit. */
public class IllusionThemeTest extends EffectsTestBase {

    @Test
    public void illusionRunsWithTheChosenThemeAndCountsTheUse() throws Exception {
        launch();
        runEffect(EffectType.ILLUSION_DIFFUSION, photo("face.png", true));
        assertEquals(R.id.nav_illusion_theme, nav.getCurrentDestination().getId());
        RecyclerView themes = activity.findViewById(R.id.rv_styles);
        // Two bound children means the theme list has loaded with both of the stub's entries.
        await(() -> themes.getAdapter() != null && themes.getChildCount() == 2);

        // Selecting position 0 makes its text the prompt the run sends, as the assertions below
        // show.
        themes.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        click(R.id.tv_continue);
        assertEquals(R.id.nav_toonifier, nav.getCurrentDestination().getId());
        awaitRunStarted();
        assertEquals("a blue spiral galaxy", runViewModel().getRequest().getPrompt());
        // deliverPushes returns how many result pushes the stub sent; one means only this run's
        // result.
        assertEquals(1, stub.deliverPushes());
        awaitDestination(R.id.nav_mono_share);
        // A run that reaches the share screen is recorded exactly once.
        assertEquals(1, UsageTracker.Companion.get(activity).getCount());
    }

    @Test
    public void pastTheDailyLimitOnlyTheRewardedAdLetsTheRunGo() throws Exception {
        UsageTracker tracker = UsageTracker.Companion.get(RuntimeEnvironment.getApplication());
        // Three uses recorded before launch put the tracker at the limit, so the next continue
        // meets the limit dialog.
        for (int i = 0; i < 3; i++) tracker.record(); // photo_illusion_daily_limit is 3
        launch();
        runEffect(EffectType.ILLUSION_DIFFUSION, photo("face.png", true));
        RecyclerView themes = activity.findViewById(R.id.rv_styles);
        await(() -> themes.getChildCount() == 2);
        themes.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();

        click(R.id.tv_continue);
        // The dialog lives in the theme fragment's child manager and is found by tag through
        // limitDialog.
        DialogFragment dialog = limitDialog();
        assertTrue(dialog.getDialog().isShowing());
        dialog.dismiss();
        idle();
        assertEquals("closing the dialog runs nothing", R.id.nav_illusion_theme, nav.getCurrentDestination().getId());
        // The request log shows that no upload started while the dialog was merely closed.
        assertFalse(stub.requests().contains("GET /api/pre_upload"));

        click(R.id.tv_continue);
        // The okay button on the dialog's own view starts the rewarded path; performClick must
        // return true, so the button needs a listener.
        assertTrue(limitDialog().getDialog().findViewById(R.id.btn_okay).performClick());
        idle();
        // the rewarded ad (the AdMost stand-in shows it at once) lets this one run go
        awaitRunStarted();
        assertEquals("a green forest seen from above", runViewModel().getRequest().getPrompt());
    }

    @Test
    public void anInterstitialThatClosesAfterARotationLeavesTheThemeScreenWorking() throws Exception {
        launch();
        runEffect(EffectType.ILLUSION_DIFFUSION, photo("face.png", true));
        RecyclerView themes = activity.findViewById(R.id.rv_styles);
        await(() -> themes.getChildCount() == 2);
        // Starting the ad counter at zero makes which tap shows the interstitial independent of
        // earlier tests.
        AdUtils.resetAdCounter();
        for (int position : new int[]{0, 1}) { // the first two choices go on at once
            themes.findViewHolderForAdapterPosition(position).itemView.performClick();
            idle();
        }
        themes.findViewHolderForAdapterPosition(0).itemView.performClick(); // the third shows the interstitial
        // recreate destroys and rebuilds MainActivity, so the old RecyclerView is stale and the
        // views are looked up again through controller.get().
        controller.recreate(); // the screen turns while the ad shows; the ad closes after the old view is gone
        idle();
        MainActivity turned = controller.get();
        RecyclerView newThemes = turned.findViewById(R.id.rv_styles);
        await(() -> newThemes.getChildCount() == 2);
        newThemes.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        // An enabled continue button shows the theme screen still accepted a selection after the
        // late ad close.
        assertTrue(turned.findViewById(R.id.tv_continue).isEnabled());
    }

    private DialogFragment limitDialog() {
        return (DialogFragment) currentFragment().getChildFragmentManager().findFragmentByTag("IllusionRewardedDialogFragment");
    }

    @Test
    public void failedLoadShowsItsMessage() throws Exception {
        // a server that drops each connection once the theme screen is up
        ServerSocket server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        // Each accepted connection is held open until the theme screen is showing, so the failure
        // reaches that screen and not the steps before it.
        CountDownLatch screenShown = new CountDownLatch(1);
        Thread dropper = new Thread(() -> {
            try {
                while (true) {
                    Socket socket = server.accept();
                    // After countDown this returns at once, so every later connection is closed
                    // right after accept.
                    screenShown.await();
                    socket.close();
                }
            } catch (Exception ignored) {
                // the server socket is closed at the end of the test
            }
        });
        // A daemon thread cannot keep the test JVM alive if the accept loop never ends.
        dropper.setDaemon(true);
        dropper.start();
        // Points the app's API base URL at the dropping server through the system property the
        // client reads.
        System.setProperty(CartoonifyApi.BASE_URL_PROPERTY, "http://127.0.0.1:" + server.getLocalPort() + "/");
        try {
            launch();
            runEffect(EffectType.ILLUSION_DIFFUSION, photo("face.png", true));
            assertEquals(R.id.nav_illusion_theme, nav.getCurrentDestination().getId());
            screenShown.countDown();
            await(() -> lastToast().equals(string(R.string.msg_illusion_theme_load_error)));
        } finally {
            // Closing the server socket makes accept throw, which ends the dropper's loop.
            server.close();
        }
    }

    @Test
    public void theUseCountStartsAgainEachDay() {
        Context context = RuntimeEnvironment.getApplication();
        UsageTracker tracker = UsageTracker.Companion.get(context);
        tracker.record();
        tracker.record();
        assertEquals(2, tracker.getCount());
        // Storing another value under "day" makes the tracker treat the count as from another day,
        // so it reads zero and the next record starts again at one.
        context.getSharedPreferences("usage_tracker", Context.MODE_PRIVATE).edit().putString("day", "20240101").apply();
        assertEquals(0, tracker.getCount());
        tracker.record();
        assertEquals(1, tracker.getCount());
    }
}
