/*
 * Holds a team search result list in which each entry can serialize itself to JSON.
 */
package com.velvenex.isquad.entities.teams

import com.google.gson.Gson

class SearchTeamResponse {
    var teams: List<Teams>? = null

    inner class Teams {
        var id_categoria: Long = 0
        var torneo_ids: List<Long>? = null
        var team_id: Long = 0
        var team_name: String? = null
        var team_url_image: String? = null
        /**
         * Creates a new Gson on every call, and the JSON keys are the property names exactly as
         * written.
         */
        fun teamToJson(): String {
            return Gson().toJson(this)
        }
    }
}
