package com.velvenex.isquad.modules.fragment.favorites

import com.velvenex.isquad.custom.competitionselector.CompetitionSelectorItemType
import com.velvenex.isquad.databinding.FragmentFavouritesBinding

/**
 * Action called when a panel opens.
 */
internal class OpenedPanelAction(
    private val type: CompetitionSelectorItemType,
    private val fragment: FavouritesFragment,
    private val binding: FragmentFavouritesBinding
) : () -> Unit {
    /**
     * For each selector type, the panel is resized to its header plus one row per loaded item. A
     * list that is not loaded counts as zero rows.
     */
    override fun invoke() {
        // Work differently depending on panel type.
        when (type) {
            // The resize is started before the item is marked open. This order is the same in
            // every branch.
            CompetitionSelectorItemType.MODALITY -> {
                // Resize the modalities panel to fit its items.
                fragment.showOrHide(
                    type = type,
                    selectorItem = binding.favouriteModalitiesSelectorItem,
                    dstH = fragment.itemHeight + (fragment.modalities?.size ?: 0) * fragment.recyclerItemHeight
                )
                // Mark the panel as opened.
                binding.favouriteModalitiesSelectorItem.open()
            }
            // Uses the competitions list, so its height changes once competitions load.
            CompetitionSelectorItemType.COMPETITION -> {
                // Resize the competitions panel to fit its items.
                fragment.showOrHide(
                    type = type,
                    selectorItem = binding.favouriteCompetitionsSelectorItem,
                    dstH = fragment.itemHeight + (fragment.competitions?.size ?: 0) * fragment.recyclerItemHeight
                )
                // Mark the panel as opened.
                binding.favouriteCompetitionsSelectorItem.open()
            }
            CompetitionSelectorItemType.PHASE -> {
                // Resize the phases panel to fit its items.
                fragment.showOrHide(
                    type = type,
                    selectorItem = binding.favouritePhasesSelectorItem,
                    dstH = fragment.itemHeight + (fragment.phases?.size ?: 0) * fragment.recyclerItemHeight
                )
                // Mark the panel as opened.
                binding.favouritePhasesSelectorItem.open()
            }
            // Any other selector type falls through to the empty branch and opens nothing.
            CompetitionSelectorItemType.GROUP -> {
                // Resize the groups panel to fit its items.
                fragment.showOrHide(
                    type = type,
                    selectorItem = binding.favouriteGroupsSelectorItem,
                    dstH = fragment.itemHeight + (fragment.groups?.size ?: 0) * fragment.recyclerItemHeight
                )
                // Mark the panel as opened.
                binding.favouriteGroupsSelectorItem.open()
            }
            else -> {
                // Nothing to do.
            }
        }
    }
}
