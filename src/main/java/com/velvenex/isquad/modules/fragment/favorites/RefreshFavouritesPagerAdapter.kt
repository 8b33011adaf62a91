/*
 * Callable action that makes the favourites view pager's adapter, if one is set, rebind all its
 * pages.
 */
package com.velvenex.isquad.modules.fragment.favorites

class RefreshFavouritesPagerAdapter(val fragment: FavouritesFragment): Function0<Unit> {

    override fun invoke() {
        fragment.binding.favouritesViewPager.adapter?.notifyDataSetChanged()
    }
}
