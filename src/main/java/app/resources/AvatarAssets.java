/*
 * Supplies the avatar editor's catalogues as static lists and builds a random avatar bitmap from
 * some of them. getFaceParts gives six CategoryItem tabs, each with a passive and an active
 * drawable, and each get*Assets method gives the AssetItem choices for one part, tagged with a
 * lowercase string and a drawable id. createAvatarBitmap reads the face, eye and mouth lists,
 * picks one entry from each at random, decodes their drawables and layers them onto a new bitmap.
 * No state is kept between calls, and every list is rebuilt on each call.
 */
package app.resources;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;

import items.AssetItem;
import items.CategoryItem;

/**
 * Holds no fields and all members are static; the private constructor leaves INSTANCE as the only
 * object of this class.
 */
public final class AvatarAssets {

    public static final AvatarAssets INSTANCE = new AvatarAssets();

    private AvatarAssets() {
    }

    /**
     * Only the Face entry is built with true as its last argument, and the other five get false.
     * These tag names are capitalised and do not match the lowercase AssetItem tags such as
     * "eye_brow", so a plain string comparison between a category and its assets will not match.
     */
    public static final List<CategoryItem> getFaceParts() {
        // CollectionsKt.listOf over an array wraps it in a fixed-size list, so callers cannot add
        // or remove entries; each call allocates new CategoryItem objects, so identity checks
        // between the results of two calls fail.
        return CollectionsKt.listOf(new CategoryItem[]{
                new CategoryItem("Face", DrawableIds.em_btn_face_passiv, DrawableIds.em_btn_face_activ, true),
                new CategoryItem("Eye", DrawableIds.em_btn_eye_passiv, DrawableIds.em_btn_eye_activ, false),
                new CategoryItem("Eyebrow", DrawableIds.em_btn_eyebrow_passiv, DrawableIds.em_btn_eyebrow_activ, false),
                new CategoryItem("Mouth", DrawableIds.em_btn_mouth_passiv, DrawableIds.em_btn_mouth_activ, false),
                new CategoryItem("Hat", DrawableIds.em_btn_hat_passiv, DrawableIds.em_btn_hat_activ, false),
                new CategoryItem("Hand", DrawableIds.em_btn_hand_passiv, DrawableIds.em_btn_hand_activ, false)
        });
    }

    /**
     * Holds 28 entries, each tagged "eye_brow" with false and 1; list index n holds
     * em_asset_eyebrow_(n+1), so index 0 is em_asset_eyebrow_1 and index 27 is
     * em_asset_eyebrow_28. createAvatarBitmap does not draw this part.
     */
    public static final List<AssetItem> getEyebrowAssets() {
        return CollectionsKt.listOf(new AssetItem[]{new AssetItem("eye_brow", DrawableIds.em_asset_eyebrow_1, false, 1), new AssetItem("eye_brow", DrawableIds.em_asset_eyebrow_2, false, 1), new AssetItem("eye_brow", DrawableIds.em_asset_eyebrow_3, false, 1), new AssetItem("eye_brow", DrawableIds.em_asset_eyebrow_4, false, 1), new AssetItem("eye_brow", DrawableIds.em_asset_eyebrow_5, false, 1), new AssetItem("eye_brow", DrawableIds.em_asset_eyebrow_6, false, 1), new AssetItem("eye_brow", DrawableIds.em_asset_eyebrow_7, false, 1), new AssetItem("eye_brow", DrawableIds.em_asset_eyebrow_8, false, 1), new AssetItem("eye_brow", DrawableIds.em_asset_eyebrow_9, false, 1), new AssetItem("eye_brow", DrawableIds.em_asset_eyebrow_10, false, 1), new AssetItem("eye_brow", DrawableIds.em_asset_eyebrow_11, false, 1), new AssetItem("eye_brow", DrawableIds.em_asset_eyebrow_12, false, 1), new AssetItem("eye_brow", DrawableIds.em_asset_eyebrow_13, false, 1), new AssetItem("eye_brow", DrawableIds.em_asset_eyebrow_14, false, 1), new AssetItem("eye_brow", DrawableIds.em_asset_eyebrow_15, false, 1), new AssetItem("eye_brow", DrawableIds.em_asset_eyebrow_16, false, 1), new AssetItem("eye_brow", DrawableIds.em_asset_eyebrow_17, false, 1), new AssetItem("eye_brow", DrawableIds.em_asset_eyebrow_18, false, 1), new AssetItem("eye_brow", DrawableIds.em_asset_eyebrow_19, false, 1), new AssetItem("eye_brow", DrawableIds.em_asset_eyebrow_20, false, 1), new AssetItem("eye_brow", DrawableIds.em_asset_eyebrow_21, false, 1), new AssetItem("eye_brow", DrawableIds.em_asset_eyebrow_22, false, 1), new AssetItem("eye_brow", DrawableIds.em_asset_eyebrow_23, false, 1), new AssetItem("eye_brow", DrawableIds.em_asset_eyebrow_24, false, 1), new AssetItem("eye_brow", DrawableIds.em_asset_eyebrow_25, false, 1), new AssetItem("eye_brow", DrawableIds.em_asset_eyebrow_26, false, 1), new AssetItem("eye_brow", DrawableIds.em_asset_eyebrow_27, false, 1), new AssetItem("eye_brow", DrawableIds.em_asset_eyebrow_28, false, 1)});
    }

