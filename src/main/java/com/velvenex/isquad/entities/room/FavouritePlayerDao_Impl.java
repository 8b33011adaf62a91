/*
 * Keeps favourite players in the `favourite_player` table through a RoomDatabase. The constructor
 * prepares the SQL once as adapters and shared statements. Each write asserts it is not inside a
 * suspending transaction, runs its statement in a transaction, and marks it successful only if
 * nothing threw. Reads bind their arguments into a pooled query, walk the cursor, turn each row
 * into a FavouritePlayer with __entityCursorConverter, and then close the cursor and release the
 * query.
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
 * Written in the style of Room's generated code, against the `favourite_player` table that
 * FootballDatabase_Impl creates and validates.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FavouritePlayerDao_Impl implements FavouritePlayerDao {
  private final RoomDatabase __db;
  // The upsert used by insert. INSERT OR REPLACE removes a row that clashes on a unique or primary
  // key constraint and writes the new one in its place.
  private final EntityInsertionAdapter<FavouritePlayer> __insertionAdapterOfFavouritePlayer;
  private final EntityDeletionOrUpdateAdapter<FavouritePlayer> __deletionAdapterOfFavouritePlayer;
  // These are reusable statements: acquire hands one out, and release must give it back once the
  // caller is done. delete(long) and deleteAll both do this in their finally blocks.
  private final SharedSQLiteStatement __preparedStmtOfDelete;
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public FavouritePlayerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFavouritePlayer = new EntityInsertionAdapter<FavouritePlayer>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `favourite_player` (`id`,`name`,`class`,`image`,`nickname`,`saved_season`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavouritePlayer value) {
        // Placeholders are 1-based and follow the column list in createQuery, so position 3 is
        // `class`, filled from getPlayerClass. Reordering one side without the other writes values
        // into the wrong columns. A null id binds SQL NULL, and the table's schema decides what
        // that becomes.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        stmt.bindString(2, value.getName());
        stmt.bindString(3, value.getPlayerClass());
        stmt.bindString(4, value.getImage());
        stmt.bindString(5, value.getNickName());
        stmt.bindString(6, value.getSavedSeason());
      }
    };
    this.__deletionAdapterOfFavouritePlayer = new EntityDeletionOrUpdateAdapter<FavouritePlayer>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `favourite_player` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavouritePlayer value) {
        // With a null id the WHERE becomes `id` = NULL, which SQL never treats as true, so nothing
        // is deleted.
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
        return "DELETE FROM `favourite_player` WHERE `id` = ?";
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `favourite_player`";
      }
    };
  }

  @Override
  public void insert(final FavouritePlayer player) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFavouritePlayer.insert(player);
      // Reached only if the adapter did not throw. Without this call, endTransaction rolls the
      // write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final FavouritePlayer player) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfFavouritePlayer.handle(player);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final long identifier) {
    __db.assertNotSuspendingTransaction();
    // The id is bound before the transaction opens. The statement is released only after
    // endTransaction, so it is not handed to another caller while still in use.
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
  public List<FavouritePlayer> all() {
    // There is no ORDER BY, so rows come back in whatever order SQLite reads them. An empty table
    // gives an empty list, not null.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM `favourite_player`", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<FavouritePlayer> _result = new ArrayList<FavouritePlayer>(_cursor.getCount());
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
  public int count(final long identifier) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM `favourite_player` WHERE `id` = ?", 1);
    _statement.bindLong(1, identifier);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // COUNT(*) yields one row even with no match, so the 0 fallback only covers a cursor with no
      // rows. For identifier 7 stored once, the result is 1.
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

  private static FavouritePlayer __entityCursorConverter(Cursor cursor) {
    // Column positions are looked up by name on every call. A column missing from the cursor makes
    // getColumnIndexOrThrow throw instead of reading the wrong field.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
    final int _cursorIndexOfClass = CursorUtil.getColumnIndexOrThrow(cursor, "class");
    final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(cursor, "image");
    final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(cursor, "nickname");
    final int _cursorIndexOfSavedSeason = CursorUtil.getColumnIndexOrThrow(cursor, "saved_season");
    final Long _tmpId;
    // A NULL id becomes a null Long rather than the 0 that getLong would give.
    if (cursor.isNull(_cursorIndexOfId)) {
      _tmpId = null;
    } else {
      _tmpId = cursor.getLong(_cursorIndexOfId);
    }
    final String _tmpName = cursor.getString(_cursorIndexOfName);
    final String _tmpPlayerClass = cursor.getString(_cursorIndexOfClass);
    final String _tmpImage = cursor.getString(_cursorIndexOfImage);
    final String _tmpNickName = cursor.getString(_cursorIndexOfNickname);
    final String _tmpSavedSeason = cursor.getString(_cursorIndexOfSavedSeason);
    // Constructor arguments are positional: id, name, class, image, nickname, saved season.
    return new FavouritePlayer(_tmpId, _tmpName, _tmpPlayerClass, _tmpImage, _tmpNickName, _tmpSavedSeason);
  }

  // Empty because every column maps straight to a Long or String, so no type converter is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
