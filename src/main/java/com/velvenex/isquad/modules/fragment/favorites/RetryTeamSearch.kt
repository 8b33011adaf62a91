/*
 * Callback that asks the fragment's view model to retry the team search.
 */
package com.velvenex.isquad.modules.fragment.favorites

class RetryTeamSearch(val fragment: FavouritesFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.retryTeamSearch()
    }
}
