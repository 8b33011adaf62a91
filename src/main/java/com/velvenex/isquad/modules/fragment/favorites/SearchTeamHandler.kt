/*
 * Forwards only SearchTeam values to the fragment's subscribe confirmation; every other value is
 * silently ignored.
 */
package com.velvenex.isquad.modules.fragment.favorites

import com.velvenex.isquad.entities.club.SearchTeam

class SearchTeamHandler(val fragment: FavouritesFragment) : (Any) -> (Unit) {
    override fun invoke(any: Any) {
        if (any is SearchTeam)
            fragment.sureToSubscribeToTeam(any)
    }
}
