/*
 * Adds the same horizontal margin on both sides of every RecyclerView item, reading the dimension
 * once when the decoration is built.
 */
package com.renmetia.toonapp.cartoonavatar.view

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

class HorizontalMarginItemDecoration(context: Context, @DimenRes dimenRes: Int) : RecyclerView.ItemDecoration() {

    /**
     * getDimension returns pixels for the current density as a float, and toInt truncates, so
     * 12.75 becomes 12.
     */
    private val horizontalMarginInPx = context.resources.getDimension(dimenRes).toInt()

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        // Top and bottom are not set here. In a horizontal list, neighbouring items sit two
        // margins apart.
        outRect.left = horizontalMarginInPx
        outRect.right = horizontalMarginInPx
    }
}
