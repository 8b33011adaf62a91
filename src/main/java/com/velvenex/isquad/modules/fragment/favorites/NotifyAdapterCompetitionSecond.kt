/*
 * Callback that refreshes the favourites pager by notifying its adapter of a data change, or does
 * nothing when no adapter is attached.
 */
package com.velvenex.isquad.modules.fragment.favorites

class NotifyAdapterCompetitionSecond(val fragment: FavouritesFragment) : () -> (Unit) {
    override fun invoke() {
        fragment.binding.favouritesViewPager.adapter?.notifyDataSetChanged()
    }
}
