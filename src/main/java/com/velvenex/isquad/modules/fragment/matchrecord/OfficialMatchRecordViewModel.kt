package com.velvenex.isquad.modules.fragment.matchrecord

import androidx.lifecycle.ViewModel

import com.velvenex.isquad.entities.club.Match
import com.velvenex.isquad.entities.matches.MatchRecord
import com.velvenex.isquad.helpers.rest.RestRepository

class OfficialMatchRecordViewModel : ViewModel() {

    /**
     * Looks up the record already held by RestRepository; returns null when none is stored for
     * matchId.
     */
    fun matchRecord(matchId: String): MatchRecord? {
        return RestRepository.getInstance().matchRecords[matchId]
    }

    /**
     * The official record as an HTML document built from the stored record: the teams and the
     * result, each side's players (C captain, P goalkeeper, staff by their class) and the events in
     * order, named after the initial data's event types. "" when no record is stored.
     */
    fun official(match: Match): String {
        val record = matchRecord(match.identifier ?: "") ?: return ""
        val eventTypes = RestRepository.getInstance().initialDataResponse?.eventos
        val teamName = { teamId: String? -> if (teamId == match.localTeamId) match.localName() else match.visitorName() }
        val players = { teamId: String? ->
            "<h3>${teamName(teamId)}</h3><table>" + record.players.orEmpty().filter { it.teamId == teamId }.joinToString("") { p ->
                val marks = listOfNotNull("C".takeIf { p.isCaptain() }, "P".takeIf { p.isGoalkeeper() }, p.playerClass().takeIf { p.isStaff() })
                "<tr><td>${p.dorsal ?: ""}</td><td>${p.name()}</td><td>${marks.joinToString(" ")}</td></tr>"
            } + "</table>"
        }
        val events = record.eventos.orEmpty().joinToString("") { e ->
            val name = eventTypes?.find { it.id == e.idTipo }?.nombre ?: e.evento
            val who = record.players?.find { it.identifier == e.idJugador }?.name() ?: teamName(e.idEquipo)
            "<tr><td>${e.bloque}</td><td>${e.minuto}'</td><td>$name</td><td>$who</td></tr>"
        }
        return "<html><body><h2>${match.localName()} ${match.localResult ?: ""} - ${match.visitorResult ?: ""} ${match.visitorName()}</h2>" +
                "<p>${match.formattedDate(true)}</p>" + players(match.localTeamId) + players(match.visitorTeamId) +
                "<h3>Eventos</h3><table id=\"events\">$events</table></body></html>"
    }
}
