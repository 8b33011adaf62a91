/*
 * Declares the app's Room database over five favourite tables and hands out one shared instance
 * per process. Callers reach each table through that instance's DAO getters.
 */
package com.velvenex.isquad.entities.room

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.velvenex.isquadmontanismo.entities.room.FavouriteShortcutDao

@Database(
    entities = [FavouriteClub::class, FavouritePlayer::class, FavouriteTeam::class, FavouriteCompetition::class, FavouriteShortcut::class],
    version = 5,
    exportSchema = false
)
abstract class FootballDatabase : RoomDatabase() {

    abstract fun clubsDao(): FavouriteClubDao
    abstract fun playersDao(): FavouritePlayerDao
    abstract fun teamDao(): FavouriteTeamDao
    abstract fun competitionsDao(): FavouriteCompetitionDao
    abstract fun shortcutsDao(): FavouriteShortcutDao

    companion object {
        /**
         * Volatile, so a thread that skips the lock still sees a fully published instance.
         */
        @Volatile
        private var mInstance: FootballDatabase? = null

        /**
         * Double-checked locking: the second null check inside the lock stops two threads that
         * both passed the first check from each building a database. Using the application context
         * keeps the database from holding on to an Activity.
         */
        fun getInstance(context: Context): FootballDatabase {
            if (mInstance == null) {
                synchronized(FootballDatabase::class) {
                    if (mInstance == null) mInstance =
                        Room.databaseBuilder(context.applicationContext, FootballDatabase::class.java, "football.db").build()
                }
            }

            return mInstance!!
        }

        /**
         * Only drops the reference, so the next getInstance call builds a new database object.
         */
        fun destroyInstance() {
            mInstance = null
        }
    }

}
