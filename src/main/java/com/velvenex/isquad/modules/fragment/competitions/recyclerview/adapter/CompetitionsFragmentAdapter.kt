/*
 * Supplies the three pages of the competitions pager: results, classification and calendar, each
 * built by its fragment's newInstance factory from the group id, the current matchDay and the
 * matching listener. The pager calls getCount to learn how many pages exist and getItem when it
 * needs to create one. Because of that, each page reads the adapter's fields at creation time, not
 * when the adapter is built.
 */
package com.velvenex.isquad.modules.fragment.competitions.recyclerview.adapter

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.velvenex.isquad.entities.club.CompetitionInformationResponse
import com.velvenex.isquad.helpers.interfaces.CalendarFragmentInteractionListener
import com.velvenex.isquad.helpers.interfaces.ClassificationFragmentInteractionListener
import com.velvenex.isquad.helpers.interfaces.FairPlayFragmentInteractionListener
import com.velvenex.isquad.helpers.interfaces.ResultsFragmentInteractionListener
import com.velvenex.isquad.helpers.interfaces.StatsFragmentInteractionListener
import com.velvenex.isquad.modules.fragment.competitions.CompetitionsFragment
import com.velvenex.isquad.modules.fragment.competitions.viewpagerfragments.calendar.CalendarFragment
import com.velvenex.isquad.modules.fragment.competitions.viewpagerfragments.classification.ClassificationFragment
import com.velvenex.isquad.modules.fragment.competitions.viewpagerfragments.results.ResultsFragment
import com.velvenex.isquadstyling.helpers.enums.FiltroTipo

class CompetitionsFragmentAdapter(
    val tipo: FiltroTipo,
    val context: Context,
    val groupId: String,
    val groupName: String,
    private val competitionInformation: CompetitionInformationResponse,
    private val resultsListener: ResultsFragmentInteractionListener,
    val calendarListener: CalendarFragmentInteractionListener,
    val statsListener: StatsFragmentInteractionListener,
    val classListenr: ClassificationFragmentInteractionListener,
    val fairPlayListener: FairPlayFragmentInteractionListener,
    var matchDay: Int,
    fragmentManager: FragmentManager
) : FragmentStatePagerAdapter(fragmentManager) {


    /**
     * Must stay in step with getItem: the pager only asks for positions 0 to 2, and any position
     * other than RESULTS or CLASSIFICATION becomes the calendar.
     */
    override fun getCount(): Int = 3

    override fun getItem(position: Int): Fragment {
        return when (position) {
            // Null matches become an empty list, and the rest are sorted by matchDate in ascending
            // order before the results page gets them. matchDay is read here, so a new value
            // assigned to the var reaches only pages created afterwards.
            CompetitionsFragment.RESULTS -> ResultsFragment.newInstance(
                groupId,
                groupName,
                competitionInformation.matches.orEmpty().sortedBy { it.matchDate() },
                matchDay,
                resultsListener,
                tipo
            )
            CompetitionsFragment.CLASSIFICATION -> ClassificationFragment.newInstance(
                groupId,
                groupName,
                matchDay,
                classListenr
            )
            else -> CalendarFragment.newInstance(
                groupId,
                matchDay,
                calendarListener
            )
        }
    }
}
