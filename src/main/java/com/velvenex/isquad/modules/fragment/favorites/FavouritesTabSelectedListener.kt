/*
 * Handles tab changes on the favourites screen by moving the view pager to the chosen tab,
 * swapping the header image and centre icon, and animating the activity's background colour to the
 * tab's colour. Each animation frame writes its value back to the fragment's latestColor, so the
 * next tab change starts from wherever the previous animation stopped, even part way through. Any
 * open competitions or search panel is then closed.
 */
package com.velvenex.isquad.modules.fragment.favorites

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayout
import com.velvenex.isquad.R
import com.velvenex.isquad.databinding.FragmentFavouritesBinding

/**
 * Listener that takes care of handling tab selected events
 * for -> Favourites
 *
 * @param binding fragment_favourites.xml binding
 * @param tabLayout TabLayout
 * @param fragment instance of FavouritesFragment
 */
internal class FavouritesTabSelectedListener(
    private val binding: FragmentFavouritesBinding,
    private val tabLayout: TabLayout,
    private val fragment: FavouritesFragment
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        // The pager page follows the tab position one to one, so tab order and page order must
        // match.
        binding.favouritesViewPager.currentItem = tabLayout.selectedTabPosition

        with(fragment.binding.include) {
            // Positions 0 to 2 map to teams, clubs and players; every other position falls through
            // to competitions.
            val color: Int = when (tabLayout.selectedTabPosition) {
                0 -> {
                    kenBurgsToolbarView.setImageResource(R.drawable.favourite_teams)
                    collapsingCenterImageView.setImageResource(R.drawable.ic_favourite_team)
                    ContextCompat.getColor(root.context, R.color.teams)
                }
                1 -> {
                    kenBurgsToolbarView.setImageResource(R.drawable.favourite_clubs)
                    collapsingCenterImageView.setImageResource(R.drawable.ic_favourite_club)
                    ContextCompat.getColor(root.context, R.color.clubs)
                }
                2 -> {
                    kenBurgsToolbarView.setImageResource(R.drawable.favourite_players)
                    collapsingCenterImageView.setImageResource(R.drawable.ic_favourite_player)
                    ContextCompat.getColor(root.context, R.color.players)
                }
                else -> {
                    kenBurgsToolbarView.setImageResource(R.drawable.favourite_competitions)
                    collapsingCenterImageView.setImageResource(R.drawable.ic_favourite_competition)
                    ContextCompat.getColor(root.context, R.color.competitions)
                }
            }

            // ObjectAnimator calls setBackgroundColor(Int) on the activity through reflection;
            // before any earlier colour exists, the first animation starts from transparent.
            ObjectAnimator.ofInt(
                fragment.activity,
                "backgroundColor",
                fragment.latestColor ?: ContextCompat.getColor(
                    binding.root.context,
                    android.R.color.transparent
                ), color
            ).apply {
                // ArgbEvaluator blends each colour channel separately, whereas plain integer
                // interpolation of packed ARGB values would pass through unrelated colours.
                setEvaluator(ArgbEvaluator())
                duration = 325
                addUpdateListener {
                    fragment.latestColor = it.animatedValue as Int
                }
                start()
            }
        }

        // An open competitions panel is closed, and then an open
        // search panel is closed too. Both can apply on the same tab change.
        if (fragment.isShowingCompetitionsPanel) fragment.showSearching(show = false, competitions = true)
        if (fragment.isShowingSearchPanel) fragment.showSearching(show = false)
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
        // Nothing to do
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        // Nothing to do
    }

}
