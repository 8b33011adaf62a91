/*
 * Room table of favourite players keyed by id, built either from a search result or from full
 * player details. The nickName field is stored in the teamName column, and savedSeason is stored
 * in the selectedSeason column.
 */
package com.velvenex.isquad.entities.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.velvenex.isquad.entities.club.PlayerDetails
import com.velvenex.isquad.entities.club.SearchPlayer

@Entity(primaryKeys = ["id"])
data class FavouritePlayer(
    @ColumnInfo(name = "id") var id: Long?,
    @ColumnInfo(name = "name") var name: String,
    @ColumnInfo(name = "playerClass") var playerClass: String,
    @ColumnInfo(name = "image") var image: String,
    @ColumnInfo(name = "teamName") var nickName: String,
    @ColumnInfo(name = "selectedSeason") var savedSeason: String
) {
    /**
     * savedSeason is left empty when the player comes from a search result.
     */
    constructor(searchPlayer: SearchPlayer) : this(
        searchPlayer.identifier?.toLong(),
        searchPlayer.name(),
        searchPlayer.playerClass(),
        searchPlayer.image ?: "",
        searchPlayer.nickName(),
        ""
    )

    /**
     * Keeps the season passed in by the caller; a null image or nickname is stored as empty.
     */
    constructor(playerDetails: PlayerDetails, selectedSeason: String) : this(
        playerDetails.identifier.toLong(),
        playerDetails.name(),
        playerDetails.playerClass(),
        playerDetails.image ?: "",
        playerDetails.nickName ?: "",
        selectedSeason
    )
}
