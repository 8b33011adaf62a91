/*
 * Callback that signals a full data change to the favourites pager's adapter; a null adapter makes
 * the call a no-op.
 */
package com.velvenex.isquad.modules.fragment.favorites

class NotifyAdapterCompetitionThird(val fragment: FavouritesFragment) : () -> (Unit) {
    override fun invoke() {
        fragment.binding.favouritesViewPager.adapter?.notifyDataSetChanged()
    }
}
