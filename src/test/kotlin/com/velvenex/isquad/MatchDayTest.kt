package com.velvenex.isquad

import com.google.gson.Gson
import com.velvenex.isquad.entities.club.MatchDay
import org.junit.Assert.assertEquals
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
        Locale.setDefault(Locale.ENGLISH)
        val day = Gson().fromJson("""{"jornada":"Jornada 3","fecha":"2019-03-05","ronda":1}""", MatchDay::class.java)
        assertEquals("Jornada 3", day.name)
        assertEquals("05MAR", day.formattedDate())
        assertEquals("", day.copy(date = "05/03/2019").formattedDate())
    }
}
