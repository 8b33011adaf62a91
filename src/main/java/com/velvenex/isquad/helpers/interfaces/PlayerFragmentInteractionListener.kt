package com.velvenex.isquad.helpers.interfaces

import android.widget.ImageView
import android.widget.TextView
import com.velvenex.isquad.entities.club.PlayerTeam

/**
 * There is no default body, so every implementer must supply teamPicked.
 */
interface PlayerFragmentInteractionListener {
    /**
     * Function triggered when team picked, so we can open another fragment
     */
    fun teamPicked(teamImageView: ImageView, teamTextView: TextView, team: PlayerTeam)
}
