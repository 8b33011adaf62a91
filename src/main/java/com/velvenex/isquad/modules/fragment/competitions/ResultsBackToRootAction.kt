/*
 * Callback that posts a "backToRoot" intent through LocalBroadcastManager; invoking it while the
 * fragment lacks a MainActivity host makes requireActivity or the cast throw.
 */
package com.velvenex.isquad.modules.fragment.competitions

import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.velvenex.isquad.modules.activities.mainactivity.MainActivity

internal class ResultsBackToRootAction(
    private val fragment: CompetitionsFragment,
) : () -> Unit {
    override fun invoke() {
        val intent = Intent("backToRoot")
        LocalBroadcastManager.getInstance(fragment.requireActivity() as MainActivity)
            .sendBroadcast(intent)
    }
}
