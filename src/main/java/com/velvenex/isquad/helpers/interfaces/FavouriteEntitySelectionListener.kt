/*
 * Two callbacks for favourite entities, one to view and one to delete. Each argument defaults to
 * null, so callers pass only what applies, and the delete call takes no views.
 */
package com.velvenex.isquad.helpers.interfaces

import android.widget.ImageView
import android.widget.TextView
import com.velvenex.isquad.entities.room.FavouriteClub
import com.velvenex.isquad.entities.room.FavouriteCompetition
import com.velvenex.isquad.entities.room.FavouritePlayer
import com.velvenex.isquad.entities.room.FavouriteTeam

/**
 * No entity argument is required, so implementers must check which one is non-null before acting.
 */
interface FavouriteEntitySelectionListener {

    /**
     * when see an favourite entity
     */
    fun seeFavouriteEntity (
        club: FavouriteClub? = null,
        competition: FavouriteCompetition? = null,
        player: FavouritePlayer? = null,
        team: FavouriteTeam? = null,
        imageview: ImageView? = null,
        textview: TextView? = null)

    /**
     * when delete an favourite entity
     */
    fun deleteFavouriteEntity (
        club: FavouriteClub? = null,
        competition: FavouriteCompetition? = null,
        player: FavouritePlayer? = null,
        team: FavouriteTeam? = null)
}
