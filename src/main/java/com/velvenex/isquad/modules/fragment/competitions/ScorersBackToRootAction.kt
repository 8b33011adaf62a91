/*
 * Callback that sends a "backToRoot" broadcast over LocalBroadcastManager; the fragment must
 * currently have a MainActivity host, or requireActivity or the cast throws.
 */
package com.velvenex.isquad.modules.fragment.competitions

import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.velvenex.isquad.modules.activities.mainactivity.MainActivity

internal class ScorersBackToRootAction(
    private val fragment: CompetitionsFragment,
) : () -> Unit {
    override fun invoke() {
        val intent = Intent("backToRoot")
        LocalBroadcastManager.getInstance(fragment.requireActivity() as MainActivity)
            .sendBroadcast(intent)
    }
}
