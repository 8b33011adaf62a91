/*
 * Saves the fragment's selected competition as a track-type favourite, then checks whether the
 * selected group is already a shortcut. If it is not, a yes/no alert offers to add it too;
 * otherwise an OK alert confirms the subscription.
 */
package com.velvenex.isquad.modules.fragment.favorites

import com.velvenex.isquad.R
import com.velvenex.isquad.databinding.FragmentFavouritesBinding
import com.velvenex.isquad.entities.room.FavouriteCompetition
import com.velvenex.isquad.helpers.db.DatabaseRepository
import com.velvenex.isquad.modules.activities.mainactivity.MainActivity
import com.velvenex.isquadstyling.helpers.enums.FiltroTipo
import com.velvenex.tooolsdialog.DialogHelper

/**
 * Needs selectedGroup, selectedPhase, selectedCompetition and selectedSeason set beforehand; if
 * any is null, !! throws NullPointerException before anything is saved.
 */
suspend fun FavouritesFragment.addCompetitionFavourite(favouritesBinding: FragmentFavouritesBinding) {
    DatabaseRepository(favouritesBinding.root.context).insert(
        FavouriteCompetition(FiltroTipo.PISTA, selectedGroup!!, selectedPhase!!, selectedCompetition!!, selectedSeason!!)
    )

    // The shortcut lookup is keyed by the group's identifier, converted to Long, not by the
    // competition.
    if (!DatabaseRepository(favouritesBinding.root.context).isShortcut(selectedGroup!!.identifier.toLong())) {
        DialogHelper.getInstance().showTwoButtonsAlert(
            requireActivity() as MainActivity,
            R.string.shortcuts,
            R.string.add_to_shortcuts_too,
            R.drawable.ic_database_circle,
            R.string.yes,
            SubscribeToCompetitionAlert(favouritesBinding, this),
            R.string.no,
            NotifyAdapterCompetitionSecond(this)
        )
    } else {
        DialogHelper.getInstance().showOKAlert(
            requireActivity() as MainActivity,
            R.string.subscription_changed_title,
            R.string.subscribed_to_competition,
            R.drawable.ic_favourite_competition,
            NotifyAdapterCompetitionThird(this)
        )
    }
}
