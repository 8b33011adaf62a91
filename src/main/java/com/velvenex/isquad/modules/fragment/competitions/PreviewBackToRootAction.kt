/*
 * No-argument callback that sends a local "backToRoot" broadcast; the fragment must be attached to
 * a MainActivity, or requireActivity or the cast throws.
 */
package com.velvenex.isquad.modules.fragment.competitions

import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.velvenex.isquad.modules.activities.mainactivity.MainActivity

internal class PreviewBackToRootAction(
    private val fragment: CompetitionsFragment,
) : () -> Unit {
    override fun invoke() {
        val intent = Intent("backToRoot")
        LocalBroadcastManager.getInstance(fragment.requireActivity() as MainActivity)
            .sendBroadcast(intent)
    }
}
