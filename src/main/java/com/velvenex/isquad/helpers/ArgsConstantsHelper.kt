/*
 * Process-wide mutable holder where one screen sets filter, category, competition, tournament,
 * season, team and match values and another reads them; every field starts null.
 */
package com.velvenex.isquad.helpers

import com.velvenex.isquad.entities.club.Match
import com.velvenex.isquadstyling.helpers.enums.FiltroTipo

import java.util.HashMap

object ArgsConstantsHelper {

    var filtroTipo: FiltroTipo? = null
    var categoria: String? = null
    var competicion: String? = null
    var torneo: Long? = null
    var season: String? = null
    var teamDetails: HashMap<String, String>? = null
    var teamFiltroTipo: FiltroTipo? = null
    var match: Match? = null
}
