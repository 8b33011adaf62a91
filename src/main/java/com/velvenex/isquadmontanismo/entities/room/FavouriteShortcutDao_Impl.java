/*
 * Carries out each FavouriteShortcutDao call with SQLite statements on the given RoomDatabase.
 * Writes run inside a transaction that is marked successful only after the statement returns, so
 * an exception ends it without committing. Reads acquire a pooled query, bind its argument and map
 * rows through one cursor converter. Each DAO method first asserts that no suspending transaction
 * is running, and every statement and cursor it takes is released or closed in a finally block.
 */
package com.velvenex.isquadmontanismo.entities.room;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.velvenex.isquad.entities.room.FavouriteShortcut;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Written in the style of Room's generated code, against the `favourite_shortcut` table that
 * FootballDatabase_Impl creates and validates.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FavouriteShortcutDao_Impl implements FavouriteShortcutDao {
  private final RoomDatabase __db;
  // Binds the seven columns of a shortcut into an INSERT OR REPLACE, the SQL form of the REPLACE
  // conflict strategy.
  private final EntityInsertionAdapter<FavouriteShortcut> __insertionAdapterOfFavouriteShortcut;
  // Matches rows by groupId alone; the other fields of the shortcut are not bound.
  private final EntityDeletionOrUpdateAdapter<FavouriteShortcut> __deletionAdapterOfFavouriteShortcut;
  // One reusable DELETE by groupId for delete(long), taken with acquire and given back with
  // release.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public FavouriteShortcutDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFavouriteShortcut = new EntityInsertionAdapter<FavouriteShortcut>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `favourite_shortcut` (`groupId`,`group_name`,`phase_id`,`phase_name`,`competition_id`,`competition_name`,`season_id`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavouriteShortcut value) {
        // A null groupId is bound as NULL rather than unboxed, which would throw.
        if (value.getGroupId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getGroupId());
        }
        // Indices 2 to 7 follow the column order of the INSERT above.
        stmt.bindString(2, value.getGroupName());
        stmt.bindString(3, value.getPhaseId());
        stmt.bindString(4, value.getPhaseName());
        stmt.bindString(5, value.getCompetitionId());
        stmt.bindString(6, value.getCompetitionName());
        stmt.bindString(7, value.getSeasonId());
      }
    };
    this.__deletionAdapterOfFavouriteShortcut = new EntityDeletionOrUpdateAdapter<FavouriteShortcut>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `favourite_shortcut` WHERE `groupId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavouriteShortcut value) {
        if (value.getGroupId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getGroupId());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `favourite_shortcut` WHERE `groupId` = ?";
      }
    };
  }

  @Override
  public void insert(final FavouriteShortcut shortcut) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFavouriteShortcut.insert(shortcut);
      // Skipped when insert throws, so endTransaction then rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final FavouriteShortcut shortcut) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A shortcut with no stored row deletes nothing.
      __deletionAdapterOfFavouriteShortcut.handle(shortcut);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final long groupId) {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before binding and given back in finally, even when the delete
    // throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    _stmt.bindLong(1, groupId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<FavouriteShortcut> all() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM `favourite_shortcut`", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Presized with the row count; an empty table gives an empty list, not null.
      final List<FavouriteShortcut> _result = new ArrayList<FavouriteShortcut>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public FavouriteShortcut shortcut(final String groupId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM `favourite_shortcut` WHERE `groupId` = ?", 1);
    _statement.bindString(1, groupId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Only the first row is read; no matching row gives null.
      return _cursor.moveToFirst() ? __entityCursorConverter(_cursor) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int count(final long groupId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM `favourite_shortcut` WHERE `groupId` = ?", 1);
    _statement.bindLong(1, groupId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // COUNT(*) returns one row; the 0 covers a cursor without it.
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Columns are found by name, so the order SELECT * returns them in does not matter; a missing
  // column throws.
  private static FavouriteShortcut __entityCursorConverter(Cursor cursor) {
    final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(cursor, "groupId");
    final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(cursor, "group_name");
    final int _cursorIndexOfPhaseId = CursorUtil.getColumnIndexOrThrow(cursor, "phase_id");
    final int _cursorIndexOfPhaseName = CursorUtil.getColumnIndexOrThrow(cursor, "phase_name");
    final int _cursorIndexOfCompetitionId = CursorUtil.getColumnIndexOrThrow(cursor, "competition_id");
    final int _cursorIndexOfCompetitionName = CursorUtil.getColumnIndexOrThrow(cursor, "competition_name");
    final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(cursor, "season_id");
    final Long _tmpGroupId;
    // groupId is read as a nullable Long, so a NULL cell stays null instead of becoming 0.
    if (cursor.isNull(_cursorIndexOfGroupId)) {
      _tmpGroupId = null;
    } else {
      _tmpGroupId = cursor.getLong(_cursorIndexOfGroupId);
    }
    final String _tmpGroupName = cursor.getString(_cursorIndexOfGroupName);
    final String _tmpPhaseId = cursor.getString(_cursorIndexOfPhaseId);
    final String _tmpPhaseName = cursor.getString(_cursorIndexOfPhaseName);
    final String _tmpCompetitionId = cursor.getString(_cursorIndexOfCompetitionId);
    final String _tmpCompetitionName = cursor.getString(_cursorIndexOfCompetitionName);
    final String _tmpSeasonId = cursor.getString(_cursorIndexOfSeasonId);
    // Arguments follow the entity's order: group id and name, phase id and name, competition id
    // and name, season id.
    return new FavouriteShortcut(_tmpGroupId, _tmpGroupName, _tmpPhaseId, _tmpPhaseName, _tmpCompetitionId, _tmpCompetitionName, _tmpSeasonId);
  }

  // No type converters are needed, since every column maps to Long or String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
