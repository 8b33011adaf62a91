/*
 * Starts the app from its launcher against the StandIns server and expects MainActivity's first
 * screen to be the federations chooser. The chooser must list the initial data's federations by
 * name, in the order shown.
 */
package com.velvenex.isquad

import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Before
    fun standIns() { StandIns.start() }

    @Test
    fun fromTheLauncherMainShowsTheFederationsOfTheInitialData() {
        val main = AppRun.startApp().get()
        assertEquals("federationsFragment", AppRun.screenName(main))
        // each active territorial federation followed by its provincial ones
        assertEquals(listOf("Federación Norte de Fútbol Sala", "Delegación Provincial de la Costa", "Federación Sur de Fútbol Sala"),
            AppRun.federationNames(main))
    }
}
