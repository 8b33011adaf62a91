/*
 * Room data access for FavouriteClub rows: insert replaces any row with the same id, deletes go by
 * entity or by id, and count by id shows whether a club is saved.
 */
package com.velvenex.isquad.entities.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface FavouriteClubDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(club: FavouriteClub)

    @Delete
    fun delete(club: FavouriteClub)

    @Query("DELETE FROM FavouriteClub WHERE id == :identifier")
    fun delete(identifier: Long)

    @Query("SELECT * FROM FavouriteClub")
    fun all(): List<FavouriteClub>

    /**
     * Returns 0 or 1, since id is the primary key.
     */
    @Query("SELECT COUNT(*) FROM FavouriteClub WHERE id == :clubId")
    fun count(clubId: Long): Int

    @Query("DELETE FROM FavouriteClub")
    fun deleteAll()
}
