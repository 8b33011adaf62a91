/*
 * Wraps the Room favourites database (clubs, competitions, players, shortcuts, teams) behind one
 * class. Reads are suspend functions that switch to a background dispatcher and hand back the DAO
 * result. Inserts and deletes start coroutines in GlobalScope on Dispatchers.IO and return at
 * once, so callers cannot wait for them to finish. deleteIfSeason links the tables: it compares
 * stored season ids with the active season from RestRepository and, if anything is stale, also
 * wipes teams, clubs and players.
 */
package com.velvenex.isquad.helpers.db

import android.content.Context
import com.velvenex.isquad.entities.room.FavouriteClub
import com.velvenex.isquad.entities.room.FavouriteCompetition
import com.velvenex.isquad.entities.room.FavouritePlayer
import com.velvenex.isquad.entities.room.FavouriteShortcut
import com.velvenex.isquad.entities.room.FavouriteTeam
import com.velvenex.isquad.entities.room.FootballDatabase
import com.velvenex.isquad.helpers.rest.RestRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DatabaseRepository (context : Context) {

    /**
     * Every read and write below goes through this database instance.
     */
    private val database: FootballDatabase = FootballDatabase.getInstance(context)

    // -- DELETE ALL --
    fun deleteAll() {
        // One coroutine clears clubs, players, teams and competitions in that order; shortcuts are
        // left untouched.
        GlobalScope.launch (Dispatchers.IO) {
            database.clubsDao().deleteAll()
            database.playersDao().deleteAll()
            database.teamDao().deleteAll()
            database.competitionsDao().deleteAll()
        }
    }

    // -- DELETE IF SEASON CHANGE --
    // --> If expired shortcuts or competitions were removed, teams, clubs and players are removed as well
    suspend fun deleteIfSeason(): Boolean {
        // Set by either loop below; it decides whether the wider wipe runs.
        var wasDeleted = false

        // When activeSeasonId() gives null, this block is skipped and the method returns false
        // without deleting anything.
        RestRepository.getInstance().activeSeasonId()?.let { activeSeasonId ->
            shortcuts().filter { shortcut ->
                shortcut.seasonId != activeSeasonId
            }.forEach { shortcut ->
                wasDeleted = true
                // For example, with active season 5, a shortcut stored with seasonId 4 is deleted
                // here and the flag becomes true. deleteShortcut only launches the delete, so the
                // row may still exist when this method returns.
                deleteShortcut(shortcut)
            }

            competitions().filter { competition ->
                competition.seasonId != activeSeasonId
            }.forEach {competition ->
                wasDeleted = true
                deleteCompetition(competition)
            }

            // One stale shortcut or competition is enough to remove every team, club and player,
            // whatever their season.
            if (wasDeleted) {
                teams().forEach { team ->
                    deleteTeam(team)
                }
                clubs().forEach { club ->
                    deleteClub(club)
                }
                players().forEach { player ->
                    deletePlayer(player)
                }
            }

            // Returns from deleteIfSeason itself, not just from the let block, so the line after
            // the block is reached only on a null season id.
            return wasDeleted
        }
        return false
    }

    // -- FAVOURITE CLUBS --
    suspend fun clubs(): List<FavouriteClub> {
        var result = listOf<FavouriteClub>()
        // withContext suspends the caller until the query ends, so result is filled before it is
        // returned.
        withContext(Dispatchers.Default) {
            result = database.clubsDao().all()
        }
        return result
    }
    /**
     * The insert overloads are picked by argument type; each one only schedules the write.
     */
    fun insert(club: FavouriteClub) {
        GlobalScope.launch (Dispatchers.IO) {
            database.clubsDao().insert(club)
        }
    }
    /**
     * Removes by id, while the overload below passes the whole entity to the DAO.
     */
    fun deleteClub(identifier: Long) {
        GlobalScope.launch (Dispatchers.IO) {
            database.clubsDao().delete(identifier)
        }
    }
    fun deleteClub(club: FavouriteClub) {
        GlobalScope.launch (Dispatchers.IO) {
            database.clubsDao().delete(club)
        }
    }
    suspend fun isNotifyingClub(clubId: Long): Boolean {
        var result = 0
        withContext(Dispatchers.Default) {
            result = database.clubsDao().count(clubId)
        }
        // Only a count of exactly 1 gives true; 0, or 2 if duplicates existed, gives false.
        return result == 1
    }

    // -- FAVOURITE COMPETITIONS --
    suspend fun competitions(): List<FavouriteCompetition> {
        var result = listOf<FavouriteCompetition>()
        withContext(Dispatchers.Default) {
            result = database.competitionsDao().all()
        }
        return result
    }
    fun insert(competition: FavouriteCompetition) {
        GlobalScope.launch (Dispatchers.IO) {
            database.competitionsDao().insert(competition)
        }
    }
    /**
     * The same count check as the other isNotifying methods.
     */
    suspend fun isNotifyingCompetition(groupId: Long): Boolean {
        var result = 0
        // Unlike its siblings, this uses GlobalScope.async on the default dispatcher and awaits it
        // at once, so it still suspends until the count is known.
        GlobalScope.async {
            result = database.competitionsDao().count(groupId)
        }.await()
        return result == 1
    }
    fun deleteCompetition(groupId: Long) {
        GlobalScope.launch (Dispatchers.IO) {
            database.competitionsDao().delete(groupId)
        }
    }
    fun deleteCompetition(competition: FavouriteCompetition) {
        GlobalScope.launch (Dispatchers.IO) {
            database.competitionsDao().delete(competition)
        }
    }

    // -- FAVOURITE PLAYERS --
    suspend fun players(): List<FavouritePlayer> {
        var result = listOf<FavouritePlayer>()
        withContext(Dispatchers.Default) {
            result = database.playersDao().all()
        }
        return result
    }
    fun insert(player: FavouritePlayer) {
        GlobalScope.launch (Dispatchers.IO){
            database.playersDao().insert(player)
        }
    }
    fun deletePlayer(identifier: Long) {
        GlobalScope.launch (Dispatchers.IO) {
            database.playersDao().delete(identifier)
        }
    }
    /**
     * True only when the DAO reports exactly one matching row.
     */
    suspend fun isNotifyingPlayer(playerId: Long): Boolean {
        var result = 0
        withContext(Dispatchers.Default) {
            result = database.playersDao().count(playerId)
        }
        return result == 1
    }
    fun deletePlayer(player: FavouritePlayer) {
        GlobalScope.launch (Dispatchers.IO) {
            database.playersDao().delete(player)
        }
    }

    // -- FAVOURITE SHORTCUTS --
    suspend fun shortcuts(): List<FavouriteShortcut> {
        var result = listOf<FavouriteShortcut>()
        withContext(Dispatchers.Default) {
            result = database.shortcutsDao().all()
        }
        return result
    }
    /**
     * Takes a String id, while isShortcut and deleteShortcut take a Long; the value is passed to
     * the DAO as given.
     */
    suspend fun shortcut(groupId: String): FavouriteShortcut? {
        var result : FavouriteShortcut? = null
        withContext(Dispatchers.Default) {
            result = database.shortcutsDao().shortcut(groupId)
        }
        return result
    }
    /**
     * A count of exactly 1 means the group is saved as a shortcut.
     */
    suspend fun isShortcut(groupId: Long): Boolean {
        var result = 0
        withContext(Dispatchers.Default) {
            result = database.shortcutsDao().count(groupId)
        }
        return result == 1
    }
    fun insert(shortcut: FavouriteShortcut) {
        GlobalScope.launch (Dispatchers.IO) {
            database.shortcutsDao().insert(shortcut)
        }
    }
    fun deleteShortcut(groupId: Long) {
        GlobalScope.launch (Dispatchers.IO) {
            database.shortcutsDao().delete(groupId)
        }
    }
    /**
     * deleteIfSeason relies on this overload to remove stale shortcuts.
     */
    fun deleteShortcut(shortcut: FavouriteShortcut) {
        GlobalScope.launch (Dispatchers.IO) {
            database.shortcutsDao().delete(shortcut)
        }
    }

    // -- FAVOURITE TEAMS --
    suspend fun teams(): List<FavouriteTeam> {
        var result = listOf<FavouriteTeam>()
        withContext(Dispatchers.Default) {
            result = database.teamDao().all()
        }
        return result
    }
    fun insert(team: FavouriteTeam) {
        GlobalScope.launch (Dispatchers.IO) {
            database.teamDao().insert(team)
        }
    }
    fun deleteTeam(identifier: Long) {
        GlobalScope.launch (Dispatchers.IO) {
            database.teamDao().delete(identifier)
        }
    }
    /**
     * Used by deleteIfSeason to clear every saved team after a season change.
     */
    fun deleteTeam(team: FavouriteTeam) {
        GlobalScope.launch (Dispatchers.IO) {
            database.teamDao().delete(team)
        }
    }
    /**
     * Exactly one matching row yields true.
     */
    suspend fun isNotifyingTeam(teamId: Long): Boolean {
        var result = 0
        withContext(Dispatchers.Default) {
            result = database.teamDao().count(teamId)
        }
        return result == 1
    }
}
