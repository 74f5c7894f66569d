/*
 * Renders a view into a new ARGB_8888 bitmap of the view's current size. A view that has not been
 * laid out has zero size, and createBitmap rejects a zero width or height.
 */
package util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

object ScreenCapture {
    /** Draws the view as it is on screen into a new bitmap. */
    fun capture(view: View): Bitmap =
        Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
}
