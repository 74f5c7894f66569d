package org.greenrobot.emojimaker;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Looper;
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
import org.robolectric.shadows.ShadowContentResolver;

/** Small shared steps of the emoji maker tests. */
final class EmojiTestSupport {
  private EmojiTestSupport() {
  }

  /** Runs posted work and the next frames (data binding rebinds on a frame). */
  static void idle() {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
  }

  /** The values of the last row the app inserted through the content resolver (the gallery's MediaStore). */
  static ContentValues lastInsert(Context context) {
    List<ShadowContentResolver.InsertStatement> inserts = shadowOf(context.getContentResolver()).getInsertStatements();
    return inserts.get(inserts.size() - 1).getContentValues();
  }

  static NavController nav(EmojiMakerActivity activity) {
    return ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.em_nav_host_fragment)).getNavController();
  }

  static void clickRow(View recycler, int position) {
    ((RecyclerView) recycler).findViewHolderForAdapterPosition(position).itemView.performClick();
    idle();
  }

  /** A real PNG (an avatar piece of the app) copied to a file, as the editor would have written it. */
  static Uri pngFile(Context context, String name) throws IOException {
    File file = new File(context.getCacheDir(), name);
    try (InputStream in = context.getResources().openRawResource(R.drawable.em_asset_face_default);
         OutputStream out = new FileOutputStream(file)) {
      in.transferTo(out);
    }
    return Uri.fromFile(file);
  }

  /** A stored pack (file and helper's container) with the given number of stickers, optionally with a tray icon. */
  static StickerPack storedPack(Context context, int stickers, boolean trayIcon) throws IOException {
    StickerPack pack = new StickerPack("pack-1", "Faces", "Owner", "", "", "", "", "", false);
    ArrayList<Uri> images = new ArrayList<>();
    for (int i = 0; i < stickers; i++) {
      images.add(pngFile(context, "s" + i + ".png"));
    }
    pack.setStickers(StickerPackHelper.createStickers(pack.identifier, images, context));
    if (trayIcon) {
      StickerPackHelper.saveImage(pngFile(context, "tray-src.png"), new File(new File(context.getFilesDir(), pack.identifier), "tray.png").getPath(), context);
      pack.trayImageFile = "tray.png";
    }
    StickerPackHelper.saveStickerPacks(new StickerPacksContainer("", "", new ArrayList<>(Collections.singletonList(pack))), context);
    StickerPackHelper.container = null;
    return pack;
  }
}
