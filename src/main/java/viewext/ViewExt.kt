/*
 * Adds margin setters and a click helper without arguments to View.
 */
package viewext

import android.view.View
import android.view.ViewGroup

fun View.setMarginTop(px: Int) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        it.topMargin = px
        // Assigning the layout params back makes the view request a new layout. Params without
        // margins are left untouched.
        layoutParams = it
    }
}

fun View.setMarginStart(px: Int) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        it.marginStart = px
        layoutParams = it
    }
}

fun View.setOnClickAction(action: () -> Unit) = setOnClickListener { action() }
