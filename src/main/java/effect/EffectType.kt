/*
 * Each constant bundles the display strings and three resource ids of one effect. appId is the
 * constant's own name, so renaming a constant changes the value sent in arguments and run
 * requests. image returns imageUrl, which holds a drawable resource id.
 */
package effect

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.renmetia.toonapp.cartoonavatar.R

/**
 * The app's effects. The name travels in arguments ("effect_app", "menu_app") and in the run request.
 */
enum class EffectType(
    val title: String,
    val description: String,
    @DrawableRes val iconRes: Int,
    @DrawableRes val imageUrl: Int,
    @ColorRes private val accent: Int,
) {
    /**
     * Declaration order sets ordinal and the order of entries, so inserting a constant shifts
     * every later ordinal.
     */
    ILLUSION_DIFFUSION("Illusion Diffusion", "Hide your photo inside a picture of the theme you choose.",
        R.drawable.effect_icon_illusion_diffusion, R.drawable.effect_bg_illusion_diffusion, R.color.effect_illusion_diffusion),
    CARTOONIFY("Cartoonify", "Turn your photo into a cartoon.",
        R.drawable.effect_icon_cartoonify, R.drawable.effect_bg_cartoonify, R.color.effect_cartoonify),
    PAINTING("Painting", "Paint your photo in the style you choose.",
        R.drawable.effect_icon_painting, R.drawable.effect_bg_painting, R.color.effect_painting),
    DRAWING("Drawing", "Turn your photo into a drawing.",
        R.drawable.effect_icon_drawing, R.drawable.effect_bg_drawing, R.color.effect_drawing),
    SKETCHING("Sketching", "Turn your photo into a pencil sketch.",
        R.drawable.effect_icon_sketching, R.drawable.effect_bg_sketching, R.color.effect_sketching),
    CARICATURIZER("Caricaturizer", "Make a caricature of your photo.",
        R.drawable.effect_icon_caricaturizer, R.drawable.effect_bg_caricaturizer, R.color.effect_caricaturizer);

    /** The "app" a run request names. */
    val appId: String get() = name

    /** The picture of a menu page. */
    val image: Int get() = imageUrl

    /**
     * Returns a colour resource id, not a colour; resolve it with ContextCompat.getColor before
     * drawing with it.
     */
    @ColorRes
    fun accentColor(): Int = accent
}
