/*
 * Turns a match record deserialized from JSON into data ready for display. process must be called
 * with the home team's id before any lateinit list is read; reading one earlier throws
 * UninitializedPropertyAccessException. processLineUps sorts players by side and role, orders
 * them, adds header rows and flattens them into side-by-side pairs. processIncidents walks the
 * events in order, numbering parts, keeping a running score and filling in icons and player data.
 * Event types are looked up in the catalogue from RestRepository's initial data, and goal types in
 * ConstantsHelper.listTipoGol.
 */
package com.velvenex.isquad.entities.matches

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.velvenex.isquad.Application
import com.velvenex.isquad.R
import com.velvenex.isquad.helpers.ConstantsHelper
import com.velvenex.isquad.helpers.rest.RestRepository
import java.util.Collections
import kotlin.math.max

data class MatchRecord(
    @SerializedName("jugadores") val players: List<Player>?,
    @SerializedName("eventos") val eventos: List<Eventos>?,
    @SerializedName("minutos_jugados") val minutesPlayed: Int,
    @SerializedName("minutos_parte") val minutesParte: Int,
    @SerializedName("numero_partes") val numPartes: Int
) {
    /**
     * Filled by processIncidents in the same order as eventos.
     */
    lateinit var incidents: MutableList<MatchRecordIncident>

    /**
     * Rows of (local, visitor) pairs: starting block first, then non-starting, then staff; either
     * side is null when that side has fewer entries.
     */
    lateinit var lineUpPlayers: MutableList<Pair<Player?, Player?>>
    lateinit var localStaff: MutableList<Player>
    lateinit var visitorStaff: MutableList<Player>

    lateinit var localStarting: MutableList<Player>
    lateinit var visitorStarting: MutableList<Player>

    lateinit var localNotStarting: MutableList<Player>
    lateinit var visitorNotStarting: MutableList<Player>

    /**
     * One entry per run of consecutive events sharing the same bloque, numbered from 0 in order of
     * appearance.
     */
    lateinit var partes: MutableList<Partes>

    /**
     * Line-ups run first, but the two steps share no state beyond players, so their order does not
     * change the result.
     */
    fun process(context: Context? = null, localTeamId: String) {
        processLineUps(context, localTeamId)
        processIncidents(localTeamId)
    }

    /**
     * Each call rebuilds every list from scratch, so calling process again does not duplicate
     * entries.
     */
    private fun processLineUps(context: Context? = null, localTeamId: String) {
        localStaff = arrayListOf()
        visitorStaff = arrayListOf()

        localStarting = arrayListOf()
        visitorStarting = arrayListOf()

        localNotStarting = arrayListOf()
        visitorNotStarting = arrayListOf()

        lineUpPlayers = arrayListOf()

        players?.forEach {
            if (it.teamId == localTeamId) { // Local Team
                // isStarting is checked before isStaff, so a player matching both lands only in
                // the starting list.
                when {
                    // Starting
                    it.isStarting() -> {
                        it.type = LineUpType.Starting
                        localStarting.add(it)
                    }

                    // Added as Staff
                    it.isStaff() -> {
                        it.type = LineUpType.Staff
                        localStaff.add(it)
                    }

                    // Added as Not Starting
                    else -> {
                        it.type = LineUpType.NotStarting
                        localNotStarting.add(it)
                    }
                }
            } else { // Visitor Players
                when {
                    // Starting
                    it.isStarting() -> {
                        it.type = LineUpType.Starting
                        visitorStarting.add(it)
                    }

                    // Added as Staff
                    it.isStaff() -> {
                        it.type = LineUpType.Staff
                        visitorStaff.add(it)
                    }
                    else -> {
                        it.type = LineUpType.NotStarting
                        visitorNotStarting.add(it)
                    }
                }
            }
        }
        // Sorting happens before the header rows are inserted, so the headers stay at index 0.
        order()

        // Header rows are plain Player entries built from a string; the non-starting lists get
        // none. Without a context, the application instance supplies the string.
        localStarting.add(0, Player((context ?: Application.getInstance()).getString(R.string.starting_players)))
        visitorStarting.add(0, Player((context ?: Application.getInstance()).getString(R.string.starting_players)))

        localStaff.add(0, Player((context ?: Application.getInstance()).getString(R.string.staff_players)))
        visitorStaff.add(0, Player((context ?: Application.getInstance()).getString(R.string.staff_players)))

        initLineUps(localStarting, visitorStarting)
        initLineUps(localNotStarting, visitorNotStarting)
        initLineUps(localStaff, visitorStaff)

    }

    /**
     * Pads the shorter side with null. Example: 4 locals and 3 visitors give 4 pairs, the last
     * being (locals[3], null). Two empty lists add nothing.
     */
    private fun initLineUps(locals: List<Player>, visitors: List<Player>) {
        val maxSize = max(locals.size, visitors.size)

        if (maxSize > 0) {
            var i = 0
            do {
                // Assure no IndexOutOfBoundsException.
                val local = if (locals.size > i) locals[i] else null
                val visitor = if (visitors.size > i) visitors[i] else null

                lineUpPlayers.add(Pair(local, visitor))
                i++

            } while (i < maxSize)
        }
    }

    /**
     * Order by Goalkeepers and Public DorsalNumber
     */
    private fun order() {
        Collections.sort(
            localStarting,
            Comparator<Player> { o1, o2 ->
                val o1Dorsal = o1.dorsal?.toInt() ?: 0
                val o2Dorsal = o2.dorsal?.toInt() ?: 0
                // The two goalkeeper values are swapped on purpose, which makes the goalkeeper
                // value sort descending, so a player whose value is 1 comes before one whose value
                // is 0. Ties fall back to ascending dorsal, and null counts as 0. Example: keeper
                // 1 dorsal 13 vs keeper 0 dorsal 1 compares 0 to 1 and gives -1, so the keeper
                // comes first.
                val o1Goalkeeper = o2.goalkeeper?.toInt() ?: 0
                val o2Goalkeeper = o1.goalkeeper?.toInt() ?: 0

                val r = o1Goalkeeper.compareTo(o2Goalkeeper)
                if (r != 0) r else o1Dorsal.compareTo(o2Dorsal)
            })

        Collections.sort(
            localNotStarting,
            Comparator<Player> { o1, o2 ->
                val o1Dorsal = o1.dorsal?.toInt()?: 0
                val o2Dorsal = o2.dorsal?.toInt()?: 0
                // Same ordering as the starting list above.
                val o1Goalkeeper = o2.goalkeeper?.toInt()?: 0
                val o2Goalkeeper = o1.goalkeeper?.toInt()?: 0

                val r = o1Goalkeeper.compareTo(o2Goalkeeper)
                if (r != 0) r else o1Dorsal.compareTo(o2Dorsal)
            })

        Collections.sort(
            visitorStarting,
            Comparator<Player> { o1, o2 ->
                val o1Dorsal = o1.dorsal?.toInt()?: 0
                val o2Dorsal = o2.dorsal?.toInt()?: 0
                // Same ordering as the local lists.
                val o1Goalkeeper = o2.goalkeeper?.toInt()?: 0
                val o2Goalkeeper = o1.goalkeeper?.toInt()?: 0

                val r = o1Goalkeeper.compareTo(o2Goalkeeper)
                if (r != 0) r else o1Dorsal.compareTo(o2Dorsal)
            })

        Collections.sort(
            visitorNotStarting,
            Comparator<Player> { o1, o2 ->
                val o1Dorsal = o1.dorsal?.toInt()?: 0
                val o2Dorsal = o2.dorsal?.toInt()?: 0
                // Same ordering as the local lists.
                val o1Goalkeeper = o2.goalkeeper?.toInt()?: 0
                val o2Goalkeeper = o1.goalkeeper?.toInt()?: 0

                val r = o1Goalkeeper.compareTo(o2Goalkeeper)
                if (r != 0) r else o1Dorsal.compareTo(o2Dorsal)
            })
    }

    private fun processIncidents(localTeamId: String) {
        val incidencias = mutableListOf<MatchRecordIncident>()

        partes = mutableListOf()

        var localGoals = 0
        var visitorsGoals = 0
        // Running index given to each new Partes entry.
        var part = 0

        var lastParte: String? = null
        eventos?.forEach {
            val isLocal = it.idEquipo == localTeamId

            // Only a change from the previous event's bloque starts a new part. A bloque that
            // comes back later gets a new entry: A, A, B, A gives indexes 0, 1, 2.
            if (lastParte.isNullOrEmpty() || lastParte != it.bloque) { // If empty or different
                partes.add(Partes(it.bloque, part))
                part++
            }

            val incidencia = MatchRecordIncident(
                identifier = it.idJugador ?: "-1", // Player ID
                minute = it.minuto,
                part = it.bloque,
                isLocal = isLocal
            )

            // Events whose idTipo is missing from the catalogue keep no type, no icons and no
            // partial score.
            RestRepository.getInstance().getInitialDataResponse()?.eventos
                ?.find { eventos -> eventos.id == it.idTipo }?.let { eventos ->
                    if (ConstantsHelper.listTipoGol.contains(eventos.id.toInt())) {
                        // Counters only grow, so each goal records the score after it. Example: a
                        // local goal then a visitor goal give "1 · 0" and then "1 · 1".
                        if (isLocal) localGoals++ else visitorsGoals++
                        incidencia.partialResult = "$localGoals · $visitorsGoals"
                        incidencia.type = MatchRecordIncidentType.Gol
                    }

                    incidencia.localImage = eventos.icono
                    // The dark icon falls back to the normal one when the catalogue has none.
                    incidencia.localImageDark = eventos.iconoNegro?: eventos.icono
                }

            // An event without a player becomes TiempoMuerto, even if a goal type was set above.
            if (it.idJugador == null) {
                incidencia.type = MatchRecordIncidentType.TiempoMuerto
            } else {
                // If no player matches, the incident keeps only its identifier.
                updateIncidenciaDatosPlayer(it.idJugador)?.let { (id, playerName, image) ->
                    incidencia.playerId = id
                    incidencia.playerName = playerName
                    incidencia.playerImage = image
                }
            }
            // Updated after the part check, so the next event is compared with this one.
            lastParte = it.bloque
            incidencias.add(incidencia)
        }
        this.incidents = mutableListOf()
        this.incidents.addAll(shouldAddIncidencias(incidencias))
    }


    /**
     * Returns the first player whose identifier matches. It returns null when players is null or
     * nothing matches.
     */
    private fun updateIncidenciaDatosPlayer(playerId: String?): Triple<String?, String?, String?>? {
        players?.forEach {
            if (playerId == it.identifier) return Triple(playerId, it.name(), it.image)
        }
        return null
    }

    private fun shouldAddIncidencias(
        incidencias: List<MatchRecordIncident>
    ): List<MatchRecordIncident> {
        return shouldShowMinutes(
            incidencias
        )
    }

    private fun shouldShowMinutes(
        incds: List<MatchRecordIncident>
    ): List<MatchRecordIncident> {
        // The copy is shallow, so setting showMinutes below on incds changes the same objects that
        // are returned.
        val incidenciaList = mutableListOf<MatchRecordIncident>()
        incidenciaList.addAll(incds)

        var i = 1
        val count = incidenciaList.size

        if (1 < count) {
            do {
                // Hides the minute when it repeats the previous event's minute. Example: minutes
                // 10, 10, 25 leave only the second event hidden. Lists of 0 or 1 are returned
                // unchanged.
                if (incds[i].minute == incds[i - 1].minute)
                    incds[i].showMinutes = false
            } while (++i < count)
        }
        return incidenciaList
    }

    private fun checkForLocalVisitanteSameMinuteIncidencias(
        incds: MutableList<MatchRecordIncident>
    ): MutableList<MatchRecordIncident> {
        val incidenciasList = mutableListOf<MatchRecordIncident>()
        incidenciasList.addAll(incds)

        val incidenciaPlayersLocal = mutableListOf<String?>()
        incds.forEach {
            if (it.isLocal) incidenciaPlayersLocal.add(it.identifier)
        }
        val sameMinutesLocals = mutableListOf<String?>()
        val sameMinutesVisitors = mutableListOf<String?>()

        incds.forEach {
            if (incidenciaPlayersLocal.contains(it.identifier)) {
                sameMinutesLocals.add(it.minute)
            } else {
                sameMinutesVisitors.add(it.minute)
            }
        }
        return incidenciasList
    }

    /**
     * Keeps only events whose catalogue type is a goal type; events with no catalogue entry are
     * left out.
     */
    fun getGoals(): List<Eventos> {
        val goals = arrayListOf<Eventos>()
        eventos?.forEach {
            val eventoId = RestRepository.getInstance().getInitialDataResponse()?.eventos
                ?.find { eventos -> eventos.id == it.idTipo }

            eventoId?.let { evento ->
                if (ConstantsHelper.listTipoGol.contains(evento.id.toInt())) {
                    goals.add(it)
                }
            }
        }
        return goals
    }

    /**
     * Matches on exact idTipo and returns an empty list when eventos is null.
     */
    fun getTypeEvento(idTipo: String): List<Eventos> {
        val type = arrayListOf<Eventos>()
        eventos?.forEach {
            if (it.idTipo == idTipo) {
                type.add(it)
            }
        }
        return type
    }

}
