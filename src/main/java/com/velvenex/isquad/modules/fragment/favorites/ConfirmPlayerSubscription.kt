/*
 * Looks up the player's id in the repository and shows the already-notifying alert if the lookup
 * returns true. Otherwise it shows a yes/cancel dialog titled with the player's name, whose yes
 * action subscribes through the fragment's view model.
 */
package com.velvenex.isquad.modules.fragment.favorites

import com.velvenex.isquad.R
import com.velvenex.isquad.databinding.FragmentFavouritesBinding
import com.velvenex.isquad.entities.club.SearchPlayer
import com.velvenex.isquad.helpers.db.DatabaseRepository
import com.velvenex.isquad.modules.activities.mainactivity.MainActivity
import com.velvenex.tooolsdialog.DialogHelper

suspend fun confirmPlayerSubscription(binding: FragmentFavouritesBinding, player: SearchPlayer, fragment: FavouritesFragment) {
    val repository = DatabaseRepository(binding.root.context)
    // A null identifier becomes -1L, so the lookup still runs.
    val playerId = player.identifier?.toLong() ?: -1L

    if (repository.isNotifyingPlayer(playerId)) {
        DialogHelper.getInstance().showOKAlert(fragment.requireActivity() as MainActivity, R.string.ups, R.string.already_notifying_player, R.drawable.ic_warning_circle)
    }
    else {
        // The yes action hands the whole player object to the view model, while only its id was
        // checked above.
        DialogHelper.getInstance().showTwoButtonsAlert(
            fragment.requireActivity() as MainActivity, player.name(), R.string.sure_to_subscribe_to_player, R.drawable.ic_favourite_player,
            R.string.yes, { fragment.viewModel.subscribeToPlayer(player) }, R.string.cancel
        )
    }
}
