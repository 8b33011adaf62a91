/*
 * Room access to the favourite_shortcut table: shortcuts are inserted, deleted by entity or by
 * groupId, and read back all at once, as the one row for a groupId, or as a count of rows with a
 * groupId.
 */
package com.velvenex.isquadmontanismo.entities.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.velvenex.isquad.entities.room.FavouriteShortcut

@Dao
interface FavouriteShortcutDao {

    /**
     * REPLACE overwrites the row with the same groupId instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(shortcut: FavouriteShortcut)

    /**
     * Room finds the row to delete by the entity's primary key, so only that key has to match.
     */
    @Delete
    fun delete(shortcut: FavouriteShortcut)

    @Query("DELETE FROM favourite_shortcut WHERE groupId == :groupId")
    fun delete(groupId: Long)

    @Query("SELECT * FROM favourite_shortcut")
    fun all(): List<FavouriteShortcut>

    /**
     * Null when no shortcut has this groupId.
     */
    @Query("SELECT * FROM favourite_shortcut WHERE groupId == :groupId")
    fun shortcut(groupId: String): FavouriteShortcut?

    @Query("SELECT COUNT(*) FROM favourite_shortcut WHERE groupId == :groupId")
    fun count(groupId: Long): Int
}
