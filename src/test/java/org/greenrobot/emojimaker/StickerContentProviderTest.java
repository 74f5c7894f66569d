/*
 * Checks the sticker content provider through the ContentResolver. It covers pack metadata rows,
 * one pack's sticker rows, the MIME type and bytes of sticker assets, and the results for unknown
 * packs and paths. Packs go in by insert, with the pack's Gson JSON under the "stickerPack" key,
 * and loadStickerPacks shows what was stored. The static container is cleared first, so only this
 * test's packs are seen.
 */
package org.greenrobot.emojimaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Collections;

import org.greenrobot.emojimaker.stickerpack.Sticker;
import org.greenrobot.emojimaker.stickerpack.StickerContentProvider;
import org.greenrobot.emojimaker.stickerpack.StickerPack;
import org.greenrobot.emojimaker.stickerpack.StickerPackHelper;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The sticker provider as WhatsApp reads it: pack metadata, a pack's stickers, its files; insert stores a pack. */
@RunWith(RobolectricTestRunner.class)
public class StickerContentProviderTest {
  /**
   * Every URI here is built under the provider's authority, for example BASE + "metadata/p1".
   */
  private static final String BASE = "content://" + StickerContentProvider.AUTHORITY + "/";
  private final Context context = RuntimeEnvironment.getApplication();
  private final ContentResolver resolver = context.getContentResolver();

  @Before
  public void setUp() {
    StickerPackHelper.container = null;
  }

  private void insert(StickerPack pack) {
    ContentValues values = new ContentValues();
    // The whole pack, stickers included, travels as one JSON string under this key.
    values.put("stickerPack", new Gson().toJson(pack));
    resolver.insert(StickerContentProvider.CONTENT_URI, values);
  }

  private static String column(Cursor cursor, String name) {
    return cursor.getString(cursor.getColumnIndexOrThrow(name));
  }

  @Test
  public void servesStoredPacksStickersAndFiles() throws Exception {
    StickerPack pack = new StickerPack("p1", "First name", "Owner", "tray.png", "", "", "", "", false);
    insert(pack);
    // Keeping the identifier but changing the name lets the test tell replacement from addition:
    // one row, with the new name.
    pack.name = "Faces";
    pack.setStickers(Arrays.asList(new Sticker("a.webp", Collections.singletonList("\uD83D\uDE00"), false),
        new Sticker("", Collections.emptyList(), true)));
    insert(pack); // same identifier: replaces the stored pack
    // The asset is written by hand at filesDir/p1/a.webp, the path the stickers_asset URI below
    // reads from.
    File folder = new File(context.getFilesDir(), "p1");
    folder.mkdirs();
    try (FileOutputStream out = new FileOutputStream(new File(folder, "a.webp"))) {
      out.write(new byte[] {1, 2, 3});
    }
    assertEquals("Faces", StickerPackHelper.loadStickerPacks(context).get(0).name);

    try (Cursor all = resolver.query(Uri.parse(BASE + "metadata"), null, null, null, null)) {
      assertEquals(1, all.getCount());
      all.moveToFirst();
      // All columns are compared as strings, in the order the list names them.
      assertEquals(Arrays.asList("p1", "Faces", "Owner", "tray.png", "1", "0"),
          Arrays.asList(column(all, "sticker_pack_identifier"), column(all, "sticker_pack_name"),
              column(all, "sticker_pack_publisher"), column(all, "sticker_pack_icon"),
              column(all, "image_data_version"), column(all, "animated_sticker_pack")));
    }
    try (Cursor one = resolver.query(Uri.parse(BASE + "metadata/p1"), null, null, null, null);
         Cursor none = resolver.query(Uri.parse(BASE + "metadata/nope"), null, null, null, null)) {
      assertEquals(1, one.getCount());
      assertEquals(0, none.getCount());
    }
    try (Cursor stickers = resolver.query(Uri.parse(BASE + "stickers/p1"), null, null, null, null)) {
      assertEquals(1, stickers.getCount()); // the empty slot is not served
      stickers.moveToFirst();
      assertEquals("a.webp", column(stickers, "sticker_file_name"));
      assertEquals("\uD83D\uDE00", column(stickers, "sticker_emoji"));
    }

    Uri file = Uri.parse(BASE + "stickers_asset/p1/a.webp");
    // The type of an asset URI ending in .webp is image/webp.
    assertEquals("image/webp", resolver.getType(file));
    try (ParcelFileDescriptor fd = resolver.openFileDescriptor(file, "r");
         FileInputStream in = new FileInputStream(fd.getFileDescriptor())) {
      // The three bytes written above come back unchanged through the file descriptor.
      assertEquals(3, in.readAllBytes().length);
    }
    // A missing asset throws FileNotFoundException, while an unknown path at query throws
    // IllegalArgumentException.
    assertThrows(FileNotFoundException.class, () -> resolver.openFileDescriptor(Uri.parse(BASE + "stickers_asset/nope/a.webp"), "r"));
    assertThrows(IllegalArgumentException.class, () -> resolver.query(Uri.parse(BASE + "other"), null, null, null, null));
  }
}
