/*
 * Passes the fragment's selected group id to the repository's competition check. If the check
 * returns true, it shows an OK-only warning; otherwise it asks for confirmation in a dialog titled
 * with the selected competition's name, or an empty title when none is selected.
 */
package com.velvenex.isquad.modules.fragment.favorites

import com.velvenex.isquad.R
import com.velvenex.isquad.databinding.FragmentFavouritesBinding
import com.velvenex.isquad.helpers.db.DatabaseRepository
import com.velvenex.isquad.modules.activities.mainactivity.MainActivity
import com.velvenex.tooolsdialog.DialogHelper

suspend fun confirmCompetitionSubscription(binding: FragmentFavouritesBinding, fragment: FavouritesFragment) {
    val repository = DatabaseRepository(binding.root.context)

    // With no selected group, the check uses -1L.
    if (repository.isNotifyingCompetition(fragment.selectedGroup?.identifier?.toLong() ?: -1L)) {
        DialogHelper.getInstance().showOKAlert(fragment.requireActivity() as MainActivity, R.string.ups, R.string.already_notifying_competition, R.drawable.ic_warning_circle)
    }
    else {
        // The yes lambda reads selectedGroup when the button is pressed, not when the dialog
        // opens.
        DialogHelper.getInstance().showTwoButtonsAlert(
            fragment.requireActivity() as MainActivity, fragment.selectedCompetition?.name() ?: "", R.string.sure_to_subscribe_to_competition, R.drawable.ic_favourite_competition,
            R.string.yes, { fragment.viewModel.subscribeToCompetition(fragment.selectedGroup!!.identifier) }, R.string.cancel
        )
    }
}
