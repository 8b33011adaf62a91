package com.velvenex.isquad.modules.fragment.favorites

/**
 * On error, retry the clubs search.
 */
internal class SearchClubsRetryAction(
    private val fragment: FavouritesFragment
) : () -> Unit {
    override fun invoke() {
        // The view model repeats its own last club search.
        fragment.viewModel.retryClubSearch()
    }
}
