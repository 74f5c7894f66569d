/*
 * A FrameLayout that clips its children to a rounded rectangle whose four corner radii come from
 * XML attributes or from setters. readAttributes loads the radii once at construction and switches
 * the view to a software layer. dispatchDraw then builds a path the size of the canvas with those
 * radii and clips to it before the children draw. Each setter stores one radius and invalidates
 * the view, so the next draw uses the new value.
 */
package com.renmetia.toonapp.cartoonavatar.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renmetia.toonapp.cartoonavatar.R;

public class RoundedView extends FrameLayout {
    /**
     * Radii are in pixels, because getDimension converts the attribute's dimension units, and 0
     * gives a square corner.
     */
    private float topLeftRadius;
    private float topRightRadius;
    private float bottomLeftRadius;
    private float bottomRightRadius;

    public RoundedView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs, 0);
    }

    public RoundedView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs, defStyleAttr);
    }

    private void readAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        // A missing attribute gives 0, a square corner.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundedView, 0, 0);
        this.topLeftRadius = typedArray.getDimension(R.styleable.RoundedView_topLeftCornerRadius, 0.0F);
        this.topRightRadius = typedArray.getDimension(R.styleable.RoundedView_topRightCornerRadius, 0.0F);
        this.bottomLeftRadius = typedArray.getDimension(R.styleable.RoundedView_bottomLeftCornerRadius, 0.0F);
        this.bottomRightRadius = typedArray.getDimension(R.styleable.RoundedView_bottomRightCornerRadius, 0.0F);
        typedArray.recycle();
        this.setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        int save = canvas.save();
        Path path = new Path();
        // The array holds x and y radius pairs clockwise from the top-left corner. For example, a
        // top-left radius of 16 with the rest at 0 rounds only the top-left corner, with a 16-px
        // circular arc.
        path.addRoundRect(
                new RectF(0.0F, 0.0F, (float) canvas.getWidth(), (float) canvas.getHeight()),
                new float[]{
                        this.topLeftRadius, this.topLeftRadius,
                        this.topRightRadius, this.topRightRadius,
                        this.bottomRightRadius, this.bottomRightRadius,
                        this.bottomLeftRadius, this.bottomLeftRadius
                },
                Path.Direction.CW);
        // The clip is set after save and undone by restoreToCount, so it limits only the
        // children's drawing and never leaks past this method.
        canvas.clipPath(path);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(save);
    }

    public void setBottomLeftCornerRadius(float bottomLeftCornerRadius) {
        this.bottomLeftRadius = bottomLeftCornerRadius;
        // invalidate triggers a redraw, so dispatchDraw rebuilds the path with the new radius. No
        // relayout is requested because the size is unchanged.
        this.invalidate();
    }

    public void setBottomRightCornerRadius(float bottomRightCornerRadius) {
        this.bottomRightRadius = bottomRightCornerRadius;
        this.invalidate();
    }

    public void setTopLeftCornerRadius(float topLeftCornerRadius) {
        this.topLeftRadius = topLeftCornerRadius;
        this.invalidate();
    }

    public void setTopRightCornerRadius(float topRightCornerRadius) {
        this.topRightRadius = topRightCornerRadius;
        this.invalidate();
    }
}