    /**
     * Holds 31 entries tagged "eye", three more than the other numbered part lists, so the random
     * pick in createAvatarBitmap ranges over indices 0 to 30; index n again holds
     * em_asset_eye_(n+1).
     */
    public static final List<AssetItem> getEyeAssets() {
        return CollectionsKt.listOf(new AssetItem[]{new AssetItem("eye", DrawableIds.em_asset_eye_1, false, 1), new AssetItem("eye", DrawableIds.em_asset_eye_2, false, 1), new AssetItem("eye", DrawableIds.em_asset_eye_3, false, 1), new AssetItem("eye", DrawableIds.em_asset_eye_4, false, 1), new AssetItem("eye", DrawableIds.em_asset_eye_5, false, 1), new AssetItem("eye", DrawableIds.em_asset_eye_6, false, 1), new AssetItem("eye", DrawableIds.em_asset_eye_7, false, 1), new AssetItem("eye", DrawableIds.em_asset_eye_8, false, 1), new AssetItem("eye", DrawableIds.em_asset_eye_9, false, 1), new AssetItem("eye", DrawableIds.em_asset_eye_10, false, 1), new AssetItem("eye", DrawableIds.em_asset_eye_11, false, 1), new AssetItem("eye", DrawableIds.em_asset_eye_12, false, 1), new AssetItem("eye", DrawableIds.em_asset_eye_13, false, 1), new AssetItem("eye", DrawableIds.em_asset_eye_14, false, 1), new AssetItem("eye", DrawableIds.em_asset_eye_15, false, 1), new AssetItem("eye", DrawableIds.em_asset_eye_16, false, 1), new AssetItem("eye", DrawableIds.em_asset_eye_17, false, 1), new AssetItem("eye", DrawableIds.em_asset_eye_18, false, 1), new AssetItem("eye", DrawableIds.em_asset_eye_19, false, 1), new AssetItem("eye", DrawableIds.em_asset_eye_20, false, 1), new AssetItem("eye", DrawableIds.em_asset_eye_21, false, 1), new AssetItem("eye", DrawableIds.em_asset_eye_22, false, 1), new AssetItem("eye", DrawableIds.em_asset_eye_23, false, 1), new AssetItem("eye", DrawableIds.em_asset_eye_24, false, 1), new AssetItem("eye", DrawableIds.em_asset_eye_25, false, 1), new AssetItem("eye", DrawableIds.em_asset_eye_26, false, 1), new AssetItem("eye", DrawableIds.em_asset_eye_27, false, 1), new AssetItem("eye", DrawableIds.em_asset_eye_28, false, 1), new AssetItem("eye", DrawableIds.em_asset_eye_29, false, 1), new AssetItem("eye", DrawableIds.em_asset_eye_30, false, 1), new AssetItem("eye", DrawableIds.em_asset_eye_31, false, 1)});
    }

