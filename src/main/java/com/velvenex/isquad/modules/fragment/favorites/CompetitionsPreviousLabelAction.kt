package com.velvenex.isquad.modules.fragment.favorites

import com.velvenex.isquad.databinding.FragmentFavouritesBinding

/**
 * Action that sets the label of the modalities
 * selector to the previous value kept for competitions.
 */
internal class CompetitionsPreviousLabelAction(
    private val binding: FragmentFavouritesBinding,
    private val fragment: FavouritesFragment
) : () -> Unit {
    override fun invoke() {
        // Puts back the label kept for competitions, so backing out of the competitions panel
        // restores the modality text.
        binding.favouriteModalitiesSelectorItem.binding
            .valueTextView.text =
            fragment.viewModel.competitionsPrevious
    }
}
