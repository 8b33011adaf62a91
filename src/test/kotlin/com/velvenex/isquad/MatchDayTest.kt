/*
 * Reads club entities as the service sends them through Gson and checks what they derive: a match
 * day's name and short date, a match's round trip through a Parcel, and whether rounds make a
 * tournament. The tests need only a plain Application, not the app's own.
 */
package com.velvenex.isquad

import android.os.Parcel
import com.google.gson.Gson
import com.velvenex.isquad.entities.club.Match
import com.velvenex.isquad.entities.club.MatchDay
import com.velvenex.isquad.entities.resultados.DatosJornadas
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class MatchDayTest {
    @Test
    @Config(application = android.app.Application::class)
    fun matchDayFromTheServiceShowsDayAndMonth() {
        // The month abbreviation follows the default locale, so English fixes it as "MAR".
        Locale.setDefault(Locale.ENGLISH)
        val day = Gson().fromJson("""{"jornada":"Jornada 3","fecha":"2019-03-05","ronda":1}""", MatchDay::class.java)
        assertEquals("Jornada 3", day.name)
        // A date of 2019-03-05 gives the day "05" followed by the month "MAR".
        assertEquals("05MAR", day.formattedDate())
        // A date in another pattern, such as day/month/year, formats to an empty string.
        assertEquals("", day.copy(date = "05/03/2019").formattedDate())
    }

    /** A match goes between screens in a bundle, so its sets and the fields after them are read back whole. */
    @Test
    @Config(application = android.app.Application::class)
    fun aMatchWithSetsComesBackWholeFromAParcel() {
        val match = Gson().fromJson("""{"id":"7","sets":[{"id":"1","nombre":"1","resultado_local":"25","resultado_visitante":"20"}],
            "nombre_visitante":"Visitante","fecha":"2019-03-05 18:00:00","id_grupo":"3"}""", Match::class.java)
        val parcel = Parcel.obtain()
        match.writeToParcel(parcel, 0)
        // Writing leaves the position at the end; rewinding to 0 makes createFromParcel read from
        // the start.
        parcel.setDataPosition(0)
        // Equality covers the sets and the fields after them, so a misread set would shift and
        // change the later fields.
        assertEquals(match, Match.createFromParcel(parcel))
    }

    /** A tournament sends its rounds numbered 0; a league numbers them. */
    @Test
    @Config(application = android.app.Application::class)
    fun roundsNumberedZeroMakeATournament() {
        // Builds the response with a single round numbered n.
        val rounds = { n: Int -> Gson().fromJson("""{"rounds":[{"ronda":$n,"round":"Fase Final"}]}""", DatosJornadas::class.java) }
        // A round numbered 0 marks a tournament; a round numbered 3 does not.
        assertTrue(rounds(0).isTournament)
        assertFalse(rounds(3).isTournament)
    }
}