    /**
     * Holds 28 entries tagged "hand" with false and 1, where index n holds em_asset_hand_(n+1);
     * createAvatarBitmap does not use this list.
     */
    public static final List<AssetItem> getHandAssets() {
        return CollectionsKt.listOf(new AssetItem[]{new AssetItem("hand", DrawableIds.em_asset_hand_1, false, 1), new AssetItem("hand", DrawableIds.em_asset_hand_2, false, 1), new AssetItem("hand", DrawableIds.em_asset_hand_3, false, 1), new AssetItem("hand", DrawableIds.em_asset_hand_4, false, 1), new AssetItem("hand", DrawableIds.em_asset_hand_5, false, 1), new AssetItem("hand", DrawableIds.em_asset_hand_6, false, 1), new AssetItem("hand", DrawableIds.em_asset_hand_7, false, 1), new AssetItem("hand", DrawableIds.em_asset_hand_8, false, 1), new AssetItem("hand", DrawableIds.em_asset_hand_9, false, 1), new AssetItem("hand", DrawableIds.em_asset_hand_10, false, 1), new AssetItem("hand", DrawableIds.em_asset_hand_11, false, 1), new AssetItem("hand", DrawableIds.em_asset_hand_12, false, 1), new AssetItem("hand", DrawableIds.em_asset_hand_13, false, 1), new AssetItem("hand", DrawableIds.em_asset_hand_14, false, 1), new AssetItem("hand", DrawableIds.em_asset_hand_15, false, 1), new AssetItem("hand", DrawableIds.em_asset_hand_16, false, 1), new AssetItem("hand", DrawableIds.em_asset_hand_17, false, 1), new AssetItem("hand", DrawableIds.em_asset_hand_18, false, 1), new AssetItem("hand", DrawableIds.em_asset_hand_19, false, 1), new AssetItem("hand", DrawableIds.em_asset_hand_20, false, 1), new AssetItem("hand", DrawableIds.em_asset_hand_21, false, 1), new AssetItem("hand", DrawableIds.em_asset_hand_22, false, 1), new AssetItem("hand", DrawableIds.em_asset_hand_23, false, 1), new AssetItem("hand", DrawableIds.em_asset_hand_24, false, 1), new AssetItem("hand", DrawableIds.em_asset_hand_25, false, 1), new AssetItem("hand", DrawableIds.em_asset_hand_26, false, 1), new AssetItem("hand", DrawableIds.em_asset_hand_27, false, 1), new AssetItem("hand", DrawableIds.em_asset_hand_28, false, 1)});
    }

