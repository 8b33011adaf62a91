/*
 * Steps back from the groups level of the competition selector to the level above. With a single
 * phase, the phase step is skipped: phase, group and competition choices are cleared, their labels
 * hidden and the competitions panel reopened. Otherwise the phases panel reopens, labelled with
 * groupsPrevious. If the fragment holds no phases list, nothing happens.
 */
package com.velvenex.isquad.modules.fragment.favorites

import android.view.View
import com.velvenex.isquad.custom.competitionselector.CompetitionSelectorItemType
import com.velvenex.isquad.databinding.FragmentFavouritesBinding

/**
 * Action that reopens the previous panel
 * for -> Groups
 */
internal class GroupsPanelAction(
    private val fragment: FavouritesFragment,
    private val binding: FragmentFavouritesBinding
) : () -> Unit {

    override fun invoke() {
        fragment.phases?.let {
            if (it.size == 1) {
                fragment.selectedPhase = null
                fragment.selectedGroup = null
                fragment.selectedCompetition = null

                binding.favouritePhasesSelectorItem.binding.valueTextView.visibility = View.GONE
                binding.favouriteCompetitionsSelectorItem.binding.valueTextView.visibility = View.GONE

                // With a single phase, go back to the competitions panel.
                binding.favouriteCompetitionsSelectorItem.open()

                // Panel height is one header plus one row per item, e.g. itemHeight 56 and 3
                // competitions at recyclerItemHeight 48 give 56 + 144 = 200; a null list counts as
                // zero rows.
                fragment.showOrHide(
                    type = CompetitionSelectorItemType.COMPETITION,
                    selectorItem = binding.favouriteCompetitionsSelectorItem,
                    dstH = fragment.itemHeight + (fragment.competitions?.size ?: 0) * fragment.recyclerItemHeight
                )
            } else {
                binding.favouritePhasesSelectorItem.binding.valueTextView.text =
                    fragment.viewModel.groupsPrevious
                binding.favouritePhasesSelectorItem.open()

                fragment.showOrHide(
                    type = CompetitionSelectorItemType.PHASE,
                    selectorItem = binding.favouritePhasesSelectorItem,
                    dstH = fragment.itemHeight + (fragment.phases?.size ?: 0) * fragment.recyclerItemHeight
                )
            }
        }
    }
}
