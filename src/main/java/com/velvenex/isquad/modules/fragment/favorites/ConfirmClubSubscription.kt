/*
 * Looks up the club's id in the local database repository. If the lookup returns true, it shows an
 * OK-only warning alert; otherwise it shows a yes/cancel dialog titled with the club's name, whose
 * yes action is a SubscribeClubAction built from the fragment and club.
 */
package com.velvenex.isquad.modules.fragment.favorites

import com.velvenex.isquad.R
import com.velvenex.isquad.databinding.FragmentFavouritesBinding
import com.velvenex.isquad.entities.club.SearchClub
import com.velvenex.isquad.helpers.db.DatabaseRepository
import com.velvenex.isquad.modules.activities.mainactivity.MainActivity
import com.velvenex.tooolsdialog.DialogHelper

suspend fun confirmClubSubscription(binding: FragmentFavouritesBinding, club: SearchClub, fragment: FavouritesFragment) {
    val repository = DatabaseRepository(binding.root.context)
    // A null identifier falls back to -1L, so the repository lookup still runs with that id.
    val clubId = club.identifier?.toLong() ?: -1L

    if (repository.isNotifyingClub(clubId)) {
        DialogHelper.getInstance().showOKAlert(fragment.requireActivity() as MainActivity, R.string.ups, R.string.already_notifying_club, R.drawable.ic_warning_circle)
    }
    else {
        DialogHelper.getInstance().showTwoButtonsAlert(
            fragment.requireActivity() as MainActivity, club.name(), R.string.sure_to_subscribe_to_club, R.drawable.ic_favourite_club,
            R.string.yes, SubscribeClubAction(fragment, club), R.string.cancel
        )
    }
}
