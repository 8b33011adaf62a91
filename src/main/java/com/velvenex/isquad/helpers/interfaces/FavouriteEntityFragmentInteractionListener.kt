package com.velvenex.isquad.helpers.interfaces

import android.widget.ImageView
import android.widget.TextView
import com.velvenex.isquad.entities.room.FavouriteClub
import com.velvenex.isquad.entities.room.FavouriteCompetition
import com.velvenex.isquad.entities.room.FavouritePlayer
import com.velvenex.isquad.entities.room.FavouriteTeam

/**
 * Unlike DatabaseEntitySelectionListener, no parameter has a default, so callers pass all four
 * entities and both views, null where they do not apply.
 */
interface FavouriteEntityFragmentInteractionListener {

    /**
     * user pressed an entity
     */
    fun ddbbEntityClicked (
        club: FavouriteClub?,
        competition: FavouriteCompetition?,
        player: FavouritePlayer?,
        team: FavouriteTeam?,
        imageview: ImageView?,
        textview: TextView?)
}
