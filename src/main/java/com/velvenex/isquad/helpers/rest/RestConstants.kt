/*
 * Holds compile-time string constants in a companion object: request keys, mostly Spanish words,
 * plus three base URLs. Being const, each value is inlined wherever RestConstants.name is used.
 */
package com.velvenex.isquad.helpers.rest

class RestConstants {
    companion object {
        /**
         * The string, not the Kotlin name, is what gets sent. For example, os is "so" and hours is
         * "horas", and teamId ("teamId") differs from teamIdField ("id_equipo").
         */
        const val teamId = "teamId"
        const val pushId = "id_push"
        const val os = "so"
        const val firebaseToken = "token_firebase"
        const val idProvincia = "idProvincia"
        const val latitude = "latitud"
        const val longitude = "longitud"
        const val distancia = "distancia"
        const val hours = "horas"
        const val matchId = "id_partido"
        const val string = "cadena"
        const val competitionIdField = "id_competicion"
        const val ambitIdField = "id_ambito"
        const val phaseIdField = "id_fase"
        const val teamIdField = "id_equipo"
        const val matchDay = "jornada"
        const val seasonIdField = "id_temporada"
        const val usuario = "usuario"
        const val password = "password"
        const val groupId = "id_grupo"
        const val playerId = "id_jugador"
        const val idChannel = "idChannel"
        /**
         * Each of the three base URLs ends with a slash, so a relative path can be appended
         * directly.
         */
        const val footballBaseUrl = "https://league.example/ws/"
        const val iSpotBaseURL = "https://www.venues.example/ws/"
        const val urlNews = "https://news.example/"
        const val stadiumId = "id_estadio"
        const val entityId = "id_entidad"
        const val entityType = "tipo_entidad"
        const val validateEmail = "email"
        const val validateDni = "dni"
    }
}
