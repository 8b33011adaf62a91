/*
 * Deletes the team stored under the view model's pending unsubscribe id from the local database,
 * then shows an OK alert that runs UnsubscribeTeamAlertAction.
 */
package com.velvenex.isquad.modules.fragment.team

import com.velvenex.isquad.R
import com.velvenex.isquad.helpers.db.DatabaseRepository
import com.velvenex.isquad.modules.activities.mainactivity.MainActivity
import com.velvenex.tooolsdialog.DialogHelper

private class UnsubscribeTeamCoroutine(private val fragment: TeamFragment) {

    suspend operator fun invoke() {
        // teamToUnsubscribeId must be a numeric string, because toLong throws otherwise.
        DatabaseRepository(fragment.binding.root.context)
            .deleteTeam(fragment.viewModel.teamToUnsubscribeId.toLong())

        // The cast requires the fragment to be hosted by MainActivity.
        DialogHelper.getInstance().showOKAlert(
            fragment.requireActivity() as MainActivity,
            R.string.subscription_changed_title,
            R.string.unsubscribed_to_team,
            R.drawable.ic_favourite_team,
            UnsubscribeTeamAlertAction(fragment)
        )
    }
}
