/*
 * Holds the steps the battery and charge tests share. Battery states become intents like the
 * system's, and boot is simulated by a broadcast whose started services are drained and inspected.
 * The optimize activity is then driven screen by screen with await, which moves the main looper's
 * clock forward and sleeps briefly so background work can post its results. The windowsShown class
 * rule must be in place, because the optimization animation plays only with windows marked
 * visible.
 */
package org.greenrobot.checkcommon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.BatteryManager;
import android.content.Intent;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.renmetia.toonapp.cartoonavatar.R;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;
import org.junit.rules.ExternalResource;
import org.junit.rules.TestRule;

/** Shared steps of the battery and charge tests. */
public final class OptimizeFlow {
    private OptimizeFlow() {
    }

    /** A class rule: windows count as shown while the class runs (Robolectric's default is hidden). */
    public static TestRule windowsShown() {
        // As a class rule, before() runs ahead of the class's first test and after() runs when the
        // last one finishes, so the property never outlives the class.
        return new ExternalResource() {
            @Override
            protected void before() {
                System.setProperty("robolectric.areWindowsMarkedVisible", "true");
            }

            @Override
            protected void after() {
                System.clearProperty("robolectric.areWindowsMarkedVisible");
            }
        };
    }

    /**
     * This polls up to 200 times. Each round moves the main looper's clock forward by 50 ms,
     * running anything due, and sleeps 10 ms of real time for background threads. After at most 10
     * s of looper time it returns without failing, so callers check the condition again
     * afterwards.
     */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
    }

    /** Whether the boot broadcast, as the system sends it, starts the given service. */
    public static boolean bootStarts(Application app, Class<?> service) {
        // The receivers for the boot broadcast run only when the main looper idles.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        Set<String> started = new HashSet<>();
        // getNextStartedService removes each intent it returns, so this loop empties the queue and
        // later calls see only new starts; the set ignores order and repeats.
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) started.add(i.getComponent().getClassName());
        return started.contains(service.getName());
    }

    /** An ACTION_BATTERY_CHANGED broadcast as the system sends it. */
    public static Intent batteryChanged(int percent, int tenthsOfDegree, int plugged) {
        // A scale of 100 makes the level equal the percent. The temperature is in tenths of a
        // degree, so 450 means 45.0 degrees, and plugged 0 means the battery is unplugged.
        return new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_PRESENT, true)
                .putExtra(BatteryManager.EXTRA_LEVEL, percent)
                .putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, tenthsOfDegree)
                .putExtra(BatteryManager.EXTRA_PLUGGED, plugged);
    }

    /**
     * Returns -1 until the tab's fragment exists, has a view and its list has an adapter, so await
     * can keep polling while the page is still being built; after that it returns the item count.
     */
    private static int listSize(FragmentManager pages, String tag) {
        // ViewPager2's fragment adapter tags each page fragment with "f" plus its item id, which
        // by default is its position, so f0 is the apps tab and f1 the tips tab.
        Fragment page = pages.findFragmentByTag(tag);
        if (page == null || page.getView() == null) return -1;
        RecyclerView list = page.getView().findViewById(R.id.tabList);
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** Start, the optimization animation, the apps and tips tabs, Done. */
    public static void runToDone(ChargeOptimizeActivity activity) throws InterruptedException {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.mn_cc_nav_host);
        NavController nav = host.getNavController();
        // Idling first lets the nav graph settle on its start destination before that destination
        // is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.homeFragment, nav.getCurrentDestination().getId());

        List<Integer> route = new ArrayList<>();
        // NavController calls a newly added listener at once with the current destination, so the
        // route starts with homeFragment and then records each later screen in order.
        nav.addOnDestinationChangedListener((controller, destination, arguments) -> route.add(destination.getId()));
        activity.findViewById(R.id.btnStart).performClick();
        // The animation runs on the looper clock, and await moves that clock forward until the
        // optimize screen opens.
        await(() -> nav.getCurrentDestination().getId() == R.id.optimizeAppsFragment);
        assertEquals("Start plays the optimization, whose end opens the optimize screen",
                List.of(R.id.homeFragment, R.id.optimizationFragment, R.id.optimizeAppsFragment), route);

        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        assertEquals(activity.getString(R.string.mn_cc_tab_apps), tabs.getTabAt(0).getText().toString());
        assertEquals(activity.getString(R.string.mn_cc_tab_tips), tabs.getTabAt(1).getText().toString());
        // The current destination's fragment holds the pager, and the pager's page fragments live
        // in that fragment's child fragment manager.
        FragmentManager pages = host.getChildFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager();
        await(() -> listSize(pages, "f0") > 0);
        assertTrue("the apps tab lists the installed apps", listSize(pages, "f0") > 0);
        ((ViewPager2) activity.findViewById(R.id.viewPager)).setCurrentItem(1, false);
        await(() -> listSize(pages, "f1") > 0);
        // The tips list must have one row for each entry of the mn_cc_tips string array.
        assertEquals(activity.getResources().getStringArray(R.array.mn_cc_tips).length, listSize(pages, "f1"));

        activity.findViewById(R.id.btnDone).performClick();
        assertTrue(activity.isFinishing());
    }
}
