package com.velvenex.isquad.entities.resultados

import com.velvenex.isquad.helpers.ConstantsHelper
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Locale

class PartidosResponse {
    var matches: List<Partido>? = null

    /**
     * Clase partidos en JSON

     */
    inner class Partido : Serializable {
        //Partido a jugar (puede no tener esta propiedad)
        var orden: Int? = null //Orden del partido (resultado a acceder desde el orden del JSON de la Api)

        // / Identificador numérico del partido
        var match_id: Long = 0

        var directo: String? = null

        // / Fecha y hora del partido
        var fecha: String? = null

        // / Estado del partido
        var match_status: String? = null

        // / Identificador numérico de la jornada/ronda
        var round = 0

        // / Nombre de la competición
        var tournament_name: String? = null
            /**
             * Outside code cannot assign this; it is only read.
             */
            private set

        // / "1" si el partido ha comenzado, y la Api devuelve todos campos relacionados con el directo del partido.
        //  / Parsear como: Bool(has_direct)
        var has_direct: String? = null

        // / "1" si hay vídeo de resumen, "0" si no. Parsear como: Bool(has_record)
        var has_record: String? = null

        // / "1" si hay vista previa, "0" si no. Parsear como: Bool(has_preview)
        var has_preview: String? = null

        // / Indica si se trata de un preview del partido o no
        var previo: Boolean? = null
            get() {
                // A missing value reads as false, so callers never see null here.
                if (field == null)
                    return false
                return field
            }

        // / Identificador del equipo local
        var local_id: Long = 0

        // / Nombre del equipo local
        var local_name: String? = null
            get() {
                // HTML is stripped and the first character uppercased on every read; the stored
                // field keeps the raw text.
                return ConstantsHelper.stripHtml(field).capitalize()
            }

        // / Radica al escudo del equipo local
        var local_shield: String? = null

        // / Goles del equipo local
        var local_result: String? = null

        // / Resultado del equipo local, contabilizando prórroga
        var local_result2: String? = null

        // / Tandas de penaltis del equipo local
        var local_result3: String? = null

        // / Identificador del equipo visitante
        var visitor_id: Long = 0

        // / Nombre del equipo visitante
        var visitor_name: String? = null
            get() {
                return ConstantsHelper.stripHtml(field).capitalize()
            }

        // / Radica al escudo del equipo visitante
        var visitor_shield: String? = null

        // / Goles del equipo visitante
        var visitor_result: String? = null

        // / Resultado del equipo visitante, contabilizando prórroga
        var visitor_result2: String? = null

        // / Tandas de penaltis del equipo visitante
        var visitor_result3: String? = null

        // / Urls de retransmisiones de TV (opcional)
        var tv: String? = null

        // / Nombre del estadio (opcional)
        var stadium_name: String? = null

        // / Dirección del estadio (opcional)
        var stadium_address: String? = null

        // / Nombre del municipio del estadio (opcional)
        var stadium_city: String? = null

        var stadium_postal_code: String? = null//CP del estadio (opcional)
        /**
         * Indica si un partido está EN PROGRESO
         *
         * @return true si está jugandose, false en caso contrario.
         */
        val isLive: Boolean?
            get() {
                // / Retorno que indica si el partido está en curso.
                return match_status!!.toLowerCase(Locale.getDefault()) == ConstantsHelper.STATUS_PROGRESS.toLowerCase()
            }

        fun fechaFormat(): String? {
            // This local shadows the property, so the property itself is never changed.
            var fecha = fecha
            val dfInicial = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale("Es_es"))
            val dfFinal = SimpleDateFormat("dd/MM HH:mm", Locale("Es_es"))
            try {
                // Drops year and seconds: "yyyy-MM-dd HH:mm:ss" becomes "dd/MM HH:mm". When fecha
                // is null or unparseable the original text is returned.
                fecha = dfFinal.format(dfInicial.parse(fecha))
            } catch (ex: Exception) {
                //Si falla el formateo, se muestra con el formato que es
            }

            return fecha
        }

        val direccion: String
            get() {
                var direccion = ""
                // trimIndent removes the surrounding blank lines, so each present part becomes its
                // value plus one newline. For example, name "A", city "B" and code "1" give
                // "A\nB\n(1)".
                direccion += if (stadium_name == null || stadium_name == "") {
                    ""
                } else {
                    """
                         $stadium_name
                         
                         """.trimIndent()
                }
                direccion += if (stadium_address == null || stadium_address == "") {
                    ""
                } else {
                    """
                         $stadium_address
                         
                         """.trimIndent()
                }
                direccion += if (stadium_city == null || stadium_city == "") {
                    ""
                } else {
                    """
                         $stadium_city
                         
                         """.trimIndent()
                }
                // The postal code goes last, in parentheses, with no trailing newline.
                direccion += if (stadium_postal_code == null || stadium_postal_code == "") {
                    ""
                } else {
                    "($stadium_postal_code)"
                }

                // When every part is null or empty the result is an empty string.
                return if (direccion.trim { it <= ' ' } == ",  ()") "" else direccion.capitalize()
            }
    }
}
