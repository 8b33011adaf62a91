package com.velvenex.isquad.helpers.interfaces

import android.view.View
import com.velvenex.isquad.entities.matches.FairPlayTeam

/**
 * There is no default body, so every implementer must supply teamPicked.
 */
interface FairPlayFragmentInteractionListener {
    /**
     * Function triggered when team badge pressed, so we can open another fragment
     */
    fun teamPicked (teamImageView: View, teamTextView: View, fairPlay: FairPlayTeam)
}
