/*
 * Robolectric tests of the install check. A boot broadcast starts AppInstallService, whose
 * package-added receiver opens CheckInstallActivity for a newly installed package. The activity's
 * scan hashes the package's APK file and asks VirusBankClient about that hash. Each test starts
 * its own stub server, points the client at it through a system property, and installs fake
 * packages whose APK files hold chosen text. The scan helper then drives the activity until the
 * scan screen is left, and the tests check which outcome screen was reached.
 */
package org.greenrobot.checkinstall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import com.renmetia.toonapp.cartoonavatar.R;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.HashSet;
import java.util.Set;
import java.util.function.BooleanSupplier;
import org.greenrobot.checkinstall.api.VirusBankClient;
import org.greenrobot.checkinstall.fragment.ScanningViewModel;
import org.greenrobot.checkinstall.service.AppInstallService;
import org.greenrobot.checkinstall.stub.VirusBankStubServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** J18: boot starts AppInstallService, a new package opens CheckInstallActivity, scan and uninstall. */
@RunWith(RobolectricTestRunner.class)
public class CheckInstallTest {
    /**
     * These are APK contents for the scans: one flagged by 12 engines, which must count as a
     * virus, and one flagged by 5, which must count as none.
     */
    static final String FLAGGED = "check-install test apk: flagged by 12 engines";
    static final String FIVE_DETECTIONS = "check-install test apk: flagged by 5 engines";

    /**
     * A fresh folder holds each test's APK files and is deleted after the test.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private VirusBankStubServer stub;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startStub() throws Exception {
        // A new stub starts for every test, and its address is set before any activity is built,
        // so every scan in the test reaches it.
        stub = new VirusBankStubServer();
        System.setProperty(VirusBankClient.BASE_URL_PROPERTY, stub.baseUrl());
    }

    @After
    public void stopStub() {
        stub.close();
        // The property is cleared so that no later test reaches a closed stub through a leftover
        // address.
        System.clearProperty(VirusBankClient.BASE_URL_PROPERTY);
    }

    /**
     * This works like OptimizeFlow.await but sleeps 20 ms per round, giving the scan's background
     * work more real time. It returns silently when the 200 rounds run out.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    /**
     * This writes the content to a file named after the package and registers a package whose
     * sourceDir points at it, so a scan of that package reads this file as its APK.
     */
    private void install(String packageName, String apkContent) throws Exception {
        File apk = tmp.newFile(packageName + ".apk");
        Files.write(apk.toPath(), apkContent.getBytes(StandardCharsets.UTF_8));
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.sourceDir = apk.getPath();
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /**
     * This drains the queue of started services, so each call reports only the services started
     * since the previous call.
     */
    private static Set<String> startedServices(Application app) {
        Set<String> started = new HashSet<>();
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) started.add(i.getComponent().getClassName());
        return started;
    }

    /** Opens the check for the package as the package-added receiver does, taps Scan and waits until the scan screen is left. */
    private Activity scan(String packageName, NavController[] nav) throws InterruptedException {
        // The package name goes in the same extra that the package-added receiver fills in, as the
        // boot test checks.
        Intent intent = new Intent(app, CheckInstallActivity.class).putExtra("check_install_package_name", packageName);
        Activity activity = Robolectric.buildActivity(CheckInstallActivity.class, intent).setup().get();
        NavHostFragment host = (NavHostFragment) ((CheckInstallActivity) activity).getSupportFragmentManager()
                .findFragmentById(R.id.mn_ci_nav_host);
        // The NavController goes back through the one-element array because the method already
        // returns the activity; a second scan in the same test overwrites it.
        nav[0] = host.getNavController();
        boolean[] scanning = {false};
        // The flag only ever turns true, once the scanning screen has been reached. The wait below
        // needs it, or it would end at once on the home screen before Scan has taken effect.
        nav[0].addOnDestinationChangedListener((c, destination, a) -> scanning[0] |= destination.getId() == R.id.scanningFragment);
        // Idling lets the start destination settle before Scan is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.btnScan).performClick();
        await(() -> scanning[0] && nav[0].getCurrentDestination().getId() != R.id.scanningFragment);
        return activity;
    }

    @Test
    public void bootStartsServiceWhosePackageAddedReceiverOpensTheCheck() throws Exception {
        // The boot broadcast must request the service start. The service is then built by hand
        // below, because Robolectric only records start requests.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(startedServices(app).contains(AppInstallService.class.getName()));

        ServiceController<AppInstallService> service = Robolectric.buildService(AppInstallService.class).create().startCommand(0, 1);
        assertNotNull("the service runs in the foreground", shadowOf(service.get()).getLastForegroundNotification());

        install("com.example.flagged", FLAGGED);
        // The package: URI names the new app, and the receiver must open the check with that name
        // in its extra.
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.flagged")));
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(CheckInstallActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("com.example.flagged", opened.getStringExtra("check_install_package_name"));

        // an update of an installed app is not checked
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.flagged"))
                .putExtra(Intent.EXTRA_REPLACING, true));
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity returns null when nothing was started, so this asserts that an
        // update opens no check.
        assertNull(shadowOf(app).getNextStartedActivity());
        service.destroy();
    }

