/*
 * Drives the pack detail's add button against a stored pack and checks what follows, once with a
 * WhatsApp activity registered in Robolectric's package manager and once without. The shared
 * helper stores a pack, builds the activity, opens the first pack, clicks the button and runs the
 * main looper. It then hands the still-live activity to a per-test check before the controller
 * closes. The pack helper's static container is cleared before each test, so every run reads the
 * pack back from its stored file rather than from memory left by an earlier test.
 */
package org.greenrobot.emojimaker;

import static org.greenrobot.emojimaker.EmojiTestSupport.idle;
import static org.greenrobot.emojimaker.EmojiTestSupport.openFirstPack;
import static org.greenrobot.emojimaker.EmojiTestSupport.storedPack;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;

import java.util.function.Consumer;

import org.robolectric.RuntimeEnvironment;

import com.renmetia.toonapp.cartoonavatar.R;

import org.greenrobot.emojimaker.stickerpack.StickerContentProvider;
import org.greenrobot.emojimaker.stickerpack.StickerPack;
import org.greenrobot.emojimaker.stickerpack.StickerPackHelper;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** J17: the pack detail fills a pack up to three stickers, stores and serves it, and asks WhatsApp to add it. */
@RunWith(RobolectricTestRunner.class)
public class AddToWhatsAppTest {
  /**
   * The action the fake WhatsApp filter is registered for and the action the sent intent is
   * checked against.
   */
  private static final String ENABLE = "com.whatsapp.intent.action.ENABLE_STICKER_PACK";
  private final Application app = RuntimeEnvironment.getApplication();

  @Before
  public void setUp() {
    // The container is static and outlives a single test in the same process; without nulling it,
    // a pack held from an earlier test would still be listed.
    StickerPackHelper.container = null;
    // as on a device: starting an activity nothing resolves throws ActivityNotFoundException
    shadowOf(app).checkActivities(true);
  }

  /**
   * stickers is how many sticker files the stored pack starts with. The check runs inside the try,
   * so the activity is not yet destroyed when it is inspected.
   */
  private void addToWhatsApp(int stickers, Consumer<EmojiMakerActivity> check) throws Exception {
    storedPack(app, stickers, true);
    try (ActivityController<EmojiMakerActivity> controller = Robolectric.buildActivity(EmojiMakerActivity.class).setup()) {
      EmojiMakerActivity activity = controller.get();
      openFirstPack(activity);
      activity.findViewById(R.id.addToWhatsapp).performClick();
      // Runs the click's posted work, including the fill and the intent start, before the check
      // looks at the results.
      idle();
      check.accept(activity);
    }
  }

  @Test
  public void fillsThePackAndSendsTheEnableIntentOnce() throws Exception {
    ComponentName whatsApp = new ComponentName("com.whatsapp", "com.whatsapp.StickerPackActivity");
    shadowOf(app.getPackageManager()).addActivityIfNotPresent(whatsApp);
    IntentFilter filter = new IntentFilter(ENABLE);
    // An implicit intent passed to startActivity resolves only against filters that carry
    // CATEGORY_DEFAULT; without it, checkActivities(true) would make the start throw as if nothing
    // were installed.
    filter.addCategory(Intent.CATEGORY_DEFAULT);
    shadowOf(app.getPackageManager()).addIntentFilterForActivity(whatsApp, filter);

    // Starting from one sticker, the pack must end with three in three places: the helper's
    // memory, the stored file and the provider's stickers query.
    addToWhatsApp(1, activity -> {
      StickerPack pack = StickerPackHelper.getStickerPacks().get(0);
      assertEquals(3, pack.getStickers().size());
      assertEquals(3, StickerPackHelper.loadStickerPacks(app).get(0).getStickers().size());
      Uri stickers = Uri.parse("content://" + StickerContentProvider.AUTHORITY + "/stickers/" + pack.identifier);
      try (Cursor cursor = app.getContentResolver().query(stickers, null, null, null, null)) {
        assertEquals(3, cursor.getCount());
      }

      ShadowActivity shadow = shadowOf(activity);
      // No toast shows that the not-installed branch was not taken.
      assertNull(ShadowToast.getTextOfLatestToast());
      ShadowActivity.IntentForResult sent = shadow.getNextStartedActivityForResult();
      assertEquals(ENABLE, sent.intent.getAction());
      assertEquals(101, sent.requestCode);
      assertEquals(pack.identifier, sent.intent.getStringExtra("sticker_pack_id"));
      assertEquals("com.renmetia.toonapp.cartoonavatar.emojimakercontentprovider", sent.intent.getStringExtra("sticker_pack_authority"));
      assertEquals("Faces", sent.intent.getStringExtra("sticker_pack_name"));
      // A second null proves the enable intent was started exactly once.
      assertNull(shadow.getNextStartedActivityForResult());
    });
  }

  @Test
  public void withoutWhatsAppOnlyItsToastShows() throws Exception {
    // With no activity registered for the action, the start cannot resolve, and the toast is the
    // only visible outcome; the pack here is stored with three stickers already.
    addToWhatsApp(3, activity -> assertEquals("Whatsapp is not installed", ShadowToast.getTextOfLatestToast()));
  }
}
