/*
 * Shared steps for the emoji maker tests. They advance the Robolectric main looper, read what
 * reached the content resolver and the gallery, and sample a pixel's colour. They also find the
 * nav controller, click list rows and build a stored pack from real PNG data. Row clicks and pack
 * opening call idle after clicking, so callers may assert on the result straight away. storedPack
 * writes the pack through StickerPackHelper and then clears the static container, so the code
 * under test must load the pack from its file.
 */
package org.greenrobot.emojimaker;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.renmetia.toonapp.cartoonavatar.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.emojimaker.stickerpack.StickerPack;
import org.greenrobot.emojimaker.stickerpack.StickerPackHelper;
import org.greenrobot.emojimaker.stickerpack.StickerPacksContainer;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

/** Small shared steps of the emoji maker tests. */
final class EmojiTestSupport {
  private EmojiTestSupport() {
  }

  /** Runs posted work and the next frames (data binding rebinds on a frame). */
  static void idle() {
    // Advances 100 ms of fake time rather than only running pending tasks, so work posted with a
    // short delay also runs.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
  }

  /** The values of the last row the app inserted through the content resolver (the gallery's MediaStore). */
  static ContentValues lastInsert(Context context) {
    // With no recorded insert, get(-1) throws IndexOutOfBoundsException, so callers must have
    // triggered an insert first.
    List<ShadowContentResolver.InsertStatement> inserts = shadowOf(context.getContentResolver()).getInsertStatements();
    return inserts.get(inserts.size() - 1).getContentValues();
  }

  /** The bytes of each image in the gallery (Robolectric's media provider), oldest first. */
  static List<byte[]> galleryFiles(Context context) throws IOException {
    Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    List<byte[]> files = new ArrayList<>();
    // Sorting by _id returns images in insert order, which is why callers index from the end to
    // find the newest.
    try (Cursor rows = context.getContentResolver().query(images, new String[]{"_id"}, null, null, "_id")) {
      while (rows.moveToNext()) {
        // Each row's content URI is built from its id, and every stream is closed before the next
        // image is read.
        try (InputStream in = context.getContentResolver().openInputStream(ContentUris.withAppendedId(images, rows.getLong(0)))) {
          files.add(in.readAllBytes());
        }
      }
    }
    return files;
  }

  /** Whether the image shows the piece (each is one solid colour) at x, y, given as fractions of its size. */
  static boolean showsPiece(Bitmap image, int piece, float x, float y) {
    if (image == null) return false;
    Bitmap art = BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), piece);
    // The reference colour is the centre pixel of the piece's art.
    int want = art.getPixel(art.getWidth() / 2, art.getHeight() / 2);
    // Fractions become pixels by truncation: on a 512-pixel-wide image, x = 0.5 samples column
    // 256.
    int got = image.getPixel((int) (x * image.getWidth()), (int) (y * image.getHeight()));
    // Shifts 0, 8 and 16 take blue, green and red from the ARGB int; alpha is never compared. A
    // channel difference of 24 still passes and 25 fails, so red 200 against 180 matches.
    for (int shift = 0; shift <= 16; shift += 8) {
      if (Math.abs((want >> shift & 0xFF) - (got >> shift & 0xFF)) > 24) return false;
    }
    return true;
  }

  static NavController nav(EmojiMakerActivity activity) {
    // The nav host is found by its container id on every call, so the controller reflects the
    // current fragment state.
    return ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.em_nav_host_fragment)).getNavController();
  }

  static void clickRow(View recycler, int position) {
    ((RecyclerView) recycler).findViewHolderForAdapterPosition(position).itemView.performClick();
    idle();
  }

  /** From the emoji maker's home, My packs, then the first pack. */
  static void openFirstPack(EmojiMakerActivity activity) {
    idle();
    activity.findViewById(R.id.myEmojisButton).performClick();
    idle();
    // Assumes the pack wanted is the list's first row, as storedPack leaves it.
    clickRow(activity.findViewById(R.id.packListRV), 0);
  }

  /** A real PNG (an avatar piece of the app) copied to a file, as the editor would have written it. */
  static Uri pngFile(Context context, String name) throws IOException {
    // A reused name overwrites the earlier file in the cache directory.
    File file = new File(context.getCacheDir(), name);
    try (InputStream in = context.getResources().openRawResource(R.drawable.em_asset_face_default);
         OutputStream out = new FileOutputStream(file)) {
      // Copies the resource bytes unchanged, so the file holds real PNG data.
      in.transferTo(out);
    }
    return Uri.fromFile(file);
  }

  /** A stored pack (file and helper's container) with the given number of stickers, optionally with a tray icon. */
  static StickerPack storedPack(Context context, int stickers, boolean trayIcon) throws IOException {
    // Always identifier "pack-1" and name "Faces", which AddToWhatsAppTest checks in the intent
    // extras.
    StickerPack pack = new StickerPack("pack-1", "Faces", "Owner", "", "", "", "", "", false);
    ArrayList<Uri> images = new ArrayList<>();
    for (int i = 0; i < stickers; i++) {
      images.add(pngFile(context, "s" + i + ".png"));
    }
    pack.setStickers(StickerPackHelper.createStickers(pack.identifier, images, context));
    if (trayIcon) {
      // The tray icon is written as tray.png in the pack's folder under filesDir, and
      // trayImageFile names that file.
      StickerPackHelper.saveImage(pngFile(context, "tray-src.png"), new File(new File(context.getFilesDir(), pack.identifier), "tray.png").getPath(), context);
      pack.trayImageFile = "tray.png";
    }
    // The saved container holds this pack alone.
    StickerPackHelper.saveStickerPacks(new StickerPacksContainer("", "", new ArrayList<>(Collections.singletonList(pack))), context);
    StickerPackHelper.container = null;
    return pack;
  }
}
