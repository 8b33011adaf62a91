/*
 * Deletes the player whose id the view model holds in playerToUnsubscribeId from the local
 * database, then shows a confirmation alert whose OK callback redraws the favourites pager.
 */
package com.velvenex.isquad.modules.fragment.favorites

import com.velvenex.isquad.R
import com.velvenex.isquad.databinding.FragmentFavouritesBinding
import com.velvenex.isquad.helpers.db.DatabaseRepository
import com.velvenex.isquad.modules.activities.mainactivity.MainActivity
import com.velvenex.tooolsdialog.DialogHelper

fun playerUnsubscribeAlert(binding: FragmentFavouritesBinding, fragment: FavouritesFragment) {
    val context = binding.root.context
    val db = DatabaseRepository(context)
    db.deletePlayer(fragment.viewModel.playerToUnsubscribeId)

    // Shown only after the delete, so the pager refresh in PlayerAlertCallback comes after the row
    // is removed; the cast throws unless the fragment is hosted by MainActivity.
    DialogHelper.getInstance().showOKAlert(
        fragment.requireActivity() as MainActivity,
        R.string.subscription_changed_title,
        R.string.unsubscribed_to_player,
        R.drawable.ic_favourite_player,
        PlayerAlertCallback(fragment)
    )
}
