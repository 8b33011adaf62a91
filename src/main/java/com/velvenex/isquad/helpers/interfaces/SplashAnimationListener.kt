/*
 * Gives every Animation.AnimationListener callback an empty default body, so implementers override
 * only what they need.
 */
package com.velvenex.isquad.helpers.interfaces

import android.view.animation.Animation

interface SplashAnimationListener : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation) {}

    override fun onAnimationEnd(animation: Animation) {}

    override fun onAnimationRepeat(animation: Animation) {}

}
