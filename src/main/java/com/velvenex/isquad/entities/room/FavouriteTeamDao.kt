/*
 * Room DAO for favourite teams: a per-id count, a list sorted by name, an upsert and three kinds
 * of delete.
 */
package com.velvenex.isquad.entities.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface FavouriteTeamDao {

    /**
     * Because id is the primary key, the result is 0 or 1, which makes it a check for whether the
     * team is a favourite.
     */
    @Query("SELECT COUNT(*) FROM `favourite-team` WHERE id = :teamId")
    fun count(teamId: Long): Int

    @Query("SELECT * FROM `favourite-team` ORDER BY name ASC")
    fun all(): List<FavouriteTeam>

    /**
     * REPLACE overwrites any row with the same id, so saving a team again updates it instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(team: FavouriteTeam)

    /**
     * Room deletes the row whose primary key matches the given entity's id.
     */
    @Delete
    fun delete(team: FavouriteTeam)

    @Query("DELETE FROM `favourite-team` WHERE id = :identifier")
    fun delete(identifier: Long)

    @Query("DELETE FROM `favourite-team`")
    fun deleteAll()
}
