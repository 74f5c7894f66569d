/*
 * Walks one pack through its whole life in EmojiMakerActivity's UI. The create dialog refuses
 * empty and over-length fields, a valid entry stores the pack and opens its detail, and the list
 * then shows it. The row's download button copies the sticker bytes to the gallery, and its delete
 * button removes the pack from memory, the stored file and its folder. Each step clicks a view and
 * then calls idle, so posted work and navigation finish before the asserts. A second test binds
 * one adapter row to two packs in quick succession and checks that a late icon load from the first
 * bind cannot overwrite the second pack's fallback icon.
 */
package org.greenrobot.emojimaker;

import static org.greenrobot.emojimaker.EmojiTestSupport.clickRow;
import static org.greenrobot.emojimaker.EmojiTestSupport.galleryFiles;
import static org.greenrobot.emojimaker.EmojiTestSupport.idle;
import static org.greenrobot.emojimaker.EmojiTestSupport.lastInsert;
import static org.greenrobot.emojimaker.EmojiTestSupport.nav;
import static org.greenrobot.emojimaker.EmojiTestSupport.pngFile;
import static org.greenrobot.emojimaker.EmojiTestSupport.storedPack;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renmetia.toonapp.cartoonavatar.R;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

import org.greenrobot.emojimaker.packlist.StickerPackAdapter;
import org.greenrobot.emojimaker.stickerpack.StickerContentProvider;
import org.greenrobot.emojimaker.stickerpack.StickerPack;
import org.greenrobot.emojimaker.stickerpack.StickerPackHelper;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J15: a pack is created (wrong inputs refused), stored, listed, opened, saved to the gallery and deleted. */
@RunWith(RobolectricTestRunner.class)
public class EmojiPacksTest {

  @Before
  public void setUp() {
    // The static container would otherwise carry packs from an earlier test into the empty-store
    // asserts below.
    StickerPackHelper.container = null;
  }

  /**
   * Types into both fields and presses done. On a refusal the dialog stays open, so the same
   * dialog can be filled again.
   */
  private static void fillDialog(Dialog dialog, String name, String owner) {
    ((EditText) dialog.findViewById(R.id.packNameET)).setText(name);
    ((EditText) dialog.findViewById(R.id.packOwnerET)).setText(owner);
    dialog.findViewById(R.id.doneTV).performClick();
    idle();
  }

