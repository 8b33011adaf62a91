/*
 * Reissues the competitions request with the season, previous label and modality the view model
 * kept from its last competitions call, repeating the same query.
 */
package com.velvenex.isquad.modules.fragment.favorites

/**
 * Retry action
 * for -> Competitions.
 */
internal class CompetitionsRetryAction(
    private val fragment: FavouritesFragment
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.competitions(
            seasonId = fragment.viewModel.competitionsSeasonId,
            previous = fragment.viewModel.competitionsPrevious,
            modalityId = fragment.viewModel.competitionsModalityId
        )
    }
}
