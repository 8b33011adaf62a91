/*
 * Caches REST response data in memory for an Android client and answers lookups over it, and holds
 * the RxJava subscription handles for the requests. The season list and the selected-season index
 * drive the competition, phase and group lookups: calls that pass no season id resolve through the
 * active season. Per-group data such as match days, results, classifications, scorers and
 * sanctions sits in maps keyed by group id and usually by match day. Insert methods add or replace
 * entries and clear methods remove them. Nothing here synchronizes access, so callers share the
 * same mutable maps.
 */
package com.velvenex.isquad.helpers.rest

import android.content.Context
import android.util.Log

import com.velvenex.isquad.entities.admonitions.Admonition
import com.velvenex.isquad.entities.calendar.CalendarItem
import com.velvenex.isquad.entities.classification.Classification
import com.velvenex.isquad.entities.club.CompetitionInformationResponse
import com.velvenex.isquad.entities.club.Match
import com.velvenex.isquad.entities.club.MatchDay
import com.velvenex.isquad.entities.club.MatchPreview
import com.velvenex.isquad.entities.club.PlayerDetails
import com.velvenex.isquad.entities.club.Sanction
import com.velvenex.isquad.entities.club.Team
import com.velvenex.isquad.entities.federations.Federation
import com.velvenex.isquad.entities.ispot.ISpotClientDataResponse
import com.velvenex.isquad.entities.matches.FairPlayTeam
import com.velvenex.isquad.entities.matches.Goalkeeper
import com.velvenex.isquad.entities.matches.MatchRecord
import com.velvenex.isquad.entities.matches.Stadium
import com.velvenex.isquad.entities.scorers.Scorer
import com.velvenex.isquad.helpers.db.DatabaseRepository
import com.velvenex.isquadstyling.entities.initialdata.Competition
import com.velvenex.isquadstyling.entities.initialdata.Group
import com.velvenex.isquadstyling.entities.initialdata.InitialDataResponse
import com.velvenex.isquadstyling.entities.initialdata.Modality
import com.velvenex.isquadstyling.entities.initialdata.Phase
import com.velvenex.isquadstyling.entities.initialdata.Season

import io.reactivex.disposables.Disposable

/**
 * Open holder of cached state. Every collection starts empty or null and is filled only through
 * the insert methods or by direct assignment of the public properties.
 */
open class RestBaseRepository {

    // response data
    var initialDataResponse: InitialDataResponse? = null
        set(value) {
            field = value
        }

    /**
     * Ordered list that selectedSeason indexes into, so the order of this list decides which
     * season an index names.
     */
    var seasons: List<Season>? = null
        set(value) {
            field = value
        }

    /**
     * Competitions per season, keyed by season identifier, which is the key competitions() looks
     * up.
     */
    var seasonCompetitions: HashMap<String, List<Competition>>? = null
        set(value) {
            field = value
        }

    /**
     * These three maps are keyed by group id and are written only by insert(groupId,
     * CompetitionInformationResponse). competitionInformation() needs all three, plus matches, to
     * hold the group.
     */
    private var currentMatchDays: HashMap<String, Int> = hashMapOf()
    private var totalMatchDays: HashMap<String, Int> = hashMapOf()
    private var matchDayDates: HashMap<String, List<MatchDay>> = hashMapOf()

    /**
     * Group id, then match day number, then that day's matches.
     */
    var matches: HashMap<String, HashMap<Int, List<Match>>> = hashMapOf()

    var classifications: HashMap<String, HashMap<Int, List<Classification>>> = hashMapOf()
    /**
     * Group id to the match-day batches built by insertCalendar, one inner list per run of
     * consecutive items that share a match day.
     */
    var calendars: HashMap<String, List<List<CalendarItem>>> = hashMapOf()
    var scorers: HashMap<String, HashMap<Int, List<Scorer>>> = hashMapOf()
    var goalkeepers: HashMap<String, HashMap<Int, List<Goalkeeper>>> = hashMapOf()
    var admonitions: HashMap<String, HashMap<Int, List<Admonition>>> = hashMapOf()
    var sanctions: HashMap<String, HashMap<Int, List<Sanction>>> = hashMapOf()
    var fairPlayTeams: HashMap<String, List<FairPlayTeam>> = hashMapOf()

