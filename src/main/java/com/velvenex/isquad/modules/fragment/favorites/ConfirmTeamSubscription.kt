/*
 * Looks up the team's id in the repository and shows the already-notifying alert if the lookup
 * returns true. Otherwise it asks for confirmation in a dialog titled with the team's name, and
 * subscribes through the view model on yes.
 */
package com.velvenex.isquad.modules.fragment.favorites

import com.velvenex.isquad.R
import com.velvenex.isquad.databinding.FragmentFavouritesBinding
import com.velvenex.isquad.entities.club.SearchTeam
import com.velvenex.isquad.helpers.db.DatabaseRepository
import com.velvenex.isquad.modules.activities.mainactivity.MainActivity
import com.velvenex.tooolsdialog.DialogHelper

suspend fun confirmTeamSubscription(binding: FragmentFavouritesBinding, team: SearchTeam, fragment: FavouritesFragment) {
    val repository = DatabaseRepository(binding.root.context)
    // A null identifier becomes -1L, so the lookup still runs.
    val teamId = team.identifier?.toLong() ?: -1L

    if (repository.isNotifyingTeam(teamId)) {
        DialogHelper.getInstance().showOKAlert(fragment.requireActivity() as MainActivity, R.string.ups, R.string.already_notifying_team, R.drawable.ic_warning_circle)
    }
    else {
        // On yes, the whole team object goes to subscribeToTeam, not just the id checked above.
        DialogHelper.getInstance().showTwoButtonsAlert(
            fragment.requireActivity() as MainActivity, team.name(), R.string.sure_to_subscribe_to_team, R.drawable.ic_favourite_team,
            R.string.yes, { fragment.viewModel.subscribeToTeam(team) }, R.string.cancel
        )
    }
}