    /**
     * Holds 28 entries tagged "hat" with false and 1, where index n holds em_asset_hat_(n+1);
     * createAvatarBitmap does not draw hats either.
     */
    public static final List<AssetItem> getHatAssets() {
        return CollectionsKt.listOf(new AssetItem[]{new AssetItem("hat", DrawableIds.em_asset_hat_1, false, 1), new AssetItem("hat", DrawableIds.em_asset_hat_2, false, 1), new AssetItem("hat", DrawableIds.em_asset_hat_3, false, 1), new AssetItem("hat", DrawableIds.em_asset_hat_4, false, 1), new AssetItem("hat", DrawableIds.em_asset_hat_5, false, 1), new AssetItem("hat", DrawableIds.em_asset_hat_6, false, 1), new AssetItem("hat", DrawableIds.em_asset_hat_7, false, 1), new AssetItem("hat", DrawableIds.em_asset_hat_8, false, 1), new AssetItem("hat", DrawableIds.em_asset_hat_9, false, 1), new AssetItem("hat", DrawableIds.em_asset_hat_10, false, 1), new AssetItem("hat", DrawableIds.em_asset_hat_11, false, 1), new AssetItem("hat", DrawableIds.em_asset_hat_12, false, 1), new AssetItem("hat", DrawableIds.em_asset_hat_13, false, 1), new AssetItem("hat", DrawableIds.em_asset_hat_14, false, 1), new AssetItem("hat", DrawableIds.em_asset_hat_15, false, 1), new AssetItem("hat", DrawableIds.em_asset_hat_16, false, 1), new AssetItem("hat", DrawableIds.em_asset_hat_17, false, 1), new AssetItem("hat", DrawableIds.em_asset_hat_18, false, 1), new AssetItem("hat", DrawableIds.em_asset_hat_19, false, 1), new AssetItem("hat", DrawableIds.em_asset_hat_20, false, 1), new AssetItem("hat", DrawableIds.em_asset_hat_21, false, 1), new AssetItem("hat", DrawableIds.em_asset_hat_22, false, 1), new AssetItem("hat", DrawableIds.em_asset_hat_23, false, 1), new AssetItem("hat", DrawableIds.em_asset_hat_24, false, 1), new AssetItem("hat", DrawableIds.em_asset_hat_25, false, 1), new AssetItem("hat", DrawableIds.em_asset_hat_26, false, 1), new AssetItem("hat", DrawableIds.em_asset_hat_27, false, 1), new AssetItem("hat", DrawableIds.em_asset_hat_28, false, 1)});
    }

    /**
     * Holds 28 entries tagged "mouth", where index n holds em_asset_mouth_(n+1);
     * createAvatarBitmap picks one of them with an index from 0 to 27.
     */
    public static final List<AssetItem> getMouthAssets() {
        return CollectionsKt.listOf(new AssetItem[]{new AssetItem("mouth", DrawableIds.em_asset_mouth_1, false, 1), new AssetItem("mouth", DrawableIds.em_asset_mouth_2, false, 1), new AssetItem("mouth", DrawableIds.em_asset_mouth_3, false, 1), new AssetItem("mouth", DrawableIds.em_asset_mouth_4, false, 1), new AssetItem("mouth", DrawableIds.em_asset_mouth_5, false, 1), new AssetItem("mouth", DrawableIds.em_asset_mouth_6, false, 1), new AssetItem("mouth", DrawableIds.em_asset_mouth_7, false, 1), new AssetItem("mouth", DrawableIds.em_asset_mouth_8, false, 1), new AssetItem("mouth", DrawableIds.em_asset_mouth_9, false, 1), new AssetItem("mouth", DrawableIds.em_asset_mouth_10, false, 1), new AssetItem("mouth", DrawableIds.em_asset_mouth_11, false, 1), new AssetItem("mouth", DrawableIds.em_asset_mouth_12, false, 1), new AssetItem("mouth", DrawableIds.em_asset_mouth_13, false, 1), new AssetItem("mouth", DrawableIds.em_asset_mouth_14, false, 1), new AssetItem("mouth", DrawableIds.em_asset_mouth_15, false, 1), new AssetItem("mouth", DrawableIds.em_asset_mouth_16, false, 1), new AssetItem("mouth", DrawableIds.em_asset_mouth_17, false, 1), new AssetItem("mouth", DrawableIds.em_asset_mouth_18, false, 1), new AssetItem("mouth", DrawableIds.em_asset_mouth_19, false, 1), new AssetItem("mouth", DrawableIds.em_asset_mouth_20, false, 1), new AssetItem("mouth", DrawableIds.em_asset_mouth_21, false, 1), new AssetItem("mouth", DrawableIds.em_asset_mouth_22, false, 1), new AssetItem("mouth", DrawableIds.em_asset_mouth_23, false, 1), new AssetItem("mouth", DrawableIds.em_asset_mouth_24, false, 1), new AssetItem("mouth", DrawableIds.em_asset_mouth_25, false, 1), new AssetItem("mouth", DrawableIds.em_asset_mouth_26, false, 1), new AssetItem("mouth", DrawableIds.em_asset_mouth_27, false, 1), new AssetItem("mouth", DrawableIds.em_asset_mouth_28, false, 1)});
    }