    var stadiums: HashMap<String, Stadium> = hashMapOf()
    /**
     * Player id, then season id, then the details for that season, so one player can hold one
     * entry per season.
     */
    var players: HashMap<String, HashMap<String, PlayerDetails>> = hashMapOf()
    var matchRecords: HashMap<String, MatchRecord> = hashMapOf()
    /**
     * Team identifier, then season id, then the team, filled by insertTeam.
     */
    var teams: HashMap<String, HashMap<String, Team>> = hashMapOf()

    /**
     * Position in seasons, not a season identifier. The default of 0 selects the first season once
     * the list is loaded.
     */
    var selectedSeason: Int = 0

    var federationSelected: Federation? = null
    var listFederations: List<Federation> = arrayListOf()
    var modalities: List<Modality>? = null

    /**
     * Returns an empty string when seasons is null, when no season matches the id, or when the
     * matching season has a null name.
     */
    fun seasonName(seasonId: String): String {
        seasons?.let {
            return it.firstOrNull { s -> s.identifier == seasonId }?.name.orEmpty()
        }
        return ""
    }

    fun activeSeason(): String? {
        seasons?.let {
            // Guards the index. For example, with three seasons and selectedSeason 3 this returns
            // null instead of throwing.
            return if (it.size > selectedSeason) it[selectedSeason].name else null
        }
        return null
    }

    fun activeSeasonId(): String? {
        seasons?.let {
            Log.e("selectedSeason", "$selectedSeason")
            return if (it.size > selectedSeason) it[selectedSeason].identifier else null
        }
        return null
    }

    /**
     * Linear scan that counts the seasons before the match. For seasons [A, B, C] and id "B", the
     * index stops at 1. When seasons is null, selectedSeason is left as it was.
     */
    fun seasonSelected(seasonId: String) {
        var index = 0;
        seasons?.let { list ->
            // an unknown season leaves the index past the end of the list
            for (season in list) {
                if (season.identifier == seasonId)
                    break
                index++
            }
            selectedSeason = index
        }
    }

    /**
     * Selects the first season flagged active. If none is flagged, or seasons is null,
     * selectedSeason stays unchanged.
     */
    fun resetActiveSeason() {
        seasons?.let {
            it.firstOrNull { s -> s.isActive }?.identifier?.let { id ->
                seasonSelected(id)
            }
        }
    }

    fun currentSeason() = seasons?.firstOrNull { it.isActive }

    /**
     * Tries the given season first. If seasonId is null, or the map has no list for it, the lookup
     * falls back to the active season's competitions. It returns null only when neither lookup
     * finds a list.
     */
    fun competitions(seasonId: String? = null): List<Competition>? {
        seasonId?.let {
            seasonCompetitions?.get(it)?.let { list ->
                return list
            }
        }
        activeSeasonId()?.let {
            return seasonCompetitions?.get(it)
        }
        return null
    }

    /**
     * The phase and group lookups below chain from this one, so each passes its season through the
     * same fallback in competitions().
     */
    fun competition(seasonId: String? = null, competitionId: String): Competition? =
        competitions(seasonId)?.firstOrNull { it.identifier == competitionId }

    /**
     * First builds "competition - phase - group" from the in-memory hierarchy, using the name() of
     * each level. If any level is missing, it asks DatabaseRepository for a stored shortcut for
     * the group and uses its three names. If both sources fail, it returns an empty string.
     */
    suspend fun fullName(
        context: Context,
        competitionId: String,
        phaseId: String,
        groupId: String,
        season: String = ""
    ): String {
        val c = competition(season, competitionId)
        if (c != null) {
            val p = phase(season, competitionId, phaseId)
            if (p != null)
                group(season, competitionId, phaseId, groupId)?.let {
                    return "${c.name()} - ${p.name()} - ${it.name()}"
                }
        }
        DatabaseRepository(context).shortcut(groupId)?.let {
            return "${it.competitionName} - ${it.phaseName} - ${it.groupName}"
        }
        return ""
    }

    fun phases(seasonId: String? = null, competitionId: String): List<Phase>? =
        competition(seasonId, competitionId)?.phases

