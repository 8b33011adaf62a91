package com.velvenex.isquad.helpers.interfaces

import android.widget.ImageView
import android.widget.TextView
import com.velvenex.isquad.entities.room.FavouriteClub
import com.velvenex.isquad.entities.room.FavouriteCompetition
import com.velvenex.isquad.entities.room.FavouritePlayer
import com.velvenex.isquad.entities.room.FavouriteTeam

/**
 * Unlike DatabaseEntitySelectionListener, every parameter is non-null with no default, so callers
 * must supply all four entities and both views.
 */
interface FavouriteEntityFragmentInteractionListener {

    /**
     * user pressed an entity
     */
    fun ddbbEntityClicked (
        club: FavouriteClub,
        competition: FavouriteCompetition,
        player: FavouritePlayer,
        team: FavouriteTeam,
        imageview: ImageView,
        textview: TextView)
}
