/*
 * Callback that saves the fragment's selected season, competition, phase and group as a
 * FavouriteShortcut. It then shows an OK alert and passes it a callback that refreshes the
 * favourites pager.
 */
package com.velvenex.isquad.modules.fragment.favorites

import com.velvenex.isquad.R
import com.velvenex.isquad.databinding.FragmentFavouritesBinding
import com.velvenex.isquad.entities.room.FavouriteShortcut
import com.velvenex.isquad.helpers.db.DatabaseRepository
import com.velvenex.isquad.modules.activities.mainactivity.MainActivity
import com.velvenex.tooolsdialog.DialogHelper

class SubscribeToCompetitionAlert(
    val binding: FragmentFavouritesBinding,
    val fragment: FavouritesFragment
) : () -> (Unit) {
    override fun invoke() {
        val context = binding.root.context
        val dbRepository = DatabaseRepository(context)
        // All four selections must be non-null when this runs. Each !! throws a
        // NullPointerException at the first missing one, before anything is inserted.
        val season = fragment.selectedSeason!!
        val competition = fragment.selectedCompetition!!
        val phase = fragment.selectedPhase!!
        val group = fragment.selectedGroup!!
        val favouriteShortcut = FavouriteShortcut(season, competition, phase, group)
        dbRepository.insert(favouriteShortcut)
        DialogHelper.getInstance().showOKAlert(
            (fragment.requireActivity() as MainActivity),
            R.string.subscription_changed_title,
            R.string.subscribed_to_competition_and_shortcut,
            R.drawable.ic_favourite_competition, NotifyAdapterAfterCompetitionAlert(fragment)
        )
    }
}
