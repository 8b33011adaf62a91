/*
 * Saves viewModel.playerToSubscribe as a favourite player, then shows a confirmation alert. The
 * favourites pager is refreshed only inside the alert's callback, not right after the insert.
 */
package com.velvenex.isquad.modules.fragment.favorites

import com.velvenex.isquad.R
import com.velvenex.isquad.databinding.FragmentFavouritesBinding
import com.velvenex.isquad.entities.room.FavouritePlayer
import com.velvenex.isquad.helpers.db.DatabaseRepository
import com.velvenex.isquad.modules.activities.mainactivity.MainActivity
import com.velvenex.tooolsdialog.DialogHelper

fun FavouritesFragment.addPlayerFavourite(favouritesBinding: FragmentFavouritesBinding) {
    DatabaseRepository(favouritesBinding.root.context).insert(FavouritePlayer(viewModel.playerToSubscribe))
    DialogHelper.getInstance().showOKAlert(
        requireActivity() as MainActivity,
        R.string.subscription_changed_title,
        R.string.subscribed_to_player,
        R.drawable.ic_favourite_player
    ) {
        // If the pager has no adapter yet, the safe call skips the refresh.
        binding.favouritesViewPager.adapter?.notifyDataSetChanged()
    }
}
