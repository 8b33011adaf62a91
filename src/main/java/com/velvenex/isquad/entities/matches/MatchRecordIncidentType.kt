/*
 * Kinds an incident can take; MatchRecordIncident defaults to Otro.
 */
package com.velvenex.isquad.entities.matches

enum class MatchRecordIncidentType {
    Gol,
    TiempoMuerto,
    Otro
}