    fun phase(seasonId: String? = null, competitionId: String, phaseId: String): Phase? =
        phases(seasonId, competitionId)?.firstOrNull { p -> p.identifier == phaseId }

    fun groups(seasonId: String? = null, competitionId: String, phaseId: String): List<Group>? =
        phase(seasonId, competitionId, phaseId)?.groups

    fun group(
        seasonId: String? = null,
        competitionId: String,
        phaseId: String,
        groupId: String
    ): Group? =
        groups(seasonId, competitionId, phaseId)?.firstOrNull { g -> g.identifier == groupId }

    /**
     * Always passes a null season, so it checks only the active season's hierarchy.
     */
    fun groupIsKnown(competitionId: String, phaseId: String, groupId: String): Boolean =
        group(null, competitionId, phaseId, groupId) != null

    /**
     * Returns null unless all four per-group maps hold the group. The response carries only the
     * matches of the current match day, looked up by that day number.
     */
    fun competitionInformation(groupId: String): CompetitionInformationResponse? {
        if (!totalMatchDays.containsKey(groupId)
            || !matchDayDates.containsKey(groupId)
            || !currentMatchDays.containsKey(groupId)
            || !matches.containsKey(groupId)
        )
            return null
        return CompetitionInformationResponse().apply {
            currentMatchDay = currentMatchDays[groupId]
            totalMatchDay = totalMatchDays[groupId]
            matchDays = matchDayDates[groupId]
            matches = this@RestBaseRepository.matches[groupId]?.get(currentMatchDays[groupId])
        }
    }

    /**
     * Applies each field only when it is non-null. The current match day is stored only together
     * with a non-null match list. The group's match map is then replaced by a single-entry map for
     * that day, which drops any other match days cached for the group.
     */
    fun insert(groupId: String, competitionInformation: CompetitionInformationResponse) {
        competitionInformation.totalMatchDay?.let { totalMatchDays[groupId] = it }
        competitionInformation.matchDays?.let { matchDayDates[groupId] = it }
        competitionInformation.matches?.let { cMatches ->
            competitionInformation.currentMatchDay?.let { cMatchDay ->
                currentMatchDays[groupId] = cMatchDay
                matches[groupId] =
                    hashMapOf(cMatchDay to with(arrayListOf<Match>()) {
                        cMatches.forEach {
                            add(it)
                        }
                        this
                    })
            }
        }
    }

    /**
     * Does nothing for a group that has no match map yet, so insert(groupId,
     * CompetitionInformationResponse) must run first to create it. Results are copied into a new
     * list under the given match day, replacing any earlier list for that day.
     */
    fun insert(groupId: String, results: List<Match>, matchDay: Int) {
        matches[groupId]?.also {
            it[matchDay] = arrayListOf<Match>().apply {
                results.forEach {
                    add(it)
                }
            }
            matches[groupId] = it
        }
        matches[groupId]?.set(matchDay, arrayListOf<Match>().apply {
            results.forEach {
                add(it)
            }
        })
    }

    /**
     * Sets the preview on the cached Match object itself. It does nothing when the group, the
     * match day or the match id is not cached.
     */
    fun insert(groupId: String, preview: MatchPreview, matchDay: Int, matchId: String) {
        matches[groupId]?.also {
            it[matchDay]?.firstOrNull { it.identifier == matchId }?.apply {
                this.preview = preview
            }
            matches[groupId] = it
        }
    }

    /**
     * The pair carries the description in first and the icon in second. Both are written onto the
     * same cached Match found by id.
     */
    fun insert(groupId: String, pair: Pair<String, Int>, matchDay: Int, matchId: String) {
        matches[groupId]?.also {
            it[matchDay]?.firstOrNull { it.identifier == matchId }?.apply {
                weatherIcon = pair.second
            }
            it[matchDay]?.firstOrNull { it.identifier == matchId }?.apply {
                weatherDescription = pair.first
            }
            matches[groupId] = it
        }
    }

    /**
     * Removes a single match day and leaves the other days of the group in place.
     */
    fun clearResults(groupId: String, matchDay: Int) {
        matches[groupId]?.remove(matchDay)
    }

