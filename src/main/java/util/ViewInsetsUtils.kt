/*
 * Wraps the inset listener and the system-bar inset reads so that screens can pad or offset views
 * by the size of the status and navigation bars.
 */
package util

import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding

/** Keeps edge-to-edge screens clear of the system bars. */
object ViewInsetsUtils {

    fun setOnApplyInsets(view: View, block: (View, WindowInsetsCompat) -> Unit) {
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            block(v, insets)
            // Returning the insets unconsumed lets child views still receive them after the block
            // has run.
            insets
        }
    }

    /**
     * The systemBars type covers the status bar and the navigation bar together, so this is the
     * larger top edge of the two.
     */
    fun topInset(insets: WindowInsetsCompat) = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top

    fun bottomInset(insets: WindowInsetsCompat) = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom

    fun setTopPadding(view: View, top: Int) = view.updatePadding(top = top)

    fun setBottomPadding(view: View, bottom: Int) = view.updatePadding(bottom = bottom)

    /**
     * The view's layout params must be MarginLayoutParams, because updateLayoutParams casts them
     * and throws on any other type.
     */
    fun setBottomMargin(view: View, bottom: Int) =
        view.updateLayoutParams<ViewGroup.MarginLayoutParams> { bottomMargin = bottom }
}
