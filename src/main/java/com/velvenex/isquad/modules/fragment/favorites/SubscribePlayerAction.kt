/*
 * Callback that subscribes to viewModel.playerToSubscribe, read at invocation, not at
 * construction.
 */
package com.velvenex.isquad.modules.fragment.favorites

class SubscribePlayerAction(private val fragment: FavouritesFragment) : () -> Unit {
    override fun invoke() = fragment.viewModel.subscribeToPlayer(fragment.viewModel.playerToSubscribe)
}
