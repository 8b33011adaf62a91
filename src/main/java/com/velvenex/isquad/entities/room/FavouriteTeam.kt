/*
 * Room entity for a favourite team, keyed by id. The team's competitions, phases and groups are
 * each flattened into one comma-joined string, so every list fits a single text column. One
 * constructor fills it from a search result and the other from a full team plus the season the
 * user selected.
 */
package com.velvenex.isquad.entities.room

import androidx.room.Entity

import com.velvenex.isquad.entities.club.SearchTeam
import com.velvenex.isquad.entities.club.Team

@Entity(primaryKeys = ["id"], tableName = "favourite-team")
data class FavouriteTeam(
        var id: Long?,
        var name: String,
        var image: String,
        var competitionIds: String,
        var competitionNames: String,
        var phaseIds: String,
        var phaseNames: String,
        var groupIds: String,
        var groupNames: String,
        var savedSeason: String) {
    /**
     * Null id lists become empty strings. The saved season is left empty because this constructor
     * has no season to record.
     */
    constructor(searchTeam: SearchTeam) : this(searchTeam.identifier?.toLong(),
            searchTeam.name(),
            searchTeam.image ?: "",
            if (searchTeam.competitionIds != null) searchTeam.competitionIds!!.joinToString(",") else "",
            searchTeam.competitionNames().joinToString(","),
            if (searchTeam.phaseIds != null) searchTeam.phaseIds!!.joinToString(",") else "",
            searchTeam.phaseNames().joinToString(","),
            if (searchTeam.groupIds != null) searchTeam.groupIds!!.joinToString(",") else "",
            searchTeam.groupNames().joinToString(","),
            "")

    /**
     * The list columns come already formatted by Team's own helpers, and the id text is parsed
     * into a Long.
     */
    constructor(team: Team, selectedSeason: String) : this((team.identifier ?: "").toLong(),
            team.teamName(),
            team.image ?: "",
            team.formattedCompetitionsIdList(),
            team.formattedCompetitionsList(),
            team.formattedPhasesIdList(),
            team.formattedPhasesList(),
            team.formattedGroupsIdList(),
            team.formattedGroupsList(),
            selectedSeason)
}
