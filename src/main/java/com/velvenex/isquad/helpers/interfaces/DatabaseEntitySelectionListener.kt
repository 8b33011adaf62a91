/*
 * Single click callback for stored favourite rows. Every argument defaults to null, so a caller
 * names only the entity and views it has.
 */
package com.velvenex.isquad.helpers.interfaces

import android.widget.ImageView
import android.widget.TextView
import com.velvenex.isquad.entities.room.FavouriteClub
import com.velvenex.isquad.entities.room.FavouriteCompetition
import com.velvenex.isquad.entities.room.FavouritePlayer
import com.velvenex.isquad.entities.room.FavouriteShortcut
import com.velvenex.isquad.entities.room.FavouriteTeam

/**
 * Nothing requires any entity argument to be set, so the implementer must check which one is
 * non-null.
 */
interface DatabaseEntitySelectionListener {
    /**
     * called when a cell is tapped
     */
    fun ddbbEntityClicked (
        club: FavouriteClub? = null,
        competition: FavouriteCompetition? = null,
        player: FavouritePlayer? = null,
        shortcut: FavouriteShortcut? = null,
        team: FavouriteTeam? = null,
        imageview: ImageView? = null,
        textview: TextView? = null)
}
