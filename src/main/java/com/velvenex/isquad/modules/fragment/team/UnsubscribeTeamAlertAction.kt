/*
 * Runs when the unsubscribe alert is confirmed: it sends a local databaseItemsChanged broadcast
 * and, only when the host is MainActivity, plays the favourite animation backwards at double
 * speed.
 */
package com.velvenex.isquad.modules.fragment.team

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.velvenex.isquad.modules.activities.mainactivity.MainActivity

internal class UnsubscribeTeamAlertAction(
    private val fragment: TeamFragment
) : () -> Unit {
    override fun invoke() {
        LocalBroadcastManager.getInstance(fragment.binding.root.context)
            .sendBroadcast(Intent("databaseItemsChanged"))

        fragment.activity.let {
            if (it is MainActivity) {

                // The fragment records that the animation now runs in reverse.
                fragment.isAnimationReversed = true

                with(it.binding.favouriteOrNotLottieAnimationView) {
                    speed = 2f
                    reverseAnimationSpeed()
                    playAnimation()
                }
            }
        }
    }
}
