package com.velvenex.isquad.entities.resultados

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

class DatosJornadas {
    //Aqui se va a registrar los distintos objetos contenidos en el Json
    var current_round: String? = null
    var rounds: ArrayList<Jornada>? = null

    /**
     * Funcion para saber si se trata de un torneo, donde no hay jornadas, solo "Fase Final". Buscamos en la
     * lista de Jornadas para identificar el caso de tratar con un torneo (donde las rondas se envian con numero 0).
     * @return true si la primera jornada tiene numero de ronda 0, false en caso contrario
     */
    val isTournament: Boolean
        get() {
            // Only the first round is checked. A null or empty list gives false.
            return if (rounds != null && !rounds!!.isEmpty() && rounds!![0].ronda == 0) true else false
        }

    class Jornada {
        var ronda = 0 //Identificador de las jornadas

        // / Nombre de la jornada
        var round: String? = null
        var date: String? = null
        fun fechaFormat(): String? {
            var fecha = date
            val dfInicial = SimpleDateFormat("yyyy-MM-dd", Locale("Es_es"))
            val dfFinal = SimpleDateFormat("dd/MM/yyyy", Locale("Es_es"))
            try {
                // Reorders yyyy-MM-dd into dd/MM/yyyy. When date is null or unparseable the
                // exception is swallowed and the raw value is returned.
                fecha = dfFinal.format(dfInicial.parse(date))
            } catch (e: Exception) {
            }
            return fecha
        }
    }
}
