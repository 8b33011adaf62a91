/*
 * Handles a season picked from the team screen's season list: it taps the seasons button, and only
 * when the pick differs from the fragment's current season does it switch to it, reload the team
 * and relabel the header.
 */
package com.velvenex.isquad.modules.fragment.team

import com.velvenex.isquad.R
import com.velvenex.isquad.databinding.FragmentTeamClosedBinding
import com.velvenex.isquad.entities.club.Team
import com.velvenex.isquad.entities.club.TeamPlayerSeason
import com.velvenex.isquad.helpers.rest.RestRepository

private class TeamRetrievedSeasonSelected (
    private val binding: FragmentTeamClosedBinding,
    private val fragment: TeamFragment,
    private val team: Team
) : (TeamPlayerSeason) -> Unit {
    override fun invoke(selectedSeason: TeamPlayerSeason) {
        with(binding) {
            // This tap happens for every pick, including the season already shown.
            seasonsFloatingButton.performClick()

            // Picking the current season again skips everything below, so no reload, adapter
            // change or header update occurs.
            selectedSeason.identifier.let { selectedSeasonIdentifier ->

                if (selectedSeasonIdentifier != fragment.currentSeasonId) {

                    fragment.currentSeasonId = selectedSeason.identifier

                    fragment.seasonsAdapter?.currentSeason = fragment.currentSeasonId

                    // A team without an identifier is requested with an empty string.
                    fragment.viewModel.team(team.identifier ?: "", fragment.currentSeasonId)

                    with(fragment.binding) {

                        fragmentTeamHeader.collapsingCenterTextView.text =
                            String.format(
                                fragment.getString(R.string.team_header),
                                team.teamName(),
                                fragment.currentSeasonId
                            )
                    }

                    // The shared repository is told about the new season after the fragment state
                    // is updated.
                    RestRepository.getInstance().seasonSelected(fragment.currentSeasonId)
                }
            }
        }
    }
}