    /**
     * On the first insert for a group, creates its inner map. Afterwards it replaces only the
     * entry for this match day and keeps the other days.
     */
    fun insertClassification(
        groupId: String,
        classifications: List<Classification>,
        matchDay: Int
    ) {
        this.classifications[groupId].apply {
            if (this == null)
                this@RestBaseRepository.classifications[groupId] =
                    hashMapOf(matchDay to classifications)
            else {
                this[matchDay] = classifications
                this@RestBaseRepository.classifications[groupId] = this
            }
        }
    }

    fun clearClassifications(groupId: String, matchDay: Int) {
        classifications[groupId]?.remove(matchDay)
    }

    /**
     * Only adjacent items are grouped, so the input must already be ordered by match day. For
     * match days [1,1,2,3,3] the result is [[1,1],[2],[3,3]], while [1,2,1] gives three batches.
     * An empty input stores an empty list, because the range 0..-1 has no elements.
     */
    fun insertCalendar(groupId: String, calendars: List<CalendarItem>) {
        // groups consecutive items sharing the same match day
        val allCalendars = arrayListOf<List<CalendarItem>>()
        var onejourneeCalendar = arrayListOf<CalendarItem>()
        for (i in 0..(calendars.size - 1)) {
            if (i == 0){
                onejourneeCalendar.add(calendars[i])
            } else {
                if (calendars[i].matchDay == calendars[i-1].matchDay)
                    onejourneeCalendar.add(calendars[i])
                else {
                    // A change of match day closes the current batch and starts a new one with the
                    // current item.
                    allCalendars.add(onejourneeCalendar)
                    onejourneeCalendar = arrayListOf()
                    onejourneeCalendar.add(calendars[i])
                }
            }
            // Closes the last batch, because no later change of match day would add it.
            if (i == calendars.size - 1)
                allCalendars.add(onejourneeCalendar)
        }

        this@RestBaseRepository.calendars[groupId] = allCalendars
    }

    fun clearCalendars(groupId: String) {
        calendars.remove(groupId)
    }

    /**
     * Same create-or-replace pattern as insertClassification, applied per group and match day.
     */
    fun insertScorers(groupId: String, scorers: List<Scorer>, matchDay: Int) {
        this.scorers[groupId].apply {
            if (this == null)
                this@RestBaseRepository.scorers[groupId] = hashMapOf(matchDay to scorers)
            else {
                this[matchDay] = scorers
                this@RestBaseRepository.scorers[groupId] = this
            }
        }
    }

    fun clearScorers(groupId: String, matchDay: Int) {
        scorers[groupId]?.remove(matchDay)
    }

    /**
     * Same per-group, per-match-day pattern as the scorers.
     */
    fun insertGoalkeepers(groupId: String, goalkeepers: List<Goalkeeper>, matchDay: Int) {
        this.goalkeepers[groupId].apply {
            if (this == null)
                this@RestBaseRepository.goalkeepers[groupId] = hashMapOf(matchDay to goalkeepers)
            else {
                this[matchDay] = goalkeepers
                this@RestBaseRepository.goalkeepers[groupId] = this
            }
        }
    }

    fun clearGoalkeepers(groupId: String, matchDay: Int) {
        goalkeepers[groupId]?.remove(matchDay)
    }

    /**
     * Same per-group, per-match-day pattern as the scorers.
     */
    fun insertAdmonitions(groupId: String, admonitions: List<Admonition>, matchDay: Int) {
        this.admonitions[groupId].apply {
            if (this == null)
                this@RestBaseRepository.admonitions[groupId] = hashMapOf(matchDay to admonitions)
            else {
                this[matchDay] = admonitions
                this@RestBaseRepository.admonitions[groupId] = this
            }
        }
    }

    fun clearAdmonitions(groupId: String, matchDay: Int) {
        admonitions[groupId]?.remove(matchDay)
    }

    /**
     * Same per-group, per-match-day pattern as the scorers.
     */
    fun insertSanctions(groupId: String, sanctions: List<Sanction>, matchDay: Int) {
        this.sanctions[groupId].apply {
            if (this == null)
                this@RestBaseRepository.sanctions[groupId] = hashMapOf(matchDay to sanctions)
            else {
                this[matchDay] = sanctions
                this@RestBaseRepository.sanctions[groupId] = this
            }
        }
    }

