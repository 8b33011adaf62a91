/*
 * Reissues the groups request with the season, competition, phase and previous label the view
 * model stored from its last groups call.
 */
package com.velvenex.isquad.modules.fragment.favorites

/**
 * Retry action
 * for -> Groups.
 */
internal class GroupsRetryAction(
    private val fragment: FavouritesFragment
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.groups(
            seasonId = fragment.viewModel.groupsSeasonId,
            competitionId = fragment.viewModel.groupsCompetitionId,
            phaseId = fragment.viewModel.groupsPhaseId,
            previous = fragment.viewModel.groupsPrevious
        )
    }
}
