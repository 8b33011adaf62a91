/*
 * Lays a dimmed full-size overlay with a centred, looping Lottie loader over a given container.
 * The overlay is clickable and focusable, so touches land on it instead of on the views below. The
 * container must be a ConstraintLayout or a RelativeLayout, so that the overlay can get full-size
 * params of the matching type.
 */
package com.velvenex.isquad.helpers.interfaces

import android.content.Context
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieAnimationView
import com.velvenex.isquad.R

interface ShowLottieLoading {

    /**
     * With show false the whole body is skipped, and nothing is added or removed.
     */
    fun showLottieLoading(context: Context, containerView: ViewGroup, show: Boolean = true) {

        if (show) {
            val loadContainer = RelativeLayout(context)
            loadContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.transBlack))
            loadContainer.isClickable = true
            loadContainer.isFocusable = true
            val lottieView = LottieAnimationView(context)
            lottieView.setAnimation(R.raw.particle_loader)
            // Plays at 2.5 times the file's own speed and repeats 9999 times after the first play.
            lottieView.speed = 2.5f
            lottieView.repeatCount = 9999
            // Both sides come from the same dimension resource, so the loader is square, and the
            // rule below centres it in the overlay.
            val rLp = RelativeLayout.LayoutParams(
                context.resources.getDimensionPixelSize(R.dimen.lottie_loading_size),
                context.resources.getDimensionPixelSize(R.dimen.lottie_loading_size)
            )
            rLp.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
            loadContainer.addView(lottieView)
            lottieView.layoutParams = rLp
            // addView first gives the overlay the container's default params, and the when below
            // replaces them with MATCH_PARENT params of the container's own type.
            containerView.addView(loadContainer)
            when (containerView) {
                is ConstraintLayout -> {
                    val clLp = ConstraintLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    loadContainer.layoutParams = clLp
                }
                is RelativeLayout -> {
                    val llp = RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    loadContainer.layoutParams = llp
                }
                else -> {
                    throw IllegalArgumentException("containerView no es un ConstraintLayout ni RelativeLayout!!!!")
                }
            }
            lottieView.playAnimation()
        }
    }
}
