/*
 * Room data access for FavouritePlayer rows: insert replaces a row with the same id, deletes go by
 * entity or by id, and count by id shows whether a player is saved.
 */
package com.velvenex.isquad.entities.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface FavouritePlayerDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(player: FavouritePlayer)

    @Delete
    fun delete(player: FavouritePlayer)

    @Query("DELETE FROM FavouritePlayer WHERE id == :identifier")
    fun delete(identifier: Long)

    @Query("SELECT * FROM FavouritePlayer")
    fun all(): List<FavouritePlayer>

    /**
     * The primary key id keeps this at 0 or 1.
     */
    @Query("SELECT COUNT(*) FROM FavouritePlayer WHERE id == :identifier")
    fun count(identifier: Long): Int

    @Query("DELETE FROM FavouritePlayer")
    fun deleteAll()
}
