/*
 * Keeps favourite teams in the `favourite_team` table through a RoomDatabase. Each team carries
 * its competition, phase and group ids and names as plain string columns. The constructor prepares
 * the SQL once. Writes run in a transaction that is marked successful only if the statement did
 * not throw, so a failure rolls back. Reads bind into a pooled query and map each cursor row with
 * __entityCursorConverter. The cursor is closed and the query released in finally blocks, so they
 * are freed even when mapping throws.
 */
package com.velvenex.isquad.entities.room;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Written in the style of Room's generated code, against the `favourite_team` table that
 * FootballDatabase_Impl creates and validates.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FavouriteTeamDao_Impl implements FavouriteTeamDao {
  private final RoomDatabase __db;
  // The upsert used by insert. INSERT OR REPLACE removes any row that clashes on a unique or
  // primary key constraint before writing the new one, so re-saving a team updates it rather than
  // failing.
  private final EntityInsertionAdapter<FavouriteTeam> __insertionAdapterOfFavouriteTeam;
  private final EntityDeletionOrUpdateAdapter<FavouriteTeam> __deletionAdapterOfFavouriteTeam;
  // These are shared, reusable statements. Each acquire must be paired with a release, which
  // delete(long) and deleteAll do after endTransaction.
  private final SharedSQLiteStatement __preparedStmtOfDelete;
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public FavouriteTeamDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFavouriteTeam = new EntityInsertionAdapter<FavouriteTeam>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `favourite_team` (`id`,`name`,`image`,`competition_ids`,`competition_names`,`phase_ids`,`phase_names`,`group_ids`,`group_names`,`selected_season`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavouriteTeam value) {
        // Binding is positional against the ten-column list in createQuery: id at 1, name at 2,
        // and so on up to selected_season at 10. Adding or moving a column means changing both the
        // query and these indices together. A null id binds SQL NULL, and the schema decides its
        // meaning.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        stmt.bindString(2, value.getName());
        stmt.bindString(3, value.getImage());
        stmt.bindString(4, value.getCompetitionIds());
        stmt.bindString(5, value.getCompetitionNames());
        stmt.bindString(6, value.getPhaseIds());
        stmt.bindString(7, value.getPhaseNames());
        stmt.bindString(8, value.getGroupIds());
        stmt.bindString(9, value.getGroupNames());
        // The `selected_season` column is filled from getSavedSeason. The getter name and column
        // name differ, so a rename on either side must keep this pairing.
        stmt.bindString(10, value.getSavedSeason());
      }
    };
    this.__deletionAdapterOfFavouriteTeam = new EntityDeletionOrUpdateAdapter<FavouriteTeam>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `favourite_team` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavouriteTeam value) {
        // Only the id is bound. A null id makes the WHERE `id` = NULL, which matches no row in
        // SQL.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `favourite_team` WHERE `id` = ?";
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `favourite_team`";
      }
    };
  }

  @Override
  public int count(final long teamId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM `favourite_team` WHERE `id` = ?", 1);
    _statement.bindLong(1, teamId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // COUNT(*) always returns one row, so the 0 branch covers only an empty cursor. A team id
      // saved once yields 1, and an unsaved one yields 0.
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FavouriteTeam> all() {
    // Sorted by name ascending using SQLite's default text comparison. An empty table gives an
    // empty list.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM `favourite_team` ORDER BY `name` ASC", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<FavouriteTeam> _result = new ArrayList<FavouriteTeam>(_cursor.getCount());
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
  public void insert(final FavouriteTeam team) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFavouriteTeam.insert(team);
      // Skipped when the adapter throws, in which case endTransaction discards the write.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final FavouriteTeam team) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfFavouriteTeam.handle(team);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final long identifier) {
    __db.assertNotSuspendingTransaction();
    // The identifier is bound before the transaction begins. The statement goes back to the pool
    // only after the transaction has ended.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    _stmt.bindLong(1, identifier);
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
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Removes every row in one statement. Because it runs inside a transaction, a failure leaves
    // the table unchanged.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  private static FavouriteTeam __entityCursorConverter(Cursor cursor) {
    // Indices are resolved by column name on each call, so the mapping does not depend on the
    // column order of `SELECT *`. A missing column throws.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
    final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(cursor, "image");
    final int _cursorIndexOfCompetitionIds = CursorUtil.getColumnIndexOrThrow(cursor, "competition_ids");
    final int _cursorIndexOfCompetitionNames = CursorUtil.getColumnIndexOrThrow(cursor, "competition_names");
    final int _cursorIndexOfPhaseIds = CursorUtil.getColumnIndexOrThrow(cursor, "phase_ids");
    final int _cursorIndexOfPhaseNames = CursorUtil.getColumnIndexOrThrow(cursor, "phase_names");
    final int _cursorIndexOfGroupIds = CursorUtil.getColumnIndexOrThrow(cursor, "group_ids");
    final int _cursorIndexOfGroupNames = CursorUtil.getColumnIndexOrThrow(cursor, "group_names");
    final int _cursorIndexOfSelectedSeason = CursorUtil.getColumnIndexOrThrow(cursor, "selected_season");
    final Long _tmpId;
    // A NULL id maps to a null Long, keeping it distinct from id 0.
    if (cursor.isNull(_cursorIndexOfId)) {
      _tmpId = null;
    } else {
      _tmpId = cursor.getLong(_cursorIndexOfId);
    }
    final String _tmpName = cursor.getString(_cursorIndexOfName);
    final String _tmpImage = cursor.getString(_cursorIndexOfImage);
    final String _tmpCompetitionIds = cursor.getString(_cursorIndexOfCompetitionIds);
    final String _tmpCompetitionNames = cursor.getString(_cursorIndexOfCompetitionNames);
    final String _tmpPhaseIds = cursor.getString(_cursorIndexOfPhaseIds);
    final String _tmpPhaseNames = cursor.getString(_cursorIndexOfPhaseNames);
    final String _tmpGroupIds = cursor.getString(_cursorIndexOfGroupIds);
    final String _tmpGroupNames = cursor.getString(_cursorIndexOfGroupNames);
    final String _tmpSavedSeason = cursor.getString(_cursorIndexOfSelectedSeason);
    // Arguments are positional and must follow the FavouriteTeam constructor's order. The value
    // read from `selected_season` goes in last.
    return new FavouriteTeam(_tmpId, _tmpName, _tmpImage, _tmpCompetitionIds, _tmpCompetitionNames, _tmpPhaseIds, _tmpPhaseNames, _tmpGroupIds, _tmpGroupNames, _tmpSavedSeason);
  }

  // Empty because each column is read directly as a Long or String, with no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