    @Test
    public void scanFindsTheVirusAndUninstallRemovesIt() throws Exception {
        install("com.example.flagged", FLAGGED);
        NavController[] nav = new NavController[1];
        Activity activity = scan("com.example.flagged", nav);
        assertEquals(R.id.virusFoundFragment, nav[0].getCurrentDestination().getId());

        // Uninstall moves to the cleaning screen and starts an ACTION_DELETE request for this
        // package, expecting a result back.
        activity.findViewById(R.id.btnUninstall).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.cleaningFragment, nav[0].getCurrentDestination().getId());
        ShadowActivity.IntentForResult uninstall = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_DELETE, uninstall.intent.getAction());
        assertEquals("package:com.example.flagged", uninstall.intent.getDataString());

        // The package is removed from the fake package manager before RESULT_OK is delivered, as a
        // finished uninstall would leave it, and only then does the result arrive.
        shadowOf(app.getPackageManager()).removePackage("com.example.flagged");
        shadowOf(activity).receiveResult(uninstall.intent, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.virusRemovedFragment, nav[0].getCurrentDestination().getId());
        activity.findViewById(R.id.btnHome).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anUninstallThatDidNotHappenGoesBackToVirusFound() throws Exception {
        install("com.example.flagged", FLAGGED);
        NavController[] nav = new NavController[1];
        Activity activity = scan("com.example.flagged", nav);
        activity.findViewById(R.id.btnUninstall).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult uninstall = shadowOf(activity).getNextStartedActivityForResult();
        // A cancelled result, with the package still installed, must send the flow back to the
        // virus-found screen.
        shadowOf(activity).receiveResult(uninstall.intent, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.virusFoundFragment, nav[0].getCurrentDestination().getId());
    }

    @Test
    public void atMostFiveDetectionsOrAnUnknownHashIsNoVirus() throws Exception {
        // Five detections is the border case: at most five counts as no virus, just like a hash
        // the stub has never seen.
        install("com.example.borderline", FIVE_DETECTIONS);
        install("com.example.unknown", "check-install test apk: not in the bank");
        NavController[] nav = new NavController[1];
        scan("com.example.unknown", nav);
        assertEquals(R.id.noVirusFragment, nav[0].getCurrentDestination().getId());
        // The second scan reuses nav, so nav[0] now belongs to this activity.
        Activity activity = scan("com.example.borderline", nav);
        assertEquals(R.id.noVirusFragment, nav[0].getCurrentDestination().getId());

        // Go to app opens the checked app
        ResolveInfo launcher = new ResolveInfo();
        // The fake package manager resolves the package's launcher intent only after this entry is
        // added, so Go to app has an activity to start.
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = "com.example.borderline";
        launcher.activityInfo.name = "com.example.borderline.MainActivity";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.example.borderline"), launcher);
        activity.findViewById(R.id.btnGoToTheApp).performClick();
        assertEquals("com.example.borderline", shadowOf(app).getNextStartedActivity().getComponent().getPackageName());
    }

    @Test
    public void aFailedQueryShowsScanFailedAndGoesBack() throws Exception {
        install("com.example.flagged", FLAGGED);
        // Closing the stub before the scan makes the hash query fail, and the flow must then
        // return home with the scan-failed toast.
        stub.close();
        NavController[] nav = new NavController[1];
        scan("com.example.flagged", nav);
        assertEquals(R.id.homeFragment, nav[0].getCurrentDestination().getId());
        assertEquals(app.getString(R.string.mn_ci_scan_failed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theApkHashIsItsSha256InHex() throws Exception {
        File apk = tmp.newFile("abc.apk");
        // The three bytes of "abc" are hashed, and the expected value is their SHA-256 digest
        // written as 64 lowercase hex digits.
        Files.write(apk.toPath(), "abc".getBytes(StandardCharsets.UTF_8));
        assertEquals("ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad",
                ScanningViewModel.Companion.sha256(apk));
    }

    @Test
    public void bootStartsNothingWhenTheCheckIsOffOrNotificationsAreBlocked() {
        // commit() writes synchronously, so the boot receiver sees the check turned off right
        // away.
        app.getSharedPreferences("check_install", Context.MODE_PRIVATE).edit().putBoolean("enabled", false).commit();
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(startedServices(app).contains(AppInstallService.class.getName()));

        app.getSharedPreferences("check_install", Context.MODE_PRIVATE).edit().putBoolean("enabled", true).commit();
        // With the check switched on again, blocked notifications alone must keep
        // AppInstallService from starting at boot.
        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(startedServices(app).contains(AppInstallService.class.getName()));
    }
}
