/*
 * Retry callback that passes the view model's current clubToSubscribe to its subscribeToClub
 * method.
 */
package com.velvenex.isquad.modules.fragment.favorites

class SubscribeToClubRetry(val fragment: FavouritesFragment) : () -> (Unit) {
    override fun invoke() {
        val clubToSubscribe = fragment.viewModel.clubToSubscribe
        fragment.viewModel.subscribeToClub(clubToSubscribe)
    }
}
