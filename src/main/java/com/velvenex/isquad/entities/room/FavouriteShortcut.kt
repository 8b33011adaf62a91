/*
 * Room entity for a saved shortcut to one group within a phase, competition and season, plus
 * helpers that build its display labels. A row is keyed by all four ids together. The phase, group
 * and competition names are stored with it, but the season name is looked up again whenever the
 * competition label is built.
 */
package com.velvenex.isquad.entities.room

import android.content.Context

import androidx.room.ColumnInfo
import androidx.room.Entity

import com.velvenex.isquad.R
import com.velvenex.isquad.helpers.rest.RestRepository
import com.velvenex.isquadstyling.entities.initialdata.Competition
import com.velvenex.isquadstyling.entities.initialdata.Group
import com.velvenex.isquadstyling.entities.initialdata.Phase
import com.velvenex.isquadstyling.entities.initialdata.Season

@Entity(tableName = "shortcuts", primaryKeys = ["group_id", "phase_id", "competition_id", "season_id"])
data class FavouriteShortcut(
        @ColumnInfo(name = "group_id") var groupId: Long?,
        @ColumnInfo(name = "group_name") var groupName: String,
        @ColumnInfo(name = "phase_id") var phaseId: String,
        @ColumnInfo(name = "phase_name") var phaseName: String,
        @ColumnInfo(name = "competition_id") var competitionId: String,
        @ColumnInfo(name = "competition_name") var competitionName: String,
        @ColumnInfo(name = "season_id") var seasonId: String
) {
    /**
     * Copies the ids and names from the four selected objects. Only the season's identifier is
     * kept, not its name.
     */
    constructor(season: Season, competition: Competition, phase: Phase, group: Group)
            : this(group.identifier.toLong(), group.name(), phase.identifier, phase.name(), competition.identifier, competition.name(), season.identifier)

    /**
     * Fills the competition string resource with the stored competition name and a short season
     * name fetched from RestRepository by seasonId.
     */
    fun competition(context: Context): String {
        var seasonShortCompetition = RestRepository.instance.seasonName(seasonId)

        // Shortens a "yyyy/yyyy" season name to "yy'yy"
        if (seasonShortCompetition.length == 9) {
            // For example, with "2019/2020", substring(2) gives "19/2020". Its first three
            // characters "19/" plus its characters from index 5, "20", give "19/20", and the slash
            // then becomes "19'20". A name of any other length is used unchanged.
            seasonShortCompetition =
                    (seasonShortCompetition.substring(2).substring(0..2) + seasonShortCompetition.substring(2).substring(5)).replace("/", "'")
        }

        val competitionName =
                String.format(context.resources.getString(R.string.favourite_shortcut_competition_name),
                        competitionName, seasonShortCompetition)

        return competitionName
    }

    /**
     * Fills the shortcut name string resource with the phase name first, then the group name.
     */
    fun description(context: Context): String {
        val name = String.format(context.resources.getString(R.string.favourite_shortcut_name),
                phaseName, groupName)

        return name
    }
}
