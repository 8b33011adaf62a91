package com.velvenex.isquad.helpers.interfaces

import android.view.View
import com.velvenex.isquad.entities.club.Match
import com.velvenex.isquad.modules.fragment.competitions.viewpagerfragments.results.recyclerview.viewholder.ResultsVolleyViewHolder

/**
 * All five callbacks are abstract, so every implementer must handle them. shareMatch is tied to
 * ResultsVolleyViewHolder, so another view holder type needs this signature changed.
 */
interface ResultsFragmentInteractionListener {
    /**
     * When the user presses the share button.
     */
    fun shareMatch(viewHolder: ResultsVolleyViewHolder, match: Match)

    /**
     * Function triggered when team badge pressed, so we can open another fragment
     */
    fun teamPicked (teamImageView: View, teamNameTextView: View, match: Match, isLocal: Boolean, forceFragmentReload: Boolean)

    /**
     * Function triggered when stadium pressed
     */
    fun stadiumPicked (match: Match, stadiumId: String?, stadiumUrl: String?)

    /**
     * Function triggered when match pressed
     */
    fun matchRecordPicked (localViews: List<View>,
                           visitorViews: List<View>,
                           resultsTextView: View,
                           match: Match)

    /**
     * Function triggered when adding a match calendar
     */
    fun addMatchToCalendar (match: Match, matchDay: Int, groupName: String)
}
