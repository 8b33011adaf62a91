/*
 * When run, sends a local "backToRoot" broadcast using the hosting MainActivity; any receiver
 * registered for that action handles the actual navigation.
 */
package com.velvenex.isquad.modules.fragment.competitions

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.velvenex.isquad.modules.activities.mainactivity.MainActivity

class ClassificationBackToRoot(private val fragment: CompetitionsFragment) : Function0<Unit> {

    override fun invoke() {
        val intent = Intent("backToRoot")
        LocalBroadcastManager.getInstance(fragment.requireActivity() as MainActivity).sendBroadcast(intent)
    }
        
}
