/*
 * Holds one incident of a match record: texts and images for the local and visitor sides, the
 * minute and part, and the player involved. Every property is mutable and has a default, so an
 * instance can be created empty and filled in later.
 */
package com.velvenex.isquad.entities.matches

data class MatchRecordIncident(
    var identifier: String = "-1",
    var incidentPlayerId: String? = null,
    var localText: String? = null,
    var visitorText: String? = null,
    var localImage: String? = null,
    var localImageDark: String? = null,
    var minute: String = "",
    var part: String = "",
    var isLocal: Boolean = false,
    var showMinutes: Boolean = true,
    var playerId: String? = null,
    var playerName: String? = null,
    var playerImage: String? = null
){
    /**
     * Declared outside the constructor, so partialResult and type are left out of the generated
     * equals, hashCode, copy and component functions.
     */
    var partialResult: String? = null
    var type: MatchRecordIncidentType = MatchRecordIncidentType.Otro

    override fun toString(): String {
        // The vis value is not stored but printed as the inverse of isLocal; partialResult and the
        // player fields are not printed.
        return "ID: $identifier " +
                "JugadorID: $incidentPlayerId " +
                "comentarioLocal: " +
                " textLocal: $localText " +
                "textVis: $visitorText " +
                "image: $localImage " +
                "localImageDark: $localImageDark " +
                "minuto: $minute " +
                "parte: $part " +
                "local: ${if(isLocal) 1 else 0} " +
                "vis: ${if(isLocal) 0 else 1} " +
                "showminutes: ${if(showMinutes) 1 else 0} " +
                "tipo: $type"
    }

}
