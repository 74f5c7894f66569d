// The host's part of the start command (see README): it runs the app under Robolectric as the system would.
package host;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import com.renmetia.toonapp.cartoonavatar.effects.stub.EffectsStubServer;
import org.greenrobot.checkinstall.stub.VirusBankStubServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (see README): the host's part of running the app under Robolectric. It starts
 * the local stand-ins of the app's servers and hands the push service's token to the app, starts
 * the manifest's launcher activity, lets the clock run so that the splash finishes, follows each
 * activity the app opens, and prints each screen's class and visible texts and writes a PNG of it
 * to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class StartApp {

    @Test
    public void start() throws Exception {
        try (EffectsStubServer effects = EffectsStubServer.start();
             VirusBankStubServer virusBank = new VirusBankStubServer()) {
            System.setProperty("checkinstall.api.base_url", virusBank.baseUrl());
            effects.connectPush("start-command-token");
            run();
        }
    }

    private void run() throws Exception {
        // the system's part that Robolectric leaves out: the manifest's content providers
        for (ProviderInfo provider : RuntimeEnvironment.getApplication().getPackageManager().getPackageInfo(
                RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
        }
        File screens = new File("target/screens");
        screens.mkdirs();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity activity = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class), launch).setup().get();
        for (int screen = 1; activity != null && screen <= 5; screen++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the screen's entry animations
            show(activity, new File(screens, screen + "-" + activity.getClass().getSimpleName() + ".png"));
            Intent next = null;
            // up to a minute of the app's time for the screen to open the next one
            for (int second = 0; next == null && second < 60; second++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                next = shadowOf(activity).getNextStartedActivity();
            }
            if (next != null && next.getComponent() == null) {
                System.out.println("SYSTEM " + next.getAction()); // a screen of the system's, not the app's
                next = null;
            }
            activity = next == null ? null : Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
    }

    private static void show(Activity activity, File png) throws Exception {
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("SCREEN " + activity.getClass().getName() + " " + texts);
        if (root.getWidth() == 0 || root.getHeight() == 0) return; // a screen with nothing to draw
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void collectTexts(View view, List<String> texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
