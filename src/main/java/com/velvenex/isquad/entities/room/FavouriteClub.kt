/*
 * Room table of favourite clubs keyed by id, filled from a SearchClub by the secondary
 * constructor, which stores its name, image and team list.
 */
package com.velvenex.isquad.entities.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.velvenex.isquad.entities.club.SearchClub
import com.velvenex.isquad.entities.club.SearchTeam

@Entity(primaryKeys = ["id"])
data class FavouriteClub (
    @ColumnInfo(name = "id") var id: Long?,
    @ColumnInfo(name = "name") var name: String,
    @ColumnInfo(name = "image") var image: String,
    @ColumnInfo(name = "teamsCount") var teamsCount: Int,
    @ColumnInfo(name = "teams") var teams: ArrayList<SearchTeam>
) {
    /**
     * A null identifier stays null, a missing image becomes empty, and a missing team list gives
     * teamsCount 0 and an empty list.
     */
    constructor(searchClub: SearchClub) : this(
        searchClub.identifier?.toLong(),
        searchClub.name(),
        searchClub.image ?: "",
        searchClub.teams?.count() ?: 0,
        (searchClub.teams ?: ArrayList<SearchTeam>()) as ArrayList<SearchTeam>)
}
