// Stand-in for com.ramotion.fluidslider.FluidSlider (not served by any registry here): a slider that keeps its position (0..1) and texts, moves with touch and calls the position and end-of-tracking listeners.
package com.ramotion.fluidslider

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View

class FluidSlider @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private var positionListener: ((Float) -> Unit)? = null
    private var endTrackingListener: (() -> Unit)? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, resources.displayMetrics)
    }

    var position: Float = 0.5f
        set(value) {
            field = value.coerceIn(0f, 1f)
            invalidate()
            positionListener?.invoke(field)
        }
    var bubbleText: String? = null
        set(value) { field = value; invalidate() }
    var startText: String? = null
        set(value) { field = value; invalidate() }
    var endText: String? = null
        set(value) { field = value; invalidate() }

    fun setPositionListener(listener: (Float) -> Unit) {
        positionListener = listener
    }

    fun setEndTrackingListener(listener: () -> Unit) {
        endTrackingListener = listener
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (width == 0) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> position = event.x / width
            MotionEvent.ACTION_UP -> {
                position = event.x / width
                endTrackingListener?.invoke()
            }
        }
        return true
    }

    /**
     * Draws just a grey line and the three texts, with the bubble text under the thumb's x; the
     * real slider draws its bar and a fluid bubble.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val y = height / 2f
        paint.color = Color.GRAY
        canvas.drawLine(0f, y, width.toFloat(), y, paint)
        paint.color = Color.BLACK
        startText?.let { canvas.drawText(it, paint.measureText(it) / 2, y - paint.textSize, paint) }
        endText?.let { canvas.drawText(it, width - paint.measureText(it) / 2, y - paint.textSize, paint) }
        bubbleText?.let { canvas.drawText(it, position * width, y + paint.textSize * 1.5f, paint) }
    }
}
