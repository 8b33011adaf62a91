/*
 * Stores and reads favourite clubs in the favourite_club table through a RoomDatabase. Writes use
 * adapters and shared statements built once in the constructor, and each call runs in its own
 * transaction that commits only if no exception is thrown. Reads run a pooled query, turn each
 * cursor row into a FavouriteClub with __entityCursorConverter, and release the cursor and query
 * in finally. The teams list lives in one text column, converted both ways by the same
 * SearchTeamTypeConverter instance.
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
import com.velvenex.isquad.entities.club.SearchTeam;
import com.velvenex.isquad.helpers.db.SearchTeamTypeConverter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Written in the style of Room's generated code, against the `favourite_club` table that
 * FootballDatabase_Impl creates and validates.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FavouriteClubDao_Impl implements FavouriteClubDao {
  private final RoomDatabase __db;
  private final EntityInsertionAdapter<FavouriteClub> __insertionAdapterOfFavouriteClub;
  private final SearchTeamTypeConverter __searchTeamTypeConverter = new SearchTeamTypeConverter();
  private final EntityDeletionOrUpdateAdapter<FavouriteClub> __deletionAdapterOfFavouriteClub;
  private final SharedSQLiteStatement __preparedStmtOfDelete;
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public FavouriteClubDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means inserting a club whose id already exists replaces the old row
    // instead of failing.
    this.__insertionAdapterOfFavouriteClub = new EntityInsertionAdapter<FavouriteClub>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `favourite_club` (`id`,`name`,`image`,`teams_count`,`teams`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavouriteClub value) {
        // A null id is bound as SQL NULL rather than unboxed, which would throw.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        // name, image and the converted teams string must be non-null, since bindString does not
        // accept null.
        stmt.bindString(2, value.getName());
        stmt.bindString(3, value.getImage());
        stmt.bindLong(4, value.getTeamsCount());
        // The whole list becomes one string through listToString. stringToList in
        // __entityCursorConverter reverses it, so both must keep the same format.
        stmt.bindString(5, __searchTeamTypeConverter.listToString(value.getTeams()));
      }
    };
    // Deletes by id only; the other fields of the passed club are ignored.
    this.__deletionAdapterOfFavouriteClub = new EntityDeletionOrUpdateAdapter<FavouriteClub>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `favourite_club` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavouriteClub value) {
        // With a null id the condition becomes `id` = NULL, which SQL never treats as true, so no
        // row is deleted.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    // Same SQL as the deletion adapter, but bound from a bare id. SharedSQLiteStatement compiles
    // it once and lends it out through acquire and release.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `favourite_club` WHERE `id` = ?";
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `favourite_club`";
      }
    };
  }

  @Override
  public void insert(final FavouriteClub club) {
    // Room's check that this blocking call is not made inside a suspending transaction. If the
    // adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the insert
    // back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFavouriteClub.insert(club);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final FavouriteClub club) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfFavouriteClub.handle(club);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final long identifier) {
    __db.assertNotSuspendingTransaction();
    // Bound before the transaction starts. release in finally returns the statement for reuse even
    // if the delete throws.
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
  public List<FavouriteClub> all() {
    // The query holder comes from Room's pool and must be released, which finally does after
    // closing the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM `favourite_club`", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Sized from the row count. An empty table gives an empty list, not null.
      final List<FavouriteClub> _result = new ArrayList<FavouriteClub>(_cursor.getCount());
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
  public int count(final long clubId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM `favourite_club` WHERE `id` = ?", 1);
    _statement.bindLong(1, clubId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // COUNT(*) yields a single row, read from column 0; the 0 fallback covers a cursor with no
      // rows. A result above 0 means a row with clubId exists.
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

  // Column indexes are looked up by name for every row, and getColumnIndexOrThrow throws if a
  // column is absent. A NULL id stays null rather than taking whatever getLong returns for NULL.
  private FavouriteClub __entityCursorConverter(Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
    final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(cursor, "image");
    final int _cursorIndexOfTeamsCount = CursorUtil.getColumnIndexOrThrow(cursor, "teams_count");
    final int _cursorIndexOfTeams = CursorUtil.getColumnIndexOrThrow(cursor, "teams");
    final Long _tmpId;
    if (cursor.isNull(_cursorIndexOfId)) {
      _tmpId = null;
    } else {
      _tmpId = cursor.getLong(_cursorIndexOfId);
    }
    final String _tmpName = cursor.getString(_cursorIndexOfName);
    final String _tmpImage = cursor.getString(_cursorIndexOfImage);
    final int _tmpTeamsCount = cursor.getInt(_cursorIndexOfTeamsCount);
    final ArrayList<SearchTeam> _tmpTeams = __searchTeamTypeConverter.stringToList(cursor.getString(_cursorIndexOfTeams));
    return new FavouriteClub(_tmpId, _tmpName, _tmpImage, _tmpTeamsCount, _tmpTeams);
  }

  // Empty because the SearchTeamTypeConverter is created directly in a field rather than supplied
  // by the database.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
