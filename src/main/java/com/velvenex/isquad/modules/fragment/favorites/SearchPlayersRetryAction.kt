package com.velvenex.isquad.modules.fragment.favorites

/**
 * On error, retry the players search.
 */
internal class SearchPlayersRetryAction(
    private val fragment: FavouritesFragment
) : () -> Unit {
    override fun invoke() {
        // The view model repeats its own last players search.
        fragment.viewModel.retryPlayersSearch()
    }
}
