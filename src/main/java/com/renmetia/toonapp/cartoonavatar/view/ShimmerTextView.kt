/*
 * Draws a soft band of one colour, transparent at both edges, that slides repeatedly across a text
 * view at a tilt. Attributes read at construction set the colour, period, tilt, band width as a
 * fraction of view width and auto-start. The gradient is rebuilt on each size change. A linear,
 * endlessly repeating animator moves it sideways and invalidates every frame, so onDraw shifts the
 * shader through its local matrix. isShimmering gates the drawing and keeps start and stop from
 * repeating. Attaching or becoming visible starts the effect, and detaching or hiding stops it.
 */
package com.renmetia.toonapp.cartoonavatar.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatTextView
import com.renmetia.toonapp.cartoonavatar.R

class ShimmerTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val matrix = Matrix()

    private var animator: ValueAnimator? = null
    private var gradientShader: LinearGradient? = null

    private var translationX = 0f
    private var isShimmering = false

    // Attributes
    private var shimmerColor: Int = 0
    private var duration: Long = 0
    private var tiltDegrees = 0f
    private var gradientWidthRatio = 0f
    private var autoStart = false


    init {
        // Unset attributes fall back to white, 2500 ms, -25 degrees, a 0.4 width ratio and
        // auto-start on.
        context.obtainStyledAttributes(attrs, R.styleable.ShimmerTextView, 0, 0).apply {
            shimmerColor = getColor(R.styleable.ShimmerTextView_shimmerColor, Color.WHITE)
            duration = getInt(R.styleable.ShimmerTextView_shimmerDuration, 2500).toLong()
            tiltDegrees = getFloat(R.styleable.ShimmerTextView_shimmerAngle, -25f)
            gradientWidthRatio =
                getFloat(R.styleable.ShimmerTextView_shimmerWidth, 0.4f)
            autoStart = getBoolean(R.styleable.ShimmerTextView_shimmerAutoStart, true)

            // The shared icon size defaults to -1 and serves as the fallback for width and height,
            // so bounds change only when both resolve to positive sizes.
            val defaultSize = getDimensionPixelSize(
                R.styleable.ShimmerTextView_drawableIconSize, -1
            )
            val drawableWidth = getDimensionPixelSize(
                R.styleable.ShimmerTextView_drawableWidth, defaultSize
            )
            val drawableHeight = getDimensionPixelSize(
                R.styleable.ShimmerTextView_drawableHeight, defaultSize
            )

            recycle()

            if (drawableWidth > 0 && drawableHeight > 0) {
                setDrawableBounds(drawableWidth, drawableHeight)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (autoStart) startShimmer()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopShimmer()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (isShimmering) {
            matrix.set(null)
            // The skew factor is tilt over 90, so -25 degrees gives about -0.278 and shifts the
            // band about 27.8 px left at y = 100.
            matrix.setSkew(tiltDegrees / 90f, 0f)
            matrix.postTranslate(translationX, 0f)

            gradientShader?.setLocalMatrix(matrix)

            // Covers the whole view, text included. CLAMP extends the transparent end colours, so
            // only the band shows.
            canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        if (w != 0) {
            // For example, w = 500 and ratio 0.4 give a 200 px band whose peak colour sits at 100
            // px.
            val gradientWidth = w * gradientWidthRatio

            gradientShader = LinearGradient(
                0f, 0f, gradientWidth, 0f,
                intArrayOf(Color.TRANSPARENT, shimmerColor, Color.TRANSPARENT),
                floatArrayOf(0f, 0.5f, 1f), Shader.TileMode.CLAMP
            )
            paint.shader = gradientShader

            // Restarts the effect when it was requested but no animator is running, so the new
            // width is picked up.
            if (isShimmering && animator?.isRunning != true) {
                startShimmer()
            }
        }
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)

        if (visibility == VISIBLE) startShimmer() else stopShimmer()
    }

    private fun createAnimator() {
        animator?.cancel()

        // With width 500, the range is -200 to 500, so each cycle starts with the band fully off
        // the left edge and ends as it leaves the right edge.
        val gradientWidth = width * gradientWidthRatio
        val startX = -gradientWidth
        val endX = width.toFloat()

        animator = ValueAnimator.ofFloat(startX, endX).apply {
            this.duration = this@ShimmerTextView.duration
            interpolator = LinearInterpolator()
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART

            addUpdateListener { animation ->
                translationX = animation.animatedValue as Float
                invalidate()
            }
        }
    }

    private fun setDrawableBounds(drawableWidth: Int, drawableHeight: Int) {
        val drawables = compoundDrawablesRelative
        for (i in drawables.indices) {
            drawables[i]?.setBounds(0, 0, drawableWidth, drawableHeight)
        }
        // The drawables are set again so the view lays them out with the bounds just assigned.
        setCompoundDrawablesRelative(drawables[0], drawables[1], drawables[2], drawables[3])
    }

    private fun startShimmer() {
        // Hidden views do not start, and repeat calls while shimmering are ignored.
        if (!isShimmering && visibility == VISIBLE) {
            isShimmering = true
            if (width > 0) {
                createAnimator()
                animator?.start()
            } else {
                // Wait for layout so the animator range uses the real width
                post {
                    createAnimator()
                    animator?.start()
                }
            }
        }
    }

    fun stopShimmer() {
        if (!isShimmering) return
        isShimmering = false
        animator?.cancel()
        // Redraws without the overlay, because onDraw now skips it.
        invalidate()
    }
}
