/*
 * Callback that subscribes to viewModel.competitionToSubscribe, read when invoked rather than when
 * constructed.
 */
package com.velvenex.isquad.modules.fragment.favorites

class SubscribeCompetitionAction(private val fragment: FavouritesFragment) : () -> Unit {
    override fun invoke() = fragment.viewModel.subscribeToCompetition(fragment.viewModel.competitionToSubscribe)
}
