/*
 * Base for stickers positioned by their own Matrix, which maps sticker space, from (0,0) to
 * (width,height), onto the view. Subclasses supply the size and the drawing, and contains inverts
 * the matrix to test a touch point.
 */
package stickers;

import android.graphics.Canvas;
import android.graphics.Matrix;

/** A sticker drawn by StickerView through its own matrix (position and zoom). */
public abstract class BaseSticker {
  private final Matrix matrix = new Matrix();

  /**
   * Returns the live matrix, not a copy, so changing it moves the sticker.
   */
  public Matrix getMatrix() {
    return matrix;
  }

  public abstract int getWidth();

  public abstract int getHeight();

  public abstract void draw(Canvas canvas);

  /** Whether the view point (x, y) falls on the sticker. */
  public boolean contains(float x, float y) {
    Matrix inverse = new Matrix();
    // A matrix that cannot be inverted, such as scale 0, covers no area, so no point hits.
    if (!matrix.invert(inverse)) {
      return false;
    }
    float[] point = {x, y};
    inverse.mapPoints(point);
    // Edges count as inside: at scale 2 with a 100-wide sticker, view x 200 maps to 100 and hits.
    return point[0] >= 0 && point[0] <= getWidth() && point[1] >= 0 && point[1] <= getHeight();
  }
}
