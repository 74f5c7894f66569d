/*
 * Base for the effect-screen tests: before each test it starts a fresh effects stub server and a
 * push service connected to it with the token "push-token-1". A test calls launch to start
 * MainActivity and reach its navigation graph; activity and nav stay null until then. runEffect
 * opens an effect from the home menu and answers the photo picker, and awaitRunStarted polls the
 * screen's CartoonRunViewModel until a request exists. The stub, or sendPush, then hands a result
 * message to the push service. All waiting goes through await, which idles the main looper between
 * short real sleeps, since the stub and network calls run on other threads.
 */
package com.renmetia.toonapp.cartoonavatar.effects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import app.cartoon.viewmodel.CartoonRunViewModel;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.renmetia.toonapp.cartoonavatar.MainActivity;
import com.renmetia.toonapp.cartoonavatar.R;
import com.renmetia.toonapp.cartoonavatar.effects.stub.EffectsStubServer;
import effect.EffectType;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.function.BooleanSupplier;
import javax.imageio.ImageIO;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;
import org.greenrobot.rate.RateCounterHelper;

/** Runs the effect screens from MainActivity against the effects stub, with push delivery by the host. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = EffectsTestBase.ShadowMediaImages.class)
public abstract class EffectsTestBase {
    /**
     * Robolectric's legacy graphics decode no pixels through ImageDecoder, which MediaStore's getBitmap
     * uses since API 29; this decodes the picked photo's stream as getBitmap did before, with its pixels.
     */
    @Implements(MediaStore.Images.Media.class)
    public static class ShadowMediaImages {
        @Implementation
        protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) throws IOException {
            // try-with-resources closes the picked stream even if decoding throws; decodeStream
            // returns null for data it cannot decode.
            try (InputStream in = resolver.openInputStream(uri)) {
                return BitmapFactory.decodeStream(in);
            }
        }
    }

    /**
     * Started fresh before each test and closed after it; tests use it to deliver pushes, host
     * downloads and read its request log.
     */
    protected EffectsStubServer stub;
    /**
     * Null until launch runs, which stopStub checks, so tests that never launch still tear down.
     */
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;
    protected NavController nav;
    /**
     * The service the stub connected under "push-token-1"; sendPush feeds messages straight into
     * it.
     */
    protected FirebaseMessagingService push;

    @Before
    public void startStub() throws IOException {
        // Reset first so a count left by an earlier test in the same process does not carry into
        // this one.
        RateCounterHelper.resetCounters();
        stub = EffectsStubServer.start();
        push = stub.connectPush("push-token-1");
    }

    @After
    public void stopStub() {
        // Closing the controller ends the activity's lifecycle before the stub server goes away.
        if (controller != null) controller.close();
        stub.close();
    }

    protected void launch() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // setup() has already attached the NavHostFragment in the main content, so it can be
        // looked up at this point.
        nav = ((NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_content_main)).getNavController();
        idle();
    }

    /** Opens the effect as the home screen does, then picks the photo in the system picker. */
    protected void runEffect(EffectType effect, File photo) {
        // Every effect first opens the toonifier screen; the illusion effect moves on to its theme
        // screen only after the photo is picked, as IllusionThemeTest checks.
        activity.openMenuApp(effect);
        idle();
        assertEquals(R.id.nav_toonifier, nav.getCurrentDestination().getId());
        pick(photo);
    }

    /** Taps the photo area and picks the photo in the system picker. */
    protected void pick(File photo) {
        click(R.id.photo_select_layout);
        // A false return fails with this message, meaning the tap did not open the picker.
        assertTrue("the photo tap opens the picker",
                EffectsStubServer.answerImagePick(activity, Uri.fromFile(photo)));
        idle();
    }

    /** Waits until the effect screen has started the run on the server (its request is pending). */
    protected void awaitRunStarted() {
        // A non-null request means the screen has built and sent its run; tests then read its app,
        // token, prompt and input id.
        await(() -> runViewModel().getRequest() != null);
    }

    protected CartoonRunViewModel runViewModel() {
        // Scoped to the current navigation fragment, so this returns that screen's model and,
        // after navigation, the new screen's.
        return new ViewModelProvider(currentFragment()).get(CartoonRunViewModel.class);
    }

    protected Fragment currentFragment() {
        // The primary navigation fragment of the host's child manager is the screen currently
        // shown.
        return ((NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_content_main)).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** A result push as the push service hands it to the app. */
    protected void sendPush(String app, String result, String inputId, String downloadUrl) {
        // Uses the same data keys the service reads: app, result, input_id and download_url; null
        // arguments are stored as given.
        Bundle bundle = new Bundle();
        bundle.putString("app", app);
        bundle.putString("result", result);
        bundle.putString("input_id", inputId);
        bundle.putString("download_url", downloadUrl);
        // Calls the service object directly, with no intent delivery; idle then runs what it
        // posted to the main thread.
        push.onMessageReceived(new RemoteMessage(bundle));
        idle();
    }

    protected boolean processingShown() {
        return activity.findViewById(R.id.processing_layout).getVisibility() == View.VISIBLE;
    }

    protected void awaitDestination(int id) {
        await(() -> nav.getCurrentDestination().getId() == id);
    }

    protected void await(BooleanSupplier condition) {
        // Up to 500 rounds of idle plus a 20 ms sleep, roughly ten seconds of wall time, before
        // failing with "timed out".
        for (int i = 0; i < 500; i++) {
            // Idling before each check lets main-thread callbacks from background work run; the
            // sleep gives the background threads time.
            idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as a test failure instead of being ignored.
                throw new AssertionError(e);
            }
        }
        fail("timed out");
    }

    protected void click(int id) {
        View view = activity.findViewById(id);
        // performClick returns false when the view has no click listener, so this also asserts the
        // view reacts to taps.
        assertTrue(view.performClick());
        idle();
    }

    protected static void idle() {
        // idle runs only tasks already due; delayed tasks need idleFor, as the timeout test uses.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String lastToast() {
        // String.valueOf turns a missing toast into "null", so equality checks in await work
        // before any toast appears.
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    protected static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** A photo as the picker hands it over: a face-like disc on a background, or one flat colour. */
    protected static File photo(String name, boolean withFace) throws IOException {
        // 64 by 48 pixels, the width the result checks expect; the disc spans x 16 to 48 and y 6
        // to 42 with two small dots near its top, so (32, 34) lies inside it below the dots and
        // (2, 2) lies on the background.
        BufferedImage img = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(0x90A4AE));
        g.fillRect(0, 0, 64, 48);
        if (withFace) {
            g.setColor(new Color(0xFFD8A0));
            g.fillOval(16, 6, 32, 36);
            g.setColor(Color.BLACK);
            g.fillOval(24, 16, 5, 5);
            g.fillOval(36, 16, 5, 5);
        }
        g.dispose();
        // Saved as PNG in the app's cache dir under the given name, where the picker answer reads
        // it by file URI.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        ImageIO.write(img, "png", file);
        return file;
    }
}
