/*
 * Callback broadcasting "backToRoot" within the app process via LocalBroadcastManager; it needs
 * the fragment attached to a MainActivity, otherwise requireActivity or the cast throws.
 */
package com.velvenex.isquad.modules.fragment.competitions

import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.velvenex.isquad.modules.activities.mainactivity.MainActivity

internal class SanctionsBackToRootAction(
    private val fragment: CompetitionsFragment,
) : () -> Unit {
    override fun invoke() {
        val intent = Intent("backToRoot")
        LocalBroadcastManager.getInstance(fragment.requireActivity() as MainActivity)
            .sendBroadcast(intent)
    }
}
