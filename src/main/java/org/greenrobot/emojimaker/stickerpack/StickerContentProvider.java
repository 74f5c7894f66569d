package org.greenrobot.emojimaker.stickerpack;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves the packs to WhatsApp: metadata (all packs or one), the stickers of a pack, and the image
 * files (stickers_asset/identifier/file). insert stores a pack given as JSON under "stickerPack".
 */
public class StickerContentProvider extends ContentProvider {
  public static final String AUTHORITY = "com.renmetia.toonapp.cartoonavatar.emojimakercontentprovider";
  public static final Uri CONTENT_URI = new Uri.Builder().scheme("content").authority(AUTHORITY).appendPath("metadata").build();

  private static final int METADATA_ALL = 1;
  private static final int METADATA_SINGLE = 2;
  private static final int STICKERS = 3;
  private static final int STICKER_FILE = 4;
  private static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

  static {
    MATCHER.addURI(AUTHORITY, "metadata", METADATA_ALL);
    MATCHER.addURI(AUTHORITY, "metadata/*", METADATA_SINGLE);
    MATCHER.addURI(AUTHORITY, "stickers/*", STICKERS);
    MATCHER.addURI(AUTHORITY, "stickers_asset/*/*", STICKER_FILE);
  }

  @Override
  public boolean onCreate() {
    return true;
  }

  private List<StickerPack> packs() {
    if (StickerPackHelper.container == null) {
      StickerPackHelper.container = new StickerPacksContainer("", "", StickerPackHelper.loadStickerPacks(getContext()));
    }
    return StickerPackHelper.getStickerPacks();
  }

  private StickerPack pack(String identifier) {
    for (StickerPack pack : packs()) {
      if (TextUtils.equals(pack.identifier, identifier)) {
        return pack;
      }
    }
    return null;
  }

  @Override
  public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
    switch (MATCHER.match(uri)) {
      case METADATA_ALL:
        return metadataCursor(packs());
      case METADATA_SINGLE: {
        List<StickerPack> list = new ArrayList<>();
        StickerPack pack = pack(uri.getLastPathSegment());
        if (pack != null) {
          list.add(pack);
        }
        return metadataCursor(list);
      }
      case STICKERS: {
        MatrixCursor cursor = new MatrixCursor(new String[] {"sticker_file_name", "sticker_emoji"});
        StickerPack pack = pack(uri.getLastPathSegment());
        if (pack != null) {
          for (Sticker sticker : pack.getStickers()) {
            if (!TextUtils.isEmpty(sticker.imageFileName)) {
              cursor.addRow(new Object[] {sticker.imageFileName, TextUtils.join(",", sticker.emojis)});
            }
          }
        }
        return cursor;
      }
      default:
        throw new IllegalArgumentException("Unknown URI: " + uri);
    }
  }

  private MatrixCursor metadataCursor(List<StickerPack> list) {
    MatrixCursor cursor = new MatrixCursor(new String[] {"sticker_pack_identifier", "sticker_pack_name",
        "sticker_pack_publisher", "sticker_pack_icon", "android_play_store_link", "ios_app_download_link",
        "sticker_pack_publisher_email", "sticker_pack_publisher_website", "sticker_pack_privacy_policy_website",
        "sticker_pack_license_agreement_website", "image_data_version", "whatsapp_will_not_cache_stickers",
        "animated_sticker_pack"});
    for (StickerPack pack : list) {
      cursor.addRow(new Object[] {pack.identifier, pack.name, pack.publisher, pack.trayImageFile,
          StickerPackHelper.container.androidPlayStoreLink, StickerPackHelper.container.iosAppStoreLink,
          pack.publisherEmail, pack.publisherWebsite, pack.privacyPolicyWebsite, pack.licenseAgreementWebsite,
          "1", 0, pack.animatedStickerPack ? 1 : 0});
    }
    return cursor;
  }

  @Override
  public AssetFileDescriptor openAssetFile(Uri uri, String mode) throws FileNotFoundException {
    List<String> segments = uri.getPathSegments();
    if (MATCHER.match(uri) != STICKER_FILE || pack(segments.get(1)) == null) {
      throw new FileNotFoundException("Unknown sticker file: " + uri);
    }
    File file = new File(new File(getContext().getFilesDir(), segments.get(1)), segments.get(2));
    return new AssetFileDescriptor(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY), 0,
        AssetFileDescriptor.UNKNOWN_LENGTH);
  }

  @Override
  public String getType(Uri uri) {
    switch (MATCHER.match(uri)) {
      case METADATA_ALL:
        return "vnd.android.cursor.dir/vnd." + AUTHORITY + ".metadata";
      case METADATA_SINGLE:
        return "vnd.android.cursor.item/vnd." + AUTHORITY + ".metadata";
      case STICKERS:
        return "vnd.android.cursor.dir/vnd." + AUTHORITY + ".stickers";
      case STICKER_FILE:
        return uri.getLastPathSegment().endsWith(".png") ? "image/png" : "image/webp";
      default:
        throw new IllegalArgumentException("Unknown URI: " + uri);
    }
  }

  @Override
  public Uri insert(Uri uri, ContentValues values) {
    StickerPack pack = new Gson().fromJson(values.getAsString("stickerPack"), StickerPack.class);
    List<StickerPack> list = packs();
    int index = list.indexOf(pack(pack.identifier));
    if (index >= 0) {
      list.set(index, pack);
    } else {
      list.add(pack);
    }
    StickerPackHelper.saveStickerPacks(StickerPackHelper.container, getContext());
    return Uri.withAppendedPath(CONTENT_URI, pack.identifier);
  }

  @Override
  public int delete(Uri uri, String selection, String[] selectionArgs) {
    throw new UnsupportedOperationException("Not supported");
  }

  @Override
  public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
    throw new UnsupportedOperationException("Not supported");
  }
}
