/*
 * Robolectric tests of the ad layer. They check the values FirebaseRemoteHelper returns for app
 * keys, library defaults and an unset key. They check that the app-open and exit loaders launch
 * the next screen whether or not an ad is ready. They also check that MainAdSlots shows every
 * third interstitial, honours suppression and fills a native container. Ad loads and closes
 * complete on the main looper, so each step drains it with idle before checking what ran. The
 * counters and the suppression flag are process-wide, so tests reset or restore them.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.renmetia.toonapp.cartoonavatar.ExitAdSlots;
import com.renmetia.toonapp.cartoonavatar.MainAdSlots;
import com.renmetia.toonapp.cartoonavatar.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ads.admost.AppOpenLoader;

/** J11: the ad layer on the AdMost stand-in, gated by the remote-config defaults that MyApplication hands in. */
@RunWith(RobolectricTestRunner.class)
public class AdLayerTest {

    /**
     * Runs every task queued on the paused main looper, which is where loads and ad callbacks
     * complete in these tests.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Asks for the main interstitial three times; each call's next step adds its name when it runs. */
    private static List<String> askThreeTimes(Activity activity) {
        // Each lambda captures its own call name, so the list shows which calls continued and in
        // what order.
        List<String> done = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            String call = "call" + i;
            MainAdSlots.instance.showInterstitial("main_inters", activity, "inters_main_admost_enabled", () -> done.add(call));
        }
        return done;
    }

    @Test
    public void remoteConfigDefaultsAreReadAsTheCodeReadsThem() {
        Activity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // the app's map (RemoteConfigDefaults): flags, ids, counts
        assertTrue(FirebaseRemoteHelper.getBoolean(activity, "inters_main_admost_enabled"));
        assertFalse(FirebaseRemoteHelper.getBoolean(activity, "rewarded_save_share_enabled"));
        assertEquals("admost-inters-zone", FirebaseRemoteHelper.getString(activity, "inters_admost_id"));
        assertEquals(3L, FirebaseRemoteHelper.getLong(activity, "scroll_inters_step"));
        assertEquals(3L, FirebaseRemoteHelper.getLong(activity, "photo_illusion_daily_limit"));
        // the library's own defaults (DefaultRemoteConfigValues) and a key nobody set
        assertEquals(999L, FirebaseRemoteHelper.getLong(activity, "max_inters_display"));
        assertEquals("tutorial_start", FirebaseRemoteHelper.getString(activity, "notify_permission_check_place"));
        // A key with no default in either map reads as false instead of throwing.
        assertFalse(FirebaseRemoteHelper.getBoolean(activity, "_dummy_inters_loader_always_disabled"));
        // with no FirebaseApp nothing is fetched: the splash hears "failed" and goes on with the defaults
        List<Boolean> fetched = new ArrayList<>();
        FirebaseRemoteHelper.fetch(fetched::add);
        idle();
        // Exactly one callback, carrying false, so the callback still fires once when a fetch
        // cannot start.
        assertEquals(List.of(false), fetched);
    }

    @Test
    public void anAdThatIsNotReadyStillLaunchesTheNextScreen() {
        // Only the component is compared later, so naming the class is enough, and the activity
        // never has to run.
        Intent next = new Intent().setClassName("com.renmetia.toonapp.cartoonavatar", "com.renmetia.toonapp.cartoonavatar.MainActivity");

        // app-open as the splash runs it: the stand-in answers on the main thread, so the show waits for the load
        Activity splash = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        new AppOpenLoader("appopen_start_admost_enabled", "appopen_start_admost_id").attach(splash)
                .showThenLaunch("splash_inters", splash, "appopen_start_admost_enabled", next);
        // Nothing has started yet, because the launch is held until the queued load answers.
        assertNull(shadowOf(splash).getNextStartedActivity());
        idle();
        // Draining the queue completes the load and then the launch, after which the splash is
        // finishing.
        assertEquals(next.getComponent(), shadowOf(splash).getNextStartedActivity().getComponent());
        assertTrue(splash.isFinishing());

        // a manager without an interstitial hands out one that never loads: the intent goes at once
        Activity other = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // There is no idle here. With no loadable ad, the intent must start synchronously inside
        // showThenLaunch.
        ExitAdSlots.instance.loadInterstitial(other).showThenLaunch("exit", other, "appopen_start_admost_enabled", next);
        assertEquals(next.getComponent(), shadowOf(other).getNextStartedActivity().getComponent());
        assertTrue(other.isFinishing());
    }

    @Test
    public void mainAdSlotsShowEveryThirdInterstitialAndTheNativeAd() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LinearLayout container = new LinearLayout(activity);
        activity.setContentView(container);
        MainAdSlots.instance.loadInterstitial(activity);
        idle();
        // The first load only queues. After idle, asking again reports a loaded ad, which the asks
        // below rely on.
        assertTrue(MainAdSlots.instance.loadInterstitial(activity).isLoaded());

        // common_inters_frequency 3: two calls go on at once, the third shows the ad and goes on when it closes
        AdUtils.resetAdCounter();
        // The shown count is compared as a difference because the counter is process-wide.
        int shownBefore = AdTimer.getShownAds();
        List<String> done = askThreeTimes(activity);
        // Asks one and two are below the frequency of 3, so call1 and call2 run inside
        // askThreeTimes. Ask three shows the ad, and its close is queued, so call3 appears only
        // after idle.
        assertEquals(List.of("call1", "call2"), done);
        idle();
        assertEquals(List.of("call1", "call2", "call3"), done);
        // Three asks led to exactly one shown ad.
        assertEquals(shownBefore + 1, AdTimer.getShownAds());

        // with ads suppressed the third call goes on at once too, and no ad shows
        AdUtils.suppressAds();
        try {
            // All three names are present before any idle, because even an ask that would reach
            // the frequency continues at once while ads are suppressed.
            assertEquals(List.of("call1", "call2", "call3"), askThreeTimes(activity));
            idle();
            // The count is unchanged, so nothing was shown while ads were suppressed.
            assertEquals(shownBefore + 1, AdTimer.getShownAds());
        } finally {
            // the flag is process-wide and nothing in the app lifts it: later tests get their ads back
            java.lang.reflect.Field suppressed = AdTimer.class.getDeclaredField("suppressed");
            suppressed.setAccessible(true);
            // The field is static, so null is the receiver, and setAccessible lets the test write
            // it whatever its access modifier is.
            suppressed.setBoolean(null, false);
        }

        MainAdSlots.instance.showNativeAd(activity, "admost_native_enabled", container,
                new NativeAdConfig.Builder(activity).build());
        idle();
        // After the queued load the container is visible.
        assertEquals(View.VISIBLE, container.getVisibility());
        TextView attribution = container.findViewById(R.id.ad_attribution);
        // Both a headline view and the attribution text are checked, so a container made visible
        // but left empty fails.
        assertNotNull("the banner layout is in the container", container.findViewById(R.id.ad_headline));
        assertEquals("Ad", attribution.getText().toString());
    }
}
