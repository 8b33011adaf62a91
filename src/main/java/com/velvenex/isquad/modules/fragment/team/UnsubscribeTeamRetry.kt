/*
 * Repeats the unsubscribe request for the team id stored in the view model, using the fragment's
 * context.
 */
package com.velvenex.isquad.modules.fragment.team

private class UnsubscribeTeamRetry (
    private val fragment: TeamFragment
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.unsubscribeToTeam(
            fragment.viewModel.teamToUnsubscribeId,
            fragment.binding.root.context
        )
    }
}
