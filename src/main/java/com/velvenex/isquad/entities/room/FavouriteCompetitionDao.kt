/*
 * Room data access for FavouriteCompetition rows keyed by groupId: insert replaces a row for the
 * same group, deletes go by entity or by groupId, and deleteAll clears the table.
 */
package com.velvenex.isquad.entities.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface FavouriteCompetitionDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(competition: FavouriteCompetition)

    @Delete
    fun delete(competition: FavouriteCompetition)

    @Query("DELETE FROM FavouriteCompetition WHERE groupId == :groupId")
    fun delete(groupId: Long)

    @Query("SELECT * FROM FavouriteCompetition")
    fun all(): List<FavouriteCompetition>

    /**
     * At most 1, since groupId is the primary key.
     */
    @Query("SELECT COUNT(*) FROM FavouriteCompetition WHERE groupId == :groupId")
    fun count(groupId: Long): Int

    @Query("DELETE FROM FavouriteCompetition")
    fun deleteAll()
}
