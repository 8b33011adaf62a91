/*
 * Reissues the phases request with the season, competition and previous label the view model kept
 * from its last phases call.
 */
package com.velvenex.isquad.modules.fragment.favorites

/**
 * Retry action
 * for -> Phases.
 */
internal class PhasesRetryAction(
    private val fragment: FavouritesFragment
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.phases(
            seasonId = fragment.viewModel.phasesSeasonId,
            competitionId = fragment.viewModel.phasesCompetitionId,
            previous = fragment.viewModel.phasesPrevious
        )
    }
}
