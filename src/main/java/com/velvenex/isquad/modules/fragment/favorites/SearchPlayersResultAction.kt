package com.velvenex.isquad.modules.fragment.favorites

import com.velvenex.isquad.entities.club.SearchPlayer

/**
 * Action executed when a player is selected.
 * Ask the user if that's what he wants to do.
 */
internal class SearchPlayersResultAction(
    private val fragment: FavouritesFragment
) : (Any) -> Unit {
    override fun invoke(any: Any) {
        // The callback receives Any. Values that are not SearchPlayer are ignored without a
        // prompt.
        val searchPlayer = any as? SearchPlayer

        searchPlayer?.let {
            fragment.sureToSubscribeToPlayer(it)
        }
    }
}
