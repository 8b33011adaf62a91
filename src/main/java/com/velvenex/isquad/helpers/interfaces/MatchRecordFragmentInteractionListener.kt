package com.velvenex.isquad.helpers.interfaces

import android.widget.ImageView
import android.widget.TextView
import com.velvenex.isquad.entities.club.Match
import com.velvenex.isquad.entities.matches.Player

/**
 * Both callbacks are abstract. playerPicked also receives the tapped image and text views.
 */
interface MatchRecordFragmentInteractionListener{
    /**
     * When match has been selected
     */
    fun officialRecordPicked(match: Match)

    /**
     * when a player has been selected
     */
    fun playerPicked (imageView: ImageView, textview: TextView, player: Player)
}
