/*
 * Callback that tells the favourites pager's adapter, if one is attached, that its data changed.
 */
package com.velvenex.isquad.modules.fragment.favorites

class NotifyAdapterAfterClubAlert(val fragment: FavouritesFragment) : () -> (Unit) {
    override fun invoke() {
        fragment.binding.favouritesViewPager.adapter?.notifyDataSetChanged()
    }
}
