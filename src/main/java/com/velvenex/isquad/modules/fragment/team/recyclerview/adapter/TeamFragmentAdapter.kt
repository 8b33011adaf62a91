/*
 * Supplies the five tabs of a team screen to a view pager: info, crew, matches, stats and advanced
 * stats, each built around the same Team. FragmentStatePagerAdapter may destroy off-screen
 * fragments and call getItem again later, so a new fragment is built on every call rather than
 * kept here. Each listener passed in is only forwarded to its matching tab.
 */
package com.velvenex.isquad.modules.fragment.team.recyclerview.adapter

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.velvenex.isquad.R
import com.velvenex.isquad.entities.club.Team
import com.velvenex.isquad.helpers.interfaces.ResultsFragmentInteractionListener
import com.velvenex.isquad.helpers.interfaces.TeamAdvancedStatsFragmentInteractionListener
import com.velvenex.isquad.helpers.interfaces.TeamCrewFragmentInteractionListener
import com.velvenex.isquad.helpers.interfaces.TeamInfoFragmentInteractionListener
import com.velvenex.isquad.helpers.interfaces.TeamStatsFragmentInteractionListener
import com.velvenex.isquad.modules.fragment.team.viewpagerfragments.TeamAdvancedStatsFragment
import com.velvenex.isquad.modules.fragment.team.viewpagerfragments.TeamCrewFragment
import com.velvenex.isquad.modules.fragment.team.viewpagerfragments.TeamInfoFragment
import com.velvenex.isquad.modules.fragment.team.viewpagerfragments.TeamMatchesFragment
import com.velvenex.isquad.modules.fragment.team.viewpagerfragments.TeamStatsFragment
import com.velvenex.isquadstyling.helpers.enums.FiltroTipo

class TeamFragmentAdapter(
    val context: Context,
    fragmentManager: FragmentManager,
    val team: Team,
    val filtroTipo: FiltroTipo,
    val resultsListener: ResultsFragmentInteractionListener,
    val teamInfoListener: TeamInfoFragmentInteractionListener,
    val teamCrewListener: TeamCrewFragmentInteractionListener,
    val teamStatsListener: TeamStatsFragmentInteractionListener,
    val teamAdvancedStatsListener: TeamAdvancedStatsFragmentInteractionListener
) :
    FragmentStatePagerAdapter(fragmentManager) {

    /**
     * Positions 0 to 3 map to fixed tabs and any other position, which with a count of 5 is only
     * 4, falls through to advanced stats. Each fragment gets the shared team plus its own
     * listener, and only the matches tab also receives the filter type.
     */
    override fun getItem(position: Int): Fragment {
        return when (position){
            0 -> TeamInfoFragment(team, teamInfoListener)
            1 -> TeamCrewFragment(team, teamCrewListener)
            2 -> TeamMatchesFragment(team, resultsListener, filtroTipo)
            3 -> TeamStatsFragment(team, teamStatsListener)
            else -> TeamAdvancedStatsFragment(team, teamAdvancedStatsListener)
        }
    }

    /**
     * Titles follow the same position order as getItem, so moving a tab means changing both when
     * blocks together.
     */
    override fun getPageTitle(position: Int): CharSequence {
        return when(position){
            0 -> context.getString(R.string.team_tab_1)
            1 -> context.getString(R.string.team_tab_2)
            2 -> context.getString(R.string.team_tab_3)
            3 -> context.getString(R.string.team_tab_4)
            else -> context.getString(R.string.team_tab_5)
        }
    }

    /**
     * Must match the branches in getItem and getPageTitle; raising it without new branches would
     * repeat the advanced stats tab and its title.
     */
    override fun getCount(): Int {
        return 5
    }
}
