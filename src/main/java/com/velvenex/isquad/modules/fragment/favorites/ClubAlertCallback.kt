package com.velvenex.isquad.modules.fragment.favorites

/** Simple named callback to wrap the anonymous function in the alert. */
internal class ClubAlertCallback(private val fragment: FavouritesFragment) : () -> Unit {
    /**
     * With no adapter attached, pressing OK refreshes nothing.
     */
    override fun invoke() {
        fragment.binding.favouritesViewPager.adapter?.notifyDataSetChanged()
    }
}
