/*
 * Tests DatabaseRepository against the Room database with one favourite of each of five kinds: a
 * team, a club, a player, a competition and a shortcut. Each one is inserted, read back whole,
 * checked by id through the isNotifying and isShortcut lookups, and then deleted. The test does
 * not treat inserts and deletes as finished when they return. It polls with idleUntil on the
 * summed row count, waiting for 5 and then 0, before it asserts.
 */
package com.velvenex.isquad

import com.velvenex.isquad.AppSession.idleUntil
import com.velvenex.isquad.entities.club.SearchTeam
import com.velvenex.isquad.entities.room.FavouriteClub
import com.velvenex.isquad.entities.room.FavouriteCompetition
import com.velvenex.isquad.entities.room.FavouritePlayer
import com.velvenex.isquad.entities.room.FavouriteShortcut
import com.velvenex.isquad.entities.room.FavouriteTeam
import com.velvenex.isquad.entities.room.FootballDatabase
import com.velvenex.isquad.helpers.db.DatabaseRepository
import com.velvenex.isquadstyling.helpers.enums.FiltroTipo
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FavouritesDatabaseTest {

    @Test
    fun favouritesOfEachKindAreReadBackCountedAndDeleted() {
        // The sum below must reach exactly 5, so the database instance is reset before the
        // repository is built; rows left from another test would push the sum past it.
        FootballDatabase.destroyInstance()
        val db = DatabaseRepository(RuntimeEnvironment.getApplication())
        val searchTeam = SearchTeam("3", "UD Ribera A", "img", listOf("1"), listOf("1"), listOf("21"), listOf("Primera División"), listOf("Fase Regular"), listOf("Grupo A"))
        val team = FavouriteTeam(3, "UD Ribera A", "img", "1", "Primera División", "1", "Fase Regular", "21", "Grupo A", "22")
        val club = FavouriteClub(2, "UD Ribera", "img", 1, arrayListOf(searchTeam))
        val player = FavouritePlayer(302, "García, Pablo", "Jugador", "img", "Pablo", "22")
        val competition = FavouriteCompetition(23, FiltroTipo.PLAYA, "Grupo Único", "2", "Fase Única", "2", "Liga de Playa", "22")
        val shortcut = FavouriteShortcut(23, "Grupo Único", "2", "Fase Única", "2", "Liga de Playa", "22")
        db.insert(team); db.insert(club); db.insert(player); db.insert(competition); db.insert(shortcut)

        // A sum of 5 could also come from one kind missing and another doubled; the assertEquals
        // for each kind below rules that out.
        idleUntil { runBlocking { db.teams().size + db.clubs().size + db.players().size + db.competitions().size + db.shortcuts().size } == 5 }
        runBlocking {
            assertEquals(listOf(team), db.teams())
            assertEquals(listOf(club), db.clubs())
            assertEquals(listOf(player), db.players())
            assertEquals(listOf(competition), db.competitions())
            assertEquals(listOf(shortcut), db.shortcuts())
            // shortcut takes the id as a String while isShortcut takes a number; both must find
            // the row inserted with 23.
            assertEquals(shortcut, db.shortcut("23"))
            assertTrue(db.isNotifyingTeam(3) && db.isNotifyingClub(2) && db.isNotifyingPlayer(302) && db.isNotifyingCompetition(23) && db.isShortcut(23))
            // Each miss uses an id that exists for another kind or field (2 is the club, 3 the
            // team, 21 a group in the team rows), so each lookup is shown to read only its own
            // table.
            assertFalse(db.isNotifyingTeam(2) || db.isNotifyingClub(3) || db.isNotifyingPlayer(3) || db.isNotifyingCompetition(21) || db.isShortcut(21))
        }

        // Teams, players and shortcuts are deleted by id, but clubs and competitions by the entity
        // itself.
        db.deleteTeam(3); db.deleteClub(club); db.deletePlayer(302); db.deleteCompetition(competition); db.deleteShortcut(23)
        idleUntil { runBlocking { db.teams().size + db.clubs().size + db.players().size + db.competitions().size + db.shortcuts().size } == 0 }
    }
}
