/*
 * Keeps the competitions view pager in step with the tab layout and decides whether the page just
 * shown needs fresh data. On selection it moves the pager to the chosen tab. It then fetches that
 * page's fragment through the adapter and compares the group and match day it shows with the
 * parent's tournament id and current match day. Only on a mismatch does it record the requested
 * day on CompetitionsFragment and call that page's view model loader, so returning to a page that
 * is already loaded sends no request.
 */
package com.velvenex.isquad.modules.fragment.competitions

import com.google.android.material.tabs.TabLayout
import com.velvenex.isquad.databinding.FragmentCompetitionsBinding
import com.velvenex.isquad.modules.fragment.competitions.viewpagerfragments.calendar.CalendarFragment
import com.velvenex.isquad.modules.fragment.competitions.viewpagerfragments.classification.ClassificationFragment
import com.velvenex.isquad.modules.fragment.competitions.viewpagerfragments.results.ResultsFragment

class CompetitionTabSelectedListener(
    private val binding: FragmentCompetitionsBinding,
    private val fragment: CompetitionsFragment
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {

        // The pager follows the tab position, so tab order must match the page constants used in
        // the when below.
        binding.competitionViewPager.currentItem = binding.competitionTabLayout.selectedTabPosition

        // Each page is only reloaded when it is not already showing this group and match day
        when (binding.competitionViewPager.currentItem) {

            CompetitionsFragment.RESULTS -> {
                // instantiateItem returns the page fragment for that position. A null adapter or a
                // wrong type yields null, and null never equals the tournament id string, so the
                // page reloads.
                val showingGroupId =
                    (binding.competitionViewPager.adapter?.instantiateItem(
                        binding.competitionViewPager,
                        CompetitionsFragment.RESULTS
                    ) as? ResultsFragment)?.showingGroupId
                val showingMatchDay =
                    (binding.competitionViewPager.adapter?.instantiateItem(
                        binding.competitionViewPager,
                        CompetitionsFragment.RESULTS
                    ) as? ResultsFragment)?.showingMatchDay
                // Match days are one-based while the index is zero-based. With index 2, a page
                // already showing match day 3 of this tournament is left alone.
                if (showingGroupId != fragment.torneo.toString() || showingMatchDay != (fragment.currentMatchDayIndex + 1)) {
                    // currentMatchDay is set only for results; the classification and calendar
                    // branches store their own requesting fields instead.
                    fragment.currentMatchDay = fragment.currentMatchDayIndex + 1
                    fragment.viewModel.results(fragment.torneo.toString(), fragment.currentMatchDayIndex + 1)
                }
            }
            CompetitionsFragment.CLASSIFICATION -> {
                val showingGroupId =
                    (binding.competitionViewPager.adapter?.instantiateItem(
                        binding.competitionViewPager,
                        CompetitionsFragment.CLASSIFICATION
                    ) as? ClassificationFragment)?.showingGroupId
                val showingMatchDay =
                    (binding.competitionViewPager.adapter?.instantiateItem(
                        binding.competitionViewPager,
                        CompetitionsFragment.CLASSIFICATION
                    ) as? ClassificationFragment)?.showingMatchDay
                if (showingGroupId != fragment.torneo.toString() || showingMatchDay != (fragment.currentMatchDayIndex + 1)) {
                    fragment.requestingClassificationMatchDay = fragment.currentMatchDayIndex + 1
                    fragment.viewModel.classification(fragment.torneo.toString(), fragment.currentMatchDayIndex + 1)
                }
            }
            CompetitionsFragment.CALENDAR -> {
                val showingGroupId =
                    (binding.competitionViewPager.adapter?.instantiateItem(
                        binding.competitionViewPager,
                        CompetitionsFragment.CALENDAR
                    ) as? CalendarFragment)?.showingGroupId
                val showingMatchDay =
                    (binding.competitionViewPager.adapter?.instantiateItem(
                        binding.competitionViewPager,
                        CompetitionsFragment.CALENDAR
                    ) as? CalendarFragment)?.showingMatchDay
                // Unlike the other branches, the calendar's requested day is stored even when no
                // reload happens, and the calendar loader takes only the tournament id.
                fragment.requestingCalendarMatchDay = fragment.currentMatchDayIndex + 1
                if (showingGroupId != fragment.torneo.toString() || showingMatchDay != (fragment.currentMatchDayIndex + 1)) {
                    fragment.requestingCalendarMatchDay = fragment.currentMatchDayIndex + 1
                    fragment.viewModel.calendar(fragment.torneo.toString())
                }
            }
        }

    }

    /**
     * Unselecting a tab needs no action, because the next onTabSelected does all the syncing.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

}
