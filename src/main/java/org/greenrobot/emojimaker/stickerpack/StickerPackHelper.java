/*
 * Holds the app's sticker packs in the static container, which must be assigned before
 * getStickerPacks or deleteStickerPack read it, and stores a whole container as one Gson JSON
 * file. loadStickerPacks only reads that file back into a fresh list and leaves container
 * unchanged. Images come in as content Uris and pass through writeImage, which decodes them,
 * scales them to a square and writes them into the pack's directory. deleteStickerPack removes a
 * pack from the container, deletes its directory tree and then saves the container again.
 */
package org.greenrobot.emojimaker.stickerpack;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The packs of the app: the container kept as JSON in filesDir, each pack's images in
 * filesDir/identifier/ (stickers 512x512 WebP, tray icon 96x96 PNG, as WhatsApp wants them).
 */
public final class StickerPackHelper {
  private static final String TAG = "StickerPackHelper";
  private static final String PACKS_FILE = "emoji_sticker_packs.json";
  private static final String DEFAULT_EMOJI = "\uD83D\uDE00";

  public static StickerPacksContainer container;

  private StickerPackHelper() {
  }

  public static List<StickerPack> getStickerPacks() {
    return container.getStickerPacks();
  }

  /**
   * FileWriter replaces the whole file on each save. With a null context nothing is written, so a
   * deleteStickerPack call given null changes only the container in memory.
   */
  public static void saveStickerPacks(StickerPacksContainer packs, Context context) {
    if (context == null) {
      return;
    }
    try (Writer writer = new FileWriter(new File(context.getFilesDir(), PACKS_FILE))) {
      new Gson().toJson(packs, writer);
    } catch (IOException e) {
      Log.e(TAG, "Could not save the sticker packs", e);
    }
  }

  public static List<StickerPack> loadStickerPacks(Context context) {
    File file = new File(context.getFilesDir(), PACKS_FILE);
    List<StickerPack> packs = new ArrayList<>();
    // A missing file, a read or parse failure, or JSON without a pack list all give an empty list,
    // never an exception.
    if (file.exists()) {
      try (Reader reader = new FileReader(file)) {
        StickerPacksContainer stored = new Gson().fromJson(reader, StickerPacksContainer.class);
        if (stored != null && stored.getStickerPacks() != null) {
          packs.addAll(stored.getStickerPacks());
        }
      } catch (Exception e) {
        Log.e(TAG, "Could not read the sticker packs", e);
      }
    }
    return packs;
  }

  /** Writes each image as a sticker of the pack and returns the new stickers. */
  public static List<Sticker> createStickers(String identifier, List<Uri> images, Context context) {
    List<Sticker> stickers = new ArrayList<>();
    File dir = new File(context.getFilesDir(), identifier);
    dir.mkdirs();
    for (Uri image : images) {
      String fileName = StickerPackIds.generateId() + ".webp";
      // An image that cannot be opened, decoded (decodeStream gives null) or written is skipped,
      // so the result can hold fewer stickers than images were given. Each file is named by
      // StickerPackIds.generateId.
      if (writeImage(image, new File(dir, fileName), 512, Bitmap.CompressFormat.WEBP, context)) {
        stickers.add(new Sticker(fileName, Collections.singletonList(DEFAULT_EMOJI), false));
      }
    }
    return stickers;
  }

  /** Writes the image at path as a pack's tray icon. */
  public static void saveImage(Uri image, String path, Context context) {
    writeImage(image, new File(path), 96, Bitmap.CompressFormat.PNG, context);
  }

  public static void deleteStickerPack(int index, Context context) {
    // remove(index) throws on an index outside the list before anything on disk is touched.
    StickerPack pack = container.getStickerPacks().remove(index);
    if (context != null) {
      deleteRecursively(new File(context.getFilesDir(), pack.identifier));
    }
    saveStickerPacks(container, context);
  }

  private static boolean writeImage(Uri image, File out, int size, Bitmap.CompressFormat format, Context context) {
    Bitmap bitmap;
    try (InputStream in = context.getContentResolver().openInputStream(image)) {
      bitmap = BitmapFactory.decodeStream(in);
    } catch (IOException e) {
      Log.e(TAG, "Could not read " + image, e);
      return false;
    }
    if (bitmap == null) {
      return false;
    }
    try (OutputStream os = new FileOutputStream(out)) {
      // Both sides are forced to size, so a 1024x512 photo becomes a stretched 512x512 image
      // rather than a cropped or padded one.
      Bitmap.createScaledBitmap(bitmap, size, size, true).compress(format, 100, os);
      return true;
    } catch (IOException e) {
      Log.e(TAG, "Could not write " + out, e);
      return false;
    }
  }

  private static void deleteRecursively(File file) {
    File[] children = file.listFiles();
    if (children != null) {
      for (File child : children) {
        // Children are deleted first because File.delete fails on a non-empty directory. listFiles
        // gives null for a plain or missing file, which then goes straight to delete.
        deleteRecursively(child);
      }
    }
    file.delete();
  }
}
