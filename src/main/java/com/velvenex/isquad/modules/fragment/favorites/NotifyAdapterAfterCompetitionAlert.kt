/*
 * Callback that makes the favourites pager's adapter rebind its pages; it is skipped when no
 * adapter is set.
 */
package com.velvenex.isquad.modules.fragment.favorites

class NotifyAdapterAfterCompetitionAlert(val fragment: FavouritesFragment) : () -> (Unit) {
    override fun invoke() {
        fragment.binding.favouritesViewPager.adapter?.notifyDataSetChanged()
    }
}