    /**
     * Holds 42 named faces rather than numbered ones. Only the first, em_asset_face_default, is
     * built with true, and every face carries 0 where every other part list carries 1. Because
     * createAvatarBitmap picks uniformly, the default face comes up with a chance of 1 in 42.
     */
    public static final List<AssetItem> getFaceAssets() {
        return CollectionsKt.listOf(new AssetItem[]{new AssetItem("face", DrawableIds.em_asset_face_default, true, 0), new AssetItem("face", DrawableIds.em_asset_face_clown, false, 0), new AssetItem("face", DrawableIds.em_asset_face_apple, false, 0), new AssetItem("face", DrawableIds.em_asset_face_basketball, false, 0), new AssetItem("face", DrawableIds.em_asset_face_blue, false, 0), new AssetItem("face", DrawableIds.em_asset_face_bear, false, 0), new AssetItem("face", DrawableIds.em_asset_face_cat, false, 0), new AssetItem("face", DrawableIds.em_asset_face_caty, false, 0), new AssetItem("face", DrawableIds.em_asset_face_chicken, false, 0), new AssetItem("face", DrawableIds.em_asset_face_cow, false, 0), new AssetItem("face", DrawableIds.em_asset_face_dark, false, 0), new AssetItem("face", DrawableIds.em_asset_face_devilpurple, false, 0), new AssetItem("face", DrawableIds.em_asset_face_devilred, false, 0), new AssetItem("face", DrawableIds.em_asset_face_dog, false, 0), new AssetItem("face", DrawableIds.em_asset_face_fire, false, 0), new AssetItem("face", DrawableIds.em_asset_face_fox, false, 0), new AssetItem("face", DrawableIds.em_asset_face_frog, false, 0), new AssetItem("face", DrawableIds.em_asset_face_ghost, false, 0), new AssetItem("face", DrawableIds.em_asset_face_green, false, 0), new AssetItem("face", DrawableIds.em_asset_face_grey, false, 0), new AssetItem("face", DrawableIds.em_asset_face_heart, false, 0), new AssetItem("face", DrawableIds.em_asset_face_koalo, false, 0), new AssetItem("face", DrawableIds.em_asset_face_lions, false, 0), new AssetItem("face", DrawableIds.em_asset_face_miracle, false, 0), new AssetItem("face", DrawableIds.em_asset_face_money, false, 0), new AssetItem("face", DrawableIds.em_asset_face_monkey, false, 0), new AssetItem("face", DrawableIds.em_asset_face_monky, false, 0), new AssetItem("face", DrawableIds.em_asset_face_mousy, false, 0), new AssetItem("face", DrawableIds.em_asset_face_orange, false, 0), new AssetItem("face", DrawableIds.em_asset_face_panda, false, 0), new AssetItem("face", DrawableIds.em_asset_face_pig, false, 0), new AssetItem("face", DrawableIds.em_asset_face_pink, false, 0), new AssetItem("face", DrawableIds.em_asset_face_rabbit, false, 0), new AssetItem("face", DrawableIds.em_asset_face_red, false, 0), new AssetItem("face", DrawableIds.em_asset_face_redhair, false, 0), new AssetItem("face", DrawableIds.em_asset_face_shit, false, 0), new AssetItem("face", DrawableIds.em_asset_face_skeleton, false, 0), new AssetItem("face", DrawableIds.em_asset_face_sun, false, 0), new AssetItem("face", DrawableIds.em_asset_face_tennis, false, 0), new AssetItem("face", DrawableIds.em_asset_face_tig, false, 0), new AssetItem("face", DrawableIds.em_asset_face_yellowblue, false, 0), new AssetItem("face", DrawableIds.em_asset_face_yellowred, false, 0)});
    }

