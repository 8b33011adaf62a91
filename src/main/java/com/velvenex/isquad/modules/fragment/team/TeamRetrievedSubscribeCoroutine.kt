/*
 * Toggles the team's subscription from a coroutine: a favourite team is unsubscribed by its
 * identifier, and any other team is subscribed in full with the fragment's current season.
 */
package com.velvenex.isquad.modules.fragment.team

import com.velvenex.isquad.databinding.FragmentTeamClosedBinding
import com.velvenex.isquad.entities.club.Team

private class TeamRetrievedSubscribeCoroutine(
    private val team: Team,
    private val fragment: TeamFragment,
    private val binding: FragmentTeamClosedBinding
) {
    suspend operator fun invoke() = team.isFavourite().let {
        if (it) fragment.viewModel.unsubscribeToTeam(team.identifier ?: "", binding.root.context)
        else fragment.viewModel.subscribeToTeam(
            team,
            binding.root.context,
            fragment.currentSeasonId
        )
    }
}
