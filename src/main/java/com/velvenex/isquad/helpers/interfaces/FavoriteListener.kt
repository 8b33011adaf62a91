package com.velvenex.isquad.helpers.interfaces

import com.velvenex.isquad.entities.room.FavouriteClub
import com.velvenex.isquad.entities.room.FavouriteCompetition
import com.velvenex.isquad.entities.room.FavouritePlayer
import com.velvenex.isquad.entities.room.FavouriteTeam
import com.velvenex.isquad.entities.subscription.SubscribableEntity

/**
 * Listener to check when something is selected
 */
interface FavoriteListener {

    /**
     * Delete from favorites
     */
    fun delete (club: FavouriteClub?, competition: FavouriteCompetition?, player: FavouritePlayer?, team: FavouriteTeam?){}

    /**
     * Search for something
     */
    fun searching (type: SubscribableEntity){}
}
