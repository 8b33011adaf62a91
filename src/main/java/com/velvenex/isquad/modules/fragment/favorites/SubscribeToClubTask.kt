/*
 * Saves the view model's clubToSubscribe as a FavouriteClub through a new DatabaseRepository. It
 * then shows an OK alert and passes it a callback that refreshes the favourites pager.
 */
package com.velvenex.isquad.modules.fragment.favorites

import com.velvenex.isquad.R
import com.velvenex.isquad.databinding.FragmentFavouritesBinding
import com.velvenex.isquad.entities.room.FavouriteClub
import com.velvenex.isquad.helpers.db.DatabaseRepository
import com.velvenex.isquad.modules.activities.mainactivity.MainActivity
import com.velvenex.tooolsdialog.DialogHelper

fun subscribeToClubTask(
    binding: FragmentFavouritesBinding,
    fragment: FavouritesFragment
) {
    val context = binding.root.context
    val dbRepository = DatabaseRepository(context)
    val clubToSubscribe = fragment.viewModel.clubToSubscribe
    val favouriteClub = FavouriteClub(clubToSubscribe)
    dbRepository.insert(favouriteClub)
    DialogHelper.getInstance().showOKAlert(
        (fragment.requireActivity() as MainActivity),
        R.string.subscription_changed_title,
        R.string.subscribed_to_club,
        R.drawable.ic_favourite_club, NotifyAdapterAfterClubAlert(fragment)
    )
}
