/*
 * Runs the editor end to end on a stored pack that has no stickers and no tray icon. The first
 * save becomes the pack's tray icon, a later save from an empty slot becomes a sticker, and the
 * result dialog then copies that sticker to the gallery. Pieces are placed by clicking a category
 * row and then that category's first piece. The save button is enabled only once such a piece is
 * placed and is disabled again after clear. Native graphics mode makes the saved images real
 * pixels, so showsPiece can sample the colour where a piece should sit, and the fixed qualifiers
 * pin the screen size the views are measured in.
 */
package org.greenrobot.emojimaker;

import static org.greenrobot.emojimaker.EmojiTestSupport.clickRow;
import static org.greenrobot.emojimaker.EmojiTestSupport.galleryFiles;
import static org.greenrobot.emojimaker.EmojiTestSupport.idle;
import static org.greenrobot.emojimaker.EmojiTestSupport.lastInsert;
import static org.greenrobot.emojimaker.EmojiTestSupport.nav;
import static org.greenrobot.emojimaker.EmojiTestSupport.openFirstPack;
import static org.greenrobot.emojimaker.EmojiTestSupport.showsPiece;
import static org.greenrobot.emojimaker.EmojiTestSupport.storedPack;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.BitmapFactory;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.AvatarAssets;

import com.renmetia.toonapp.cartoonavatar.R;

import java.io.File;
import java.util.List;

import org.greenrobot.emojimaker.stickerpack.StickerPack;
import org.greenrobot.emojimaker.stickerpack.StickerPackHelper;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J16: the editor places pieces, resets, and saves the pack's tray icon and then a sticker. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the saved images are drawn for real
@Config(qualifiers = "w411dp-h891dp")
public class NewEmojiFragmentTest {

  @Before
  public void setUp() {
    // The static container would otherwise bring packs from an earlier test into this one.
    StickerPackHelper.container = null;
  }

  /** Picks the category at the index, then its first piece. */
  private static void placePiece(EmojiMakerActivity activity, int category) {
    // clickRow idles after each click, so the pieces list already shows the chosen category before
    // its first row is clicked.
    clickRow(activity.findViewById(R.id.emojicategoriesRV), category);
    clickRow(activity.findViewById(R.id.emojiPiecesRV), 0);
  }

  @Test
  public void editorSavesTrayIconThenASticker() throws Exception {
    // Zero stickers and no tray icon, so the detail shows its no-icon view and hides the add
    // button.
    StickerPack stored = storedPack(org.robolectric.RuntimeEnvironment.getApplication(), 0, false);
    try (ActivityController<EmojiMakerActivity> controller = Robolectric.buildActivity(EmojiMakerActivity.class).setup()) {
      EmojiMakerActivity activity = controller.get();
      openFirstPack(activity);
      assertEquals(View.VISIBLE, activity.findViewById(R.id.noPackIconLL).getVisibility());
      assertEquals(View.GONE, activity.findViewById(R.id.addToWhatsapp).getVisibility());

      // tray icon
      activity.findViewById(R.id.createButton).performClick();
      idle();
      assertEquals(R.id.newEmoji, nav(activity).getCurrentDestination().getId());
      RecyclerView categories = activity.findViewById(R.id.emojicategoriesRV);
      RecyclerView pieces = activity.findViewById(R.id.emojiPiecesRV);
      // The editor opens on the first of six categories, whose list holds 42 faces.
      assertEquals(6, categories.getAdapter().getItemCount());
      assertEquals(42, pieces.getAdapter().getItemCount()); // each face once
      View save = activity.findViewById(R.id.save);
      assertFalse(save.isEnabled());
      clickRow(pieces, 1); // a face replaces the face image only
      // Choosing a face alone leaves save disabled.
      assertFalse(save.isEnabled());
      // Category 1's list holds 31 pieces, and placing its first piece enables save.
      placePiece(activity, 1);
      assertEquals(31, pieces.getAdapter().getItemCount());
      assertTrue(save.isEnabled());
      // Clear drops the placed pieces, so save is disabled again.
      activity.findViewById(R.id.clear).performClick();
      idle();
      assertFalse(save.isEnabled());
      // The piece saved is category 3's first, which the check below compares with the first mouth
      // asset.
      placePiece(activity, 3);
      save.performClick();
      idle();
      // With no tray icon yet, this save becomes the same pack's tray icon; the identifier check
      // shows no new pack was made.
      StickerPack pack = StickerPackHelper.getStickerPacks().get(0);
      assertEquals(stored.identifier, pack.identifier);
      File tray = new File(new File(activity.getFilesDir(), pack.identifier), pack.trayImageFile);
      int mouth = AvatarAssets.getMouthAssets().get(0).getResId();
      // The tray image is sampled at half its width and 70 percent of its height; on a 512-pixel
      // square, that is pixel (256, 358).
      assertTrue(showsPiece(BitmapFactory.decodeFile(tray.getPath()), mouth, 0.5f, 0.7f)); // centred, low on the face
      assertEquals(R.id.emojiPackDetailsFragment, nav(activity).getCurrentDestination().getId());
      // With a tray icon, the no-icon view hides and the add button shows.
      assertEquals(View.GONE, activity.findViewById(R.id.noPackIconLL).getVisibility());
      assertEquals(View.VISIBLE, activity.findViewById(R.id.addToWhatsapp).getVisibility());

      // a sticker from the first free slot
      clickRow(activity.findViewById(R.id.emojiListRV), 0);
      assertEquals(R.id.newEmoji, nav(activity).getCurrentDestination().getId());
      placePiece(activity, 4);
      activity.findViewById(R.id.save).performClick();
      idle();
      pack = StickerPackHelper.getStickerPacks().get(0);
      // The save lands in the pack as its first sticker, and the stored file agrees below.
      assertEquals(1, pack.getStickers().size());
      File sticker = new File(new File(activity.getFilesDir(), pack.identifier), pack.getStickers().get(0).imageFileName);
      int hat = AvatarAssets.getHatAssets().get(0).getResId();
      assertTrue(showsPiece(BitmapFactory.decodeFile(sticker.getPath()), hat, 0.5f, 0.3f)); // centred, high on the face
      assertEquals(1, StickerPackHelper.loadStickerPacks(activity).get(0).getStickers().size());

      // The latest dialog is the result shown after the sticker save.
      Dialog result = ShadowDialog.getLatestDialog();
      assertTrue(result.isShowing());
      result.findViewById(R.id.saveIV).performClick();
      idle();
      assertFalse(result.isShowing());
      assertEquals(activity.getString(R.string.em_emoji_saved), ShadowToast.getTextOfLatestToast());
      // The last MediaStore insert is the gallery copy, written as JPEG.
      assertEquals("image/jpeg", lastInsert(activity).getAsString("mime_type"));
      List<byte[]> gallery = galleryFiles(activity);
      byte[] saved = gallery.get(gallery.size() - 1);
      // The gallery bytes are decoded again and must still show the hat at the same spot.
      assertTrue(showsPiece(BitmapFactory.decodeByteArray(saved, 0, saved.length), hat, 0.5f, 0.3f));
      // Closing the result dialog leaves the app at the pack detail.
      assertEquals(R.id.emojiPackDetailsFragment, nav(activity).getCurrentDestination().getId());
    }
  }
}
