/*
 * Callback that subscribes to viewModel.teamToSubscribe, read at invocation, not at construction.
 */
package com.velvenex.isquad.modules.fragment.favorites

class SubscribeTeamAction(private val fragment: FavouritesFragment) : () -> Unit {
    override fun invoke() = fragment.viewModel.subscribeToTeam(fragment.viewModel.teamToSubscribe)
}
