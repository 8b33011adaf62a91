/*
 * Stores and reads favourite competition groups in the favourite_competition table, keyed by
 * groupId. Insert and both deletes each run in their own transaction, which commits only when no
 * exception escapes. all() and count() run pooled read queries and close their cursors in finally.
 * Each row maps to a FavouriteCompetition whose FiltroTipo enum is kept by constant name, so those
 * names are part of the stored data.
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
import com.velvenex.isquadstyling.helpers.enums.FiltroTipo;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Written in the style of Room's generated code, against the `favourite_competition` table that
 * FootballDatabase_Impl creates and validates.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FavouriteCompetitionDao_Impl implements FavouriteCompetitionDao {
  private final RoomDatabase __db;
  private final EntityInsertionAdapter<FavouriteCompetition> __insertionAdapterOfFavouriteCompetition;
  private final EntityDeletionOrUpdateAdapter<FavouriteCompetition> __deletionAdapterOfFavouriteCompetition;
  private final SharedSQLiteStatement __preparedStmtOfDelete;
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public FavouriteCompetitionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE keyed on groupId: saving the same group again overwrites its names and ids
    // instead of adding a second row.
    this.__insertionAdapterOfFavouriteCompetition = new EntityInsertionAdapter<FavouriteCompetition>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `favourite_competition` (`groupId`,`filtro_tipo`,`group_name`,`phase_id`,`phase_name`,`competition_id`,`competition_name`,`season_id`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavouriteCompetition value) {
        if (value.getGroupId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getGroupId());
        }
        // Stores the constant's name() as text. Renaming a constant leaves older rows holding a
        // name that valueOf in __entityCursorConverter can no longer find.
        stmt.bindString(2, value.getFiltroTipo().name());
        // The six text fields go through bindString, which does not accept null, so each must be
        // set. Placeholders 1 to 8 follow the column list in createQuery.
        stmt.bindString(3, value.getGroupName());
        stmt.bindString(4, value.getPhaseId());
        stmt.bindString(5, value.getPhaseName());
        stmt.bindString(6, value.getCompetitionId());
        stmt.bindString(7, value.getCompetitionName());
        stmt.bindString(8, value.getSeasonId());
      }
    };
    // Matches on groupId alone. A null groupId binds NULL, and `groupId` = NULL matches no row.
    this.__deletionAdapterOfFavouriteCompetition = new EntityDeletionOrUpdateAdapter<FavouriteCompetition>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `favourite_competition` WHERE `groupId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavouriteCompetition value) {
        if (value.getGroupId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getGroupId());
        }
      }
    };
    // Same delete as the adapter, compiled once and reused across calls with a bare group id.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `favourite_competition` WHERE `groupId` = ?";
      }
    };
    // Removes every favourite competition; the row count from executeUpdateDelete is not kept.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `favourite_competition`";
      }
    };
  }

  @Override
  public void insert(final FavouriteCompetition competition) {
    // If the adapter throws, the transaction is rolled back in endTransaction because
    // setTransactionSuccessful was never reached.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFavouriteCompetition.insert(competition);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final FavouriteCompetition competition) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfFavouriteCompetition.handle(competition);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final long groupId) {
    __db.assertNotSuspendingTransaction();
    // The statement is shared, so it is released in finally after endTransaction; a failed delete
    // still hands it back.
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
  public List<FavouriteCompetition> all() {
    // No ORDER BY, so the list comes back in whatever order SQLite returns the rows.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM `favourite_competition`", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<FavouriteCompetition> _result = new ArrayList<FavouriteCompetition>(_cursor.getCount());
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
  public int count(final long groupId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM `favourite_competition` WHERE `groupId` = ?", 1);
    _statement.bindLong(1, groupId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // COUNT(*) always produces one row here, so this is the number of rows with that groupId; a
      // positive value means the group is saved.
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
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

  // Static because, unlike the club DAO's converter, it needs no converter instance from the DAO.
  private static FavouriteCompetition __entityCursorConverter(Cursor cursor) {
    final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(cursor, "groupId");
    final int _cursorIndexOfFiltroTipo = CursorUtil.getColumnIndexOrThrow(cursor, "filtro_tipo");
    final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(cursor, "group_name");
    final int _cursorIndexOfPhaseId = CursorUtil.getColumnIndexOrThrow(cursor, "phase_id");
    final int _cursorIndexOfPhaseName = CursorUtil.getColumnIndexOrThrow(cursor, "phase_name");
    final int _cursorIndexOfCompetitionId = CursorUtil.getColumnIndexOrThrow(cursor, "competition_id");
    final int _cursorIndexOfCompetitionName = CursorUtil.getColumnIndexOrThrow(cursor, "competition_name");
    final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(cursor, "season_id");
    final Long _tmpGroupId;
    // A NULL groupId stays null instead of being read as a number.
    if (cursor.isNull(_cursorIndexOfGroupId)) {
      _tmpGroupId = null;
    } else {
      _tmpGroupId = cursor.getLong(_cursorIndexOfGroupId);
    }
    // valueOf throws IllegalArgumentException for a stored name with no matching constant, and
    // NullPointerException for a NULL column. One such row makes the whole all() call fail.
    final FiltroTipo _tmpFiltroTipo = FiltroTipo.valueOf(cursor.getString(_cursorIndexOfFiltroTipo));
    final String _tmpGroupName = cursor.getString(_cursorIndexOfGroupName);
    final String _tmpPhaseId = cursor.getString(_cursorIndexOfPhaseId);
    final String _tmpPhaseName = cursor.getString(_cursorIndexOfPhaseName);
    final String _tmpCompetitionId = cursor.getString(_cursorIndexOfCompetitionId);
    final String _tmpCompetitionName = cursor.getString(_cursorIndexOfCompetitionName);
    final String _tmpSeasonId = cursor.getString(_cursorIndexOfSeasonId);
    return new FavouriteCompetition(_tmpGroupId, _tmpFiltroTipo, _tmpGroupName, _tmpPhaseId, _tmpPhaseName, _tmpCompetitionId, _tmpCompetitionName, _tmpSeasonId);
  }

  // No type converters are declared; the enum is turned into text and back inline in the adapter
  // and the cursor converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
