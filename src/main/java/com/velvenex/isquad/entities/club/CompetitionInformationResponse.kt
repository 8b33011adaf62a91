/*
 * Holds a competition status reply that Gson parses from JSON, mapping the Spanish keys onto
 * match-day counts, match-day dates and results.
 */
package com.velvenex.isquad.entities.club

import com.google.gson.annotations.SerializedName

data class CompetitionInformationResponse(val status: String,
                                          val error: String?,
                                          @SerializedName("jornada_actual")
                                          var currentMatchDay: Int?,
                                          @SerializedName("total_jornadas")
                                          var totalMatchDay: Int?,
                                          @SerializedName("fechas_jornadas")
                                          var matchDays: List<MatchDay>?,
                                          @SerializedName("resultados")
                                          var matches: List<Match>?) {

  /**
   * Gson can build the object through this constructor, so a reply with no status key still reads
   * as OK.
   */
  constructor() : this("OK", null, null, null, null, null)

  /**
   * The check ignores case, so both "ok" and "OK" pass.
   */
  fun isOK(): Boolean = status.toLowerCase() == "ok"
}
