/*
 * Covers the two share screens, using result files placed straight into the download folder
 * instead of a real run. The mono test navigates with an effect_app argument, then saves to the
 * gallery, shares to one fixed package and through a chooser, and follows the suggestion to the
 * next effect. The quad test adds QuadShareFragment over the content view, with an original photo
 * and four result files. Gallery checks read Robolectric's recorded content-resolver inserts and
 * the newest row of its media provider.
 */
package com.renmetia.toonapp.cartoonavatar.effects;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import com.renmetia.toonapp.cartoonavatar.R;
import com.renmetia.toonapp.cartoonavatar.fragment.QuadShareFragment;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.List;
import org.junit.Test;
import org.robolectric.shadows.ShadowContentResolver;
import storage.DownloadStorage;
import util.StorageHelper;

/** J7: the result is saved to the gallery, shared by intent, and another effect is suggested. */
public class ShareTest extends EffectsTestBase {

    @Test
    public void monoShareSavesSharesAndTriesTheNextEffect() throws Exception {
        launch();
        // A file placed in DownloadStorage's folder acts as a finished run's result; Files.copy
        // fails if the target already exists.
        File result = new File(DownloadStorage.INSTANCE.directory(activity), "1700000000000result.jpg");
        Files.copy(photo("result.png", true).toPath(), result.toPath());
        Bundle args = new Bundle();
        // effect_app names the effect that made the result; the suggested next effect depends on
        // it.
        args.putString("effect_app", "CARTOONIFY");
        nav.navigate(R.id.nav_mono_share, args);
        idle();

        click(R.id.tv_save);
        await(() -> lastToast().equals(string(R.string.msg_image_saved_to_gallery)));
        assertGalleryInsert();
        // The gallery image must equal the result file byte for byte.
        assertArrayEquals(Files.readAllBytes(result.toPath()), lastGalleryFile());

        // The direct target sends ACTION_SEND with a fixed package and the result as a
        // file-provider stream, with downloads mapped under files/downloads.
        Intent send = shareVia(R.id.iv_share, R.id.iv_share_whatsapp);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("com.whatsapp", send.getPackage());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content://com.renmetia.toonapp.cartoonavatar.fileprovider/files/downloads/1700000000000result.jpg",
                stream.toString());
        // The other target wraps the send in a chooser.
        assertEquals(Intent.ACTION_CHOOSER, shareVia(R.id.iv_share, R.id.iv_share_more).getAction());

        click(R.id.tryNowButton);
        awaitDestination(R.id.nav_toonifier);
        // After CARTOONIFY the suggestion opens ILLUSION_DIFFUSION, and the menu index moves to 1.
        assertEquals("ILLUSION_DIFFUSION", nav.getCurrentBackStackEntry().getArguments().getString("effect_app"));
        assertEquals(1, activity.getMenuIndex());
    }

    @Test
    public void quadShareShowsTheResultsSavesAndShares() throws Exception {
        launch();
        // The original goes where StorageHelper keeps it, and the four results get the same name
        // prefix as in the mono test.
        Files.copy(photo("original.png", true).toPath(), StorageHelper.INSTANCE.getOriginalFile(activity).toPath());
        File downloads = DownloadStorage.INSTANCE.directory(activity);
        for (String name : List.of("1.jpg", "a2.jpg", "b2.jpg", "c2.jpg")) {
            Files.copy(photo(name + ".png", true).toPath(), new File(downloads, "1700000000000" + name).toPath());
        }
        QuadShareFragment quad = new QuadShareFragment();
        // commitNow attaches the fragment synchronously, so its view exists after the idle.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, quad).commitNow();
        idle();
        View root = quad.requireView();
        // The first thumb starts selected with the original hidden; choosing the third thumb shows
        // the original.
        assertTrue(root.findViewById(R.id.layout_thumb1).isSelected());
        assertEquals(View.GONE, root.findViewById(R.id.cv_original_thumb).getVisibility());
        root.findViewById(R.id.layout_thumb3).performClick();
        assertEquals(View.VISIBLE, root.findViewById(R.id.cv_original_thumb).getVisibility());

        root.findViewById(R.id.tv_save).performClick();
        await(() -> lastToast().equals(string(R.string.msg_image_saved_to_gallery)));
        assertGalleryInsert();
        // Here the gallery file only has to be non-empty.
        assertTrue(lastGalleryFile().length > 0);
        root.findViewById(R.id.iv_share).performClick();
        // await polls until the quad fragment's child manager holds the share dialog; the share
        // file must then hold data.
        await(() -> quad.getChildFragmentManager().findFragmentByTag("share_dialog") != null);
        assertTrue(StorageHelper.INSTANCE.getShareFile(activity).length() > 0);
    }

    /** The bytes of the image the app last put into the gallery (Robolectric's media provider). */
    private byte[] lastGalleryFile() throws IOException {
        Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // Sorting by _id descending makes the first row the newest insert; an empty result fails
        // at moveToFirst.
        try (Cursor rows = activity.getContentResolver().query(images, new String[]{"_id"}, null, null, "_id DESC")) {
            assertTrue(rows.moveToFirst());
            try (InputStream in = activity.getContentResolver().openInputStream(ContentUris.withAppendedId(images, rows.getLong(0)))) {
                return in.readAllBytes();
            }
        }
    }

    private void assertGalleryInsert() {
        // Only the last recorded insert is checked: external images URI, a relative path of DCIM
        // plus the app name, and a JPEG MIME type.
        List<ShadowContentResolver.InsertStatement> inserts = shadowOf(activity.getContentResolver()).getInsertStatements();
        ContentValues values = inserts.get(inserts.size() - 1).getContentValues();
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, inserts.get(inserts.size() - 1).getUri());
        assertEquals("DCIM/" + string(R.string.app_name), values.getAsString("relative_path"));
        assertEquals("image/jpeg", values.getAsString("mime_type"));
    }

    /** Opens the share sheet and taps one of its targets; returns the intent that was sent. */
    private Intent shareVia(int shareButton, int target) {
        // The share button opens the dialog tagged "share_dialog" in the current screen's child
        // manager.
        click(shareButton);
        Fragment shareFragment = currentFragment().getChildFragmentManager().findFragmentByTag("share_dialog");
        assertNotNull(shareFragment);
        assertTrue(((DialogFragment) shareFragment).getDialog().findViewById(target).performClick());
        ((DialogFragment) shareFragment).dismiss();
        idle();
        return shadowOf(activity).getNextStartedActivity();
    }
}
