/*
 * Runs after the competition selector's show or hide animation ends. It first calls the optional
 * completion, then stops any nested scroll in the selector's scroll view, and then scrolls that
 * view to the row that matches the item type. Each offset is a multiple of the fragment's
 * itemHeight, so that field must hold the row height in pixels by the time the animation ends.
 */
package com.velvenex.isquad.modules.fragment.favorites

import android.animation.Animator

import com.velvenex.isquad.custom.competitionselector.CompetitionSelectorItemType
import com.velvenex.isquad.databinding.FragmentFavouritesBinding

class ShowOrHideAnimatorListener(
    val completion: (() -> Unit)?,
    val binding: FragmentFavouritesBinding,
    val type: CompetitionSelectorItemType,
    val fragment: FavouritesFragment
) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) {
        completion?.invoke()
        binding.favouriteCompetitionSelectorNestedScrollView.stopNestedScroll()
        // Scroll to the selector row that matches the item type
        binding.favouriteCompetitionSelectorNestedScrollView.post(Runnable {
            when (type) {
                CompetitionSelectorItemType.COMPETITION -> {
                    binding.favouriteCompetitionSelectorNestedScrollView.scrollTo(
                        0,
                        fragment.itemHeight
                    )
                }
                CompetitionSelectorItemType.PHASE -> {
                    binding.favouriteCompetitionSelectorNestedScrollView.scrollTo(
                        0,
                        fragment.itemHeight.times(2)
                    )
                }
                CompetitionSelectorItemType.GROUP -> {
                    binding.favouriteCompetitionSelectorNestedScrollView.scrollTo(
                        0,
                        fragment.itemHeight.times(3)
                    )
                }
                CompetitionSelectorItemType.MODALITY -> {
                    // MODALITY goes back to the top, and any other type leaves the scroll position
                    // unchanged.
                    binding.favouriteCompetitionSelectorNestedScrollView.scrollTo(
                        0,
                        0
                    )
                }
                else -> {}
            }
        })
    }

    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationStart(animation: Animator) {}
}
