/*
 * () -> Unit callback that passes the club captured at construction to viewModel.subscribeToClub.
 */
package com.velvenex.isquad.modules.fragment.favorites

import com.velvenex.isquad.entities.club.SearchClub

class SubscribeClubAction(private val fragment: FavouritesFragment, private val club: SearchClub) : () -> Unit {
    override fun invoke() = fragment.viewModel.subscribeToClub(club)
}
