package com.velvenex.isquad.modules.fragment.favorites

import com.velvenex.isquad.custom.competitionselector.CompetitionSelectorItemType
import com.velvenex.isquad.databinding.FragmentFavouritesBinding

/**
 * Action that reopens the previous panel
 * for -> Phases
 */
internal class PhasesPanelAction(
    private val binding: FragmentFavouritesBinding,
    private val fragment: FavouritesFragment
) : () -> Unit {
    override fun invoke() {
        // The competitions label is set from phasesPrevious before the competitions panel
        // reopens.
        binding.favouriteCompetitionsSelectorItem.binding.valueTextView.text =
            fragment.viewModel.phasesPrevious
        binding.favouriteCompetitionsSelectorItem.open()

        // Height is the header plus one row per competition.
        fragment.showOrHide(
            type = CompetitionSelectorItemType.COMPETITION,
            selectorItem = binding.favouriteCompetitionsSelectorItem,
            dstH = fragment.itemHeight + (fragment.competitions?.size ?: 0) * fragment.recyclerItemHeight
        )
    }
}
