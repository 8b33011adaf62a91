package com.velvenex.isquad.modules.fragment.favorites

import com.velvenex.isquad.entities.club.SearchClub

/**
 * Action taken when a club is selected.
 * This asks the user if that's what he wants to do.
 */
internal class SearchClubsResultAction(
    private val fragment: FavouritesFragment
) : (Any) -> Unit {
    override fun invoke(any: Any) {
        // The callback receives Any. Values that are not SearchClub are ignored without a prompt.
        val searchClub = any as? SearchClub

        searchClub?.let {
            fragment.sureToSubscribeToClub(it)
        }
    }
}
