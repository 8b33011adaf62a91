package com.velvenex.isquad.helpers

import android.app.Activity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Hides and shows the activity's status and navigation bars. While hidden, a swipe from an edge
 * shows them for a moment.
 */
class FullScreenHelper(private val activity: Activity) {

    private val controller
        get() = WindowCompat.getInsetsController(activity.window, activity.window.decorView)

    fun enterFullScreen() {
        controller?.apply {
            systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            hide(WindowInsetsCompat.Type.systemBars())
        }
    }

    fun exitFullScreen() {
        controller?.show(WindowInsetsCompat.Type.systemBars())
    }
}