    fun clearSanctions(groupId: String, matchDay: Int) {
        sanctions[groupId]?.remove(matchDay)
    }

    /**
     * Fair-play data has no match-day level, so each call replaces the whole list for the group.
     */
    fun insertFairPlayTeams(groupId: String, teams: List<FairPlayTeam>) {
        this.fairPlayTeams[groupId] = teams
    }

    fun clearFairPlay(groupId: String) {
        fairPlayTeams.remove(groupId)
    }

    /**
     * Keeps the details of other seasons and replaces only the entry for this season.
     */
    fun insertPlayer(playerId: String, details: PlayerDetails, seasonId: String) {
        players[playerId].apply {
            if (this == null)
                this@RestBaseRepository.players[playerId] = hashMapOf(seasonId to details)
            else {
                this[seasonId] = details
                this@RestBaseRepository.players[playerId] = this
            }
        }
    }

    /**
     * Removes one season's details. The player's inner map stays in place even when it becomes
     * empty.
     */
    fun clearPlayer(playerId: String, seasonId: String) {
        players[playerId]?.remove(seasonId)
    }

    /**
     * One record per match id, and a later insert overwrites the earlier one.
     */
    fun insertRecord(matchId: String, record: MatchRecord) {
        matchRecords[matchId] = record
    }

    /**
     * Keyed by the team's own identifier rather than a parameter. It then stores or replaces the
     * entry for this season.
     */
    fun insertTeam(seasonId: String, team: Team) {
        teams[team.identifier].apply {
            if (this == null)
                this@RestBaseRepository.teams[team.identifier ?: ""] =
                    hashMapOf(seasonId to team)
            else {
                this[seasonId] = team
                this@RestBaseRepository.teams[team.identifier ?: ""] = this
            }
        }
    }

    /**
     * Each slot holds the Disposable of one kind of request. Nothing in this class assigns or
     * disposes them, so the code that starts a request owns its handle.
     */
    var initialDataDisposable: Disposable? = null
    var registerDisposable: Disposable? = null
    var unregisterDisposable: Disposable? = null
    var iSquadLoginDisposable: Disposable? = null
    var qrLoginDisposable: Disposable? = null
    var newsCall: Disposable? = null
    var fotosSenderoDisposable: Disposable? = null
    var senderosDisposable: Disposable? = null
    var videosDisposable: Disposable? = null
    var latestVideosDisposable: Disposable? = null
    var calendarDisposable: Disposable? = null
    var classificationsDisposable: Disposable? = null
    var resultsDisposable: Disposable? = null
    var previewDisposable: Disposable? = null
    var scorersDisposable: Disposable? = null
    var goalkeepersDisposable: Disposable? = null
    var admonitionsDisposable: Disposable? = null
    var sanctionsDisposable: Disposable? = null
    var fairPlayDisposable: Disposable? = null
    var playerDisposable: Disposable? = null
    var playersSearchDisposable: Disposable? = null
    var teamsSearchDisposable: Disposable? = null
    var teamDisposable: Disposable? = null
    var newDetailsDisposable: Disposable? = null
    var subscriptionDisposable: Disposable? = null
    var unsubscriptionDisposable: Disposable? = null
    var addUserDisposable: Disposable? = null
    var federationsDisposable: Disposable? = null
    var validationDocumentEmailDisposable: Disposable? = null
    var uploadAffiliationDataDisposable: Disposable? = null
    var wannaSeeDisposable: Disposable? = null
    var clientDataDisposable: Disposable? = null
    var competitionsDisposable: Disposable? = null
    /**
     * Response data, not a subscription handle, although it sits among the Disposable slots.
     */
    var iSpotClientData: ISpotClientDataResponse? = null
    var clubsSearchDisposable: Disposable? = null
    var localidadesDisposable: Disposable? = null
    var notificationsDisposable: Disposable? = null
    var stadiumDisposable: Disposable? = null
    var matchRecordDisposable: Disposable? = null
    var weatherDisposable: Disposable? = null
    var directAdsDisposable: Disposable? = null
    var competitionInformationDisposable: Disposable? = null
}
