/*
 * Room table of favourite competition groups keyed by groupId, each row copying the ids and
 * display names of its group, phase, competition and season when it is saved. The display helpers
 * fill string resources from the stored names, and the season name is fetched by id from the
 * RestRepository singleton and shortened before use.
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
import com.velvenex.isquadstyling.helpers.enums.FiltroTipo

@Entity(primaryKeys = ["groupId"])
data class FavouriteCompetition (
    @ColumnInfo(name = "groupId") var groupId: Long?,
    @ColumnInfo(name = "filtroTip") var filtroTipo: FiltroTipo,
    @ColumnInfo(name = "groupName") var groupName: String,
    @ColumnInfo(name = "phaseId") var phaseId: String,
    @ColumnInfo(name = "phaseName") var phaseName: String,
    @ColumnInfo(name = "competitionId") var competitionId: String,
    @ColumnInfo(name = "competitionName") var competitionName: String,
    @ColumnInfo(name = "seasonId") var seasonId: String
) {
    /**
     * Only the group id becomes a Long; the phase, competition and season ids stay strings.
     */
    constructor(filtroTipo: FiltroTipo, group: Group, phase: Phase, competition: Competition, season: Season) : this(
        group.identifier.toLong(),
        filtroTipo,
        group.name(),
        phase.identifier,
        phase.name(),
        competition.identifier,
        competition.name(),
        season.identifier)

    /**
     * Returns the competition name followed by the season label; a nine-character season such as
     * 2019/2020 is cut to 19'20, and other lengths pass through unchanged.
     */
    fun competition(context: Context): String {
        var season = RestRepository.getInstance().seasonName(seasonId)
        if(season.count() == 9) {   // 2019/2020
            season = season.substring(2)    // 19/2020
            season = season.substring(0..2) + season.substring(5)  // 19/20
            season = season.replace("/", "'")  // 19'20
        }

        return String.format(context.resources.getString(R.string.favourite_shortcut_competition_name), competitionName, season)
    }

    /**
     * Fills the shortcut name resource with the phase name, then the group name.
     */
    fun description(context: Context): String {
        return String.format(context.resources.getString(R.string.favourite_shortcut_name), phaseName, groupName)
    }
}
