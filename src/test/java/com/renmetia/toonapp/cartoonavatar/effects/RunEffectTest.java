/*
 * Runs whole effects against the effects stub. Each pick sends a run whose request carries the
 * effect name and the push token. The stub's push then points to a download, and the unpacked
 * result is saved by DownloadStorage and shown on the share screen. The failure tests cover a
 * photo without a face, an unreachable server, pushes meant for another run or app, the processing
 * timeout, and an archive entry whose path leads out of the download folder.
 */
package com.renmetia.toonapp.cartoonavatar.effects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.renmetia.toonapp.cartoonavatar.R;
import com.renmetia.toonapp.cartoonavatar.model.RunRequest;
import com.renmetia.toonapp.cartoonavatar.remote.CartoonifyApi;
import effect.EffectType;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.time.Duration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import javax.imageio.ImageIO;
import org.junit.Test;
import storage.DownloadStorage;

/** J4: an effect runs on the server, its result push is awaited, downloaded and shown on the share screen. */
public class RunEffectTest extends EffectsTestBase {

    @Test
    public void effectsReachTheShareScreenWithTheServersResult() throws Exception {
        launch();
        // All four effects run in one activity; each run must leave exactly one file in downloads,
        // so earlier results do not pile up.
        for (EffectType effect : List.of(EffectType.CARTOONIFY, EffectType.DRAWING, EffectType.SKETCHING, EffectType.CARICATURIZER)) {
            runEffect(effect, photo("face.png", true));
            awaitRunStarted();
            assertEquals(effect.name(), runViewModel().getRequest().getApp());
            assertEquals("push-token-1", runViewModel().getRequest().getRegistrationToken());
            assertEquals(1, stub.deliverPushes());
            awaitDestination(R.id.nav_mono_share);
            List<File> files = DownloadStorage.INSTANCE.listFiles(activity);
            assertEquals(1, files.size());
            BufferedImage result = ImageIO.read(files.get(0));
            // The result keeps the picked photo's 64-pixel width.
            assertEquals(64, result.getWidth());
            if (effect == EffectType.CARTOONIFY) {
                // the stub posterized the picked photo: the face and the background in four levels per channel
                assertNear(0xFFFFAA, result.getRGB(32, 34));
                assertNear(0xAAAAAA, result.getRGB(2, 2));
            }
        }
    }

    @Test
    public void failedRunsEndInTheirMessages() throws Exception {
        launch();
        runEffect(EffectType.CARTOONIFY, photo("flat.png", false));
        awaitRunStarted();
        assertEquals(1, stub.deliverPushes());
        idle();
        // The flat photo has no disc; its run ends in the no-face message prefixed with "Error: "
        // and closes the processing overlay.
        assertEquals("Error: " + string(R.string.msg_no_face_detected), lastToast());
        assertFalse(processingShown());

        // Nothing is expected to listen on port 1 on loopback, so the next run fails to connect
        // and ends in the generic error, staying on the toonifier screen.
        System.setProperty(CartoonifyApi.BASE_URL_PROPERTY, "http://127.0.0.1:1/");
        pick(photo("face.png", true));
        await(() -> lastToast().equals(string(R.string.msg_unknown_error)));
        assertFalse(processingShown());
        assertEquals(R.id.nav_toonifier, nav.getCurrentDestination().getId());
    }

    @Test
    public void onlyTheRunsOwnResultCountsAndOnlyInTime() throws Exception {
        launch();
        runEffect(EffectType.CARTOONIFY, photo("face.png", true));
        awaitRunStarted();
        RunRequest request = runViewModel().getRequest();
        // Neither push matches: the first has another input id, the second another app, so the
        // overlay must stay up.
        sendPush(request.getApp(), "success", "another-input", stub.hostDownload(zip("result.jpg")));
        sendPush(EffectType.DRAWING.name(), "success", request.getInputId(), stub.hostDownload(zip("result.jpg")));
        assertTrue("a result of another run is ignored", processingShown());

        // Advancing the main looper by 75 seconds passes the run's timeout, which shows
        // processing_too_long and hides the overlay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(75));
        assertEquals(string(R.string.processing_too_long), lastToast());
        assertFalse(processingShown());
        // The stub's push for the timed-out run arrives only afterwards and must not navigate.
        stub.deliverPushes();
        idle();
        assertEquals("a late result is ignored", R.id.nav_toonifier, nav.getCurrentDestination().getId());

        // an archive entry that resolves outside the download folder stops the unpacking
        pick(photo("face.png", true));
        // Waits for the second run's request so that its input id can be put into the push.
        await(() -> runViewModel().getRequest() != null);
        // One place such an entry could land is next to the download folder; no file may appear
        // there, and the folder must stay empty.
        File outside = new File(DownloadStorage.INSTANCE.directory(activity).getParentFile(), "evil.jpg");
        sendPush(EffectType.CARTOONIFY.name(), "success", runViewModel().getRequest().getInputId(),
                stub.hostDownload(zip("/../../evil.jpg")));
        await(() -> !processingShown());
        assertFalse(outside.exists());
        assertTrue(DownloadStorage.INSTANCE.listFiles(activity).isEmpty());
        assertEquals(R.id.nav_toonifier, nav.getCurrentDestination().getId());
    }

    /**
     * Builds a one-entry archive in memory with the entry name exactly as given, leading slash and
     * ".." parts included; its three bytes are not a valid image. Closing the stream writes the
     * archive's directory before the bytes are taken.
     */
    private static byte[] zip(String entry) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(bytes)) {
            out.putNextEntry(new ZipEntry(entry));
            out.write(new byte[] {1, 2, 3});
        }
        return bytes.toByteArray();
    }

    private static void assertNear(int expected, int actual) {
        // Compares blue, green and red (shifts 0, 8 and 16) and ignores alpha; each must differ by
        // less than 24. Expected 0xFFFFAA against actual 0xF0FFB8 gives 14, 0 and 15, so it
        // passes.
        for (int shift = 0; shift <= 16; shift += 8) {
            int e = (expected >> shift) & 0xFF, a = (actual >> shift) & 0xFF;
            assertTrue(Integer.toHexString(actual) + " is not near " + Integer.toHexString(expected), Math.abs(e - a) < 24);
        }
    }
}