  @Test
  public void createListSaveAndDeleteAPack() throws Exception {
    try (ActivityController<EmojiMakerActivity> controller = Robolectric.buildActivity(EmojiMakerActivity.class).setup()) {
      EmojiMakerActivity activity = controller.get();
      idle();
      assertEquals(R.id.emojiHomeFragment, nav(activity).getCurrentDestination().getId());

      activity.findViewById(R.id.newEmojiButton).performClick();
      idle();
      Dialog dialog = ShadowDialog.getLatestDialog();
      assertTrue(dialog.isShowing());
      // Refusals in order: an empty name gives the fill-all-fields toast, while a two-letter name
      // and a 32-character owner both give the length toast.
      fillDialog(dialog, "", "Owner");
      assertEquals(activity.getString(R.string.em_fill_all_fields), ShadowToast.getTextOfLatestToast());
      fillDialog(dialog, "ab", "Owner");
      assertEquals(activity.getString(R.string.em_pack_name_lenght_error), ShadowToast.getTextOfLatestToast());
      fillDialog(dialog, "My pack", "Owner with a name longer than 30");
      assertEquals(activity.getString(R.string.em_pack_name_lenght_error), ShadowToast.getTextOfLatestToast());
      assertTrue(dialog.isShowing());
      // Nothing refused may reach the store.
      assertTrue(StickerPackHelper.getStickerPacks().isEmpty());

      // A valid entry closes the dialog and moves straight to the new pack's detail.
      fillDialog(dialog, "My pack", "Owner");
      assertFalse(dialog.isShowing());
      assertEquals(R.id.emojiPackDetailsFragment, nav(activity).getCurrentDestination().getId());
      StickerPack pack = StickerPackHelper.getStickerPacks().get(0);
      assertEquals("My pack", pack.name);
      assertEquals("Owner", StickerPackHelper.loadStickerPacks(activity).get(0).publisher);
      // The provider's pack query returns one row whose identifier matches the pack in memory, so
      // the store and the provider see the same data.
      try (Cursor cursor = activity.getContentResolver().query(StickerContentProvider.CONTENT_URI, null, null, null, null)) {
        assertEquals(1, cursor.getCount());
        cursor.moveToFirst();
        assertEquals(pack.identifier, cursor.getString(cursor.getColumnIndexOrThrow("sticker_pack_identifier")));
      }

      // a sticker in the pack, as the editor leaves it, for the gallery save below
      pack.getStickers().addAll(StickerPackHelper.createStickers(pack.identifier, Collections.singletonList(pngFile(activity, "e.png")), activity));
      // Writes the container back, so the stored file matches the sticker just added in memory.
      StickerPackHelper.saveStickerPacks(StickerPackHelper.container, activity);
      // Back leaves the detail for home, where the My packs button is.
      activity.onBackPressed();
      idle();
      activity.findViewById(R.id.myEmojisButton).performClick();
      idle();
      assertEquals(R.id.packListFragment, nav(activity).getCurrentDestination().getId());
      RecyclerView list = activity.findViewById(R.id.packListRV);
      // The empty-state view is hidden once a pack exists.
      assertEquals(View.GONE, activity.findViewById(R.id.noPackLL).getVisibility());
      assertEquals(1, list.getAdapter().getItemCount());
      // findViewHolderForAdapterPosition returns null for a row that is not laid out, so this
      // relies on the idle above having laid out the list.
      View row = list.findViewHolderForAdapterPosition(0).itemView;
      assertEquals("My pack", ((TextView) row.findViewById(R.id.packNameTV)).getText().toString());
      assertEquals("Owner", ((TextView) row.findViewById(R.id.ownerNameTV)).getText().toString());

      row.findViewById(R.id.downloadIV).performClick();
      idle();
      assertEquals(activity.getString(R.string.em_pack_saved), ShadowToast.getTextOfLatestToast());
      // The last MediaStore insert carries the gallery folder the download writes into.
      assertEquals("DCIM/Emoji Maker", lastInsert(activity).getAsString("relative_path"));
      List<byte[]> gallery = galleryFiles(activity);
      for (int i = 0; i < pack.getStickers().size(); i++) { // the last files, one per sticker, hold its bytes
        // Each sticker's source is filesDir/<identifier>/<imageFileName>. With one sticker and a
        // gallery of n images, i = 0 compares against gallery index n - 1.
        File sticker = new File(new File(activity.getFilesDir(), pack.identifier), pack.getStickers().get(i).imageFileName);
        assertTrue(sticker.length() > 0);
        assertArrayEquals(Files.readAllBytes(sticker.toPath()), gallery.get(gallery.size() - pack.getStickers().size() + i));
      }

      // Clicking the row opens the same detail screen reached after creation.
      clickRow(list, 0);
      assertEquals(R.id.emojiPackDetailsFragment, nav(activity).getCurrentDestination().getId());
      activity.onBackPressed();
      idle();

      // The list is looked up afresh after navigating back instead of reusing the earlier
      // reference.
      list = activity.findViewById(R.id.packListRV);
      list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.deleteIV).performClick();
      idle();
      // Delete must clear memory, the stored file and the pack's sticker folder, after which the
      // empty-state view shows again.
      assertTrue(StickerPackHelper.getStickerPacks().isEmpty());
      assertTrue(StickerPackHelper.loadStickerPacks(activity).isEmpty());
      assertFalse(new File(activity.getFilesDir(), pack.identifier).exists());
      assertEquals(View.VISIBLE, activity.findViewById(R.id.noPackLL).getVisibility());
    }
  }

  @Test
  public void aRowReboundToAPackWithoutAnIconKeepsTheFallbackIcon() throws Exception {
    // Not wrapped in try-with-resources; only the activity as a context for the adapter's own
    // binding is needed here.
    EmojiMakerActivity activity = Robolectric.buildActivity(EmojiMakerActivity.class).setup().get();
    StickerPack withIcon = storedPack(activity, 0, true);
    // An empty tray image name, so binding this pack leaves the row's fallback drawable in place.
    StickerPack withoutIcon = new StickerPack("pack-2", "Plain", "Owner", "", "", "", "", "", false);
    StickerPackAdapter adapter = new StickerPackAdapter(List.of(withIcon, withoutIcon), new StickerPackAdapter.StickerPackListener() {
      public void onPackClick(StickerPack pack) {}
      public void onPackDelete(StickerPack pack) {}
      public void onPackEdit(StickerPack pack) {}
    });
    StickerPackAdapter.StickerPackViewHolder row = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
    adapter.bindStickerPack(row, 0); // the icon starts loading
    adapter.bindStickerPack(row, 1); // fast scroll: the row now shows the plain pack
    // Captured right after the second bind, before any background load from the first bind can
    // finish.
    Drawable fallback = row.getBinding().iconImage.getDrawable();
    // The sleeps give the background load real time to end, and idle delivers any result posted to
    // the main looper; 50 rounds is at least one second of wall time.
    for (int i = 0; i < 50; i++) { // the icon load ends on Glide's threads
      Thread.sleep(20);
      idle();
    }
    // assertSame needs the very same drawable object, so even an equal-looking replacement would
    // fail.
    assertSame(fallback, row.getBinding().iconImage.getDrawable());
  }
}
