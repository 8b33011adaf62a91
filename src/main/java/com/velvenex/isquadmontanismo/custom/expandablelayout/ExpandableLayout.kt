package com.velvenex.isquadmontanismo.custom.expandablelayout

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import kotlin.math.roundToInt

/**
 * A FrameLayout whose height goes between nothing (collapsed, the start state) and its content's
 * height (expanded), at once or animated.
 */
class ExpandableLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /** The state asked for last, also while the animation towards it runs. */
    var isExpanded = false
        private set

    private var fraction = 0f
    private var animator: ValueAnimator? = null

    fun expand(animate: Boolean = true) = setExpanded(true, animate)

    fun collapse(animate: Boolean = true) = setExpanded(false, animate)

    private fun setExpanded(expanded: Boolean, animate: Boolean) {
        isExpanded = expanded
        animator?.cancel()
        animator = null
        val target = if (expanded) 1f else 0f
        if (animate) {
            animator = ValueAnimator.ofFloat(fraction, target).apply {
                duration = 300
                addUpdateListener { setFraction(it.animatedValue as Float) }
                start()
            }
        } else {
            setFraction(target)
        }
    }

    private fun setFraction(value: Float) {
        fraction = value
        visibility = if (value == 0f) GONE else VISIBLE
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(measuredWidth, (measuredHeight * fraction).roundToInt())
    }
}
