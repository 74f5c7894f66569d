/*
 * Exercises StickerPackHelper's file store directly. createStickers turns PNG URIs into WebP files
 * in the pack's folder, saveStickerPacks and loadStickerPacks round-trip the container, and
 * deleteStickerPack removes one pack and its folder. A second test shows that both a missing store
 * and a store holding broken JSON load as an empty list instead of throwing. There is no setUp;
 * the first test sets the static container itself before deleting.
 */
package org.greenrobot.emojimaker;

import static org.greenrobot.emojimaker.EmojiTestSupport.pngFile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.emojimaker.stickerpack.Sticker;
import org.greenrobot.emojimaker.stickerpack.StickerPack;
import org.greenrobot.emojimaker.stickerpack.StickerPackHelper;
import org.greenrobot.emojimaker.stickerpack.StickerPacksContainer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The packs' store: stickers written into the pack folder, the container saved and loaded, a pack deleted. */
@RunWith(RobolectricTestRunner.class)
public class StickerPackHelperTest {
  private final Context context = RuntimeEnvironment.getApplication();

  @Test
  public void packsSaveLoadAndDelete() throws Exception {
    StickerPack pack = new StickerPack("p1", "Name", "Owner", "tray.png", "a@b.c", "", "", "", false);
    // Two source PNGs give two stickers, each a non-empty .webp file in filesDir/p1 with at least
    // one emoji.
    List<Sticker> stickers = StickerPackHelper.createStickers("p1",
        Arrays.asList(pngFile(context, "a.png"), pngFile(context, "b.png")), context);
    assertEquals(2, stickers.size());
    File folder = new File(context.getFilesDir(), "p1");
    for (Sticker sticker : stickers) {
      assertTrue(sticker.imageFileName.endsWith(".webp"));
      assertTrue(new File(folder, sticker.imageFileName).length() > 0);
      assertFalse(sticker.emojis.isEmpty());
    }
    pack.setStickers(stickers);
    // Wrapped in an ArrayList, so the container's list is mutable rather than fixed-size.
    List<StickerPack> packs = new ArrayList<>(Arrays.asList(pack, new StickerPack("p2", "Other", "Me2", "", "", "", "", "", false)));
    StickerPackHelper.saveStickerPacks(new StickerPacksContainer("", "", packs), context);

    List<StickerPack> loaded = StickerPackHelper.loadStickerPacks(context);
    assertEquals(2, loaded.size());
    StickerPack back = loaded.get(0);
    assertEquals(Arrays.asList("p1", "Name", "Owner", "tray.png", "a@b.c"),
        Arrays.asList(back.identifier, back.name, back.publisher, back.trayImageFile, back.publisherEmail));
    // Sticker order survives the round trip: index 1 still names the second file.
    assertEquals(stickers.get(1).imageFileName, back.getStickers().get(1).imageFileName);
    back.getStickers().add(new Sticker("", new ArrayList<>(), true)); // the loaded list can grow, as the editor needs

    // deleteStickerPack takes an index into the helper's container, so the container is set to the
    // loaded packs first, and index 0 is p1.
    StickerPackHelper.container = new StickerPacksContainer("", "", loaded);
    StickerPackHelper.deleteStickerPack(0, context);
    assertFalse(folder.exists());
    // After the delete, the store holds only p2.
    assertEquals(Arrays.asList("p2"), Arrays.asList(StickerPackHelper.loadStickerPacks(context).get(0).identifier));
    assertEquals(1, StickerPackHelper.loadStickerPacks(context).size());
  }

  @Test
  public void aMissingOrBrokenStoreLoadsAsNoPacks() throws Exception {
    assertTrue(StickerPackHelper.loadStickerPacks(context).isEmpty());
    StickerPackHelper.saveStickerPacks(new StickerPacksContainer("", "", new ArrayList<>()), context);
    // Every file in filesDir is overwritten with truncated JSON, so the store file is broken
    // without the test naming it.
    for (File file : context.getFilesDir().listFiles()) {
      try (FileWriter writer = new FileWriter(file)) {
        writer.write("{\"stickerPacks\": [ broken");
      }
    }
    assertTrue(StickerPackHelper.loadStickerPacks(context).isEmpty());
  }
}
