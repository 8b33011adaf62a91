package com.velvenex.isquad.helpers

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import com.velvenex.isquad.modules.activities.mainactivity.MainActivity

/**
 * Remembers which screen opened each detail screen, so its back arrow returns there. A null
 * origin means none was recorded; each reader picks its own default for it.
 */
object BackNavigationHelper {

    @JvmField var teamFrom: Int? = null
    @JvmField var playerFrom: Int? = null
    @JvmField var clubsFrom: Int? = null
    @JvmField var competitionFrom: Int? = null
    @JvmField var stadiumFrom: Int? = null
    @JvmField var matchRecordFromTeam: Boolean = false
    @JvmField var affiliationFromLogin: Boolean = false

    private var backCallback: OnBackPressedCallback? = null

    fun getTeamFrom() = teamFrom

    fun setPlayerFrom(from: Int) {
        playerFrom = from
    }

    fun setStadiumFrom(from: Int) {
        stadiumFrom = from
    }

    fun setCompetitionFrom(from: Int) {
        competitionFrom = from
    }

    fun setMatchRecordFromTeam(fromTeam: Boolean) {
        matchRecordFromTeam = fromTeam
    }

    fun setAffiliationFromLogin(fromLogin: Boolean) {
        affiliationFromLogin = fromLogin
    }

    /**
     * Makes the system back button navigate to destinationId, replacing the handler an earlier
     * call installed. The handler lives until disableOnBackPressed or the activity's destruction.
     */
    fun onBackPressed(activity: MainActivity, navController: NavController, destinationId: Int) {
        backCallback?.remove()
        backCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navController.navigate(destinationId)
                activity.setUpNavigationDrawer()
            }
        }.also { activity.onBackPressedDispatcher.addCallback(activity, it) }
    }

    fun disableOnBackPressed(activity: FragmentActivity) {
        backCallback?.remove()
        backCallback = null
    }
}