    // Draws a random face with random eyes and mouth onto a canvas padded by 75 px on each side.
    public static final Bitmap createAvatarBitmap(Context context) {
        // Fails at once with an exception naming "context" if a null context is passed, before any
        // list is built.
        Intrinsics.checkNotNullParameter(context, "context");
        // The index range comes from a second getFaceAssets() call. Both lists hold the same 42
        // entries, so nextInt(0, 42) yields 0 to 41, which is always a valid index into faces.
        List<AssetItem> faces = getFaceAssets();
        // Kotlin's shared default generator is not seeded here, so the chosen combination is not
        // reproducible between calls or runs.
        Random.Default random = Random.Default;
        AssetItem face = faces.get(random.nextInt(0, getFaceAssets().size()));
        // The upper bound of nextInt is exclusive: with 31 eyes the index is 0 to 30, and with 28
        // mouths on the next line it is 0 to 27.
        AssetItem eye = getEyeAssets().get(random.nextInt(0, getEyeAssets().size()));
        AssetItem mouth = getMouthAssets().get(random.nextInt(0, getMouthAssets().size()));
        // Decodes each drawable at its resource size, and the results are dereferenced without a
        // null check, so every id in the three lists must decode to an image. All three decoded
        // bitmaps and the result are held in memory at once.
        Bitmap faceBitmap = BitmapFactory.decodeResource(context.getResources(), face.getResId());
        Bitmap eyeBitmap = BitmapFactory.decodeResource(context.getResources(), eye.getResId());
        Bitmap mouthBitmap = BitmapFactory.decodeResource(context.getResources(), mouth.getResId());
        // For example, a 400 by 400 face gives a 550 by 550 ARGB_8888 bitmap at 4 bytes per pixel,
        // which is 1,210,000 bytes. A new bitmap starts fully transparent, so the border around
        // the face stays clear.
        Bitmap result = Bitmap.createBitmap(faceBitmap.getWidth() + 150, faceBitmap.getHeight() + 150, Bitmap.Config.ARGB_8888);
        // Throws if createBitmap returned null, so the canvas below is never built on a null
        // bitmap.
        Intrinsics.checkNotNullExpressionValue(result, "createBitmap(...)");
        Canvas canvas = new Canvas(result);
        // The face is drawn first because later draws paint over earlier ones, so the eyes and
        // mouth stay visible on top. A null Paint draws with default settings.
        canvas.drawBitmap(faceBitmap, 75.0f, 75.0f, null);
        // The eyes are centred horizontally over the face. For a 400 px face and a 200 px eye
        // image, x is (400 - 200) / 2 + 75 = 175, so the eye spans 175 to 375, centred at 275 on a
        // 550 px canvas. The top is fixed at 130, which is 55 px below the face's top edge at 75,
        // whatever the face height.
        canvas.drawBitmap(eyeBitmap, ((faceBitmap.getWidth() - eyeBitmap.getWidth()) / 2.0f) + 75.0f, 130.0f, null);
        // The mouth is centred the same way and placed so its bottom edge meets the face's bottom
        // edge. For a 400 px tall face and a 100 px tall mouth, y is 400 - 100 + 75 = 375, and the
        // mouth ends at 475, which is 75 + 400.
        canvas.drawBitmap(mouthBitmap, ((faceBitmap.getWidth() - mouthBitmap.getWidth()) / 2.0f) + 75.0f, (faceBitmap.getHeight() - mouthBitmap.getHeight()) + 75.0f, null);
        return result;
    }
}
