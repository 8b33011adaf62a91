/*
 * Builds and opens the app's SQLite database through Room, defining five favourites tables (clubs,
 * competitions, players, shortcuts, teams) and handing out one DAO per table. Room calls
 * createOpenHelper, whose RoomOpenHelper delegate creates, drops, opens and validates the schema;
 * createInvalidationTracker lists the same five tables so observers learn of writes.
 * clearAllTables empties every table in one transaction. The DAO getters create each DAO lazily
 * and cache it in a volatile field, so all callers share one instance per database object, and
 * each DAO receives this database so its queries run through the open helper built here.
 */
package com.velvenex.isquad.entities.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.velvenex.isquadmontanismo.entities.room.FavouriteShortcutDao;
import com.velvenex.isquadmontanismo.entities.room.FavouriteShortcutDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete FootballDatabase whose table names, column sets and DAO classes must stay in step
 * across createAllTables, onValidateSchema, createInvalidationTracker and clearAllTables; adding a
 * table in only one of them leaves the others out of date.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FootballDatabase_Impl extends FootballDatabase {
  // DAO caches, each written at most once under the lock in its getter; volatile lets the unlocked
  // fast-path read see a fully constructed DAO published by another thread.
  private volatile FavouriteClubDao _favouriteClubDao;

  private volatile FavouriteCompetitionDao _favouriteCompetitionDao;

  private volatile FavouritePlayerDao _favouritePlayerDao;

  private volatile FavouriteShortcutDao _favouriteShortcutDao;

  private volatile FavouriteTeamDao _favouriteTeamDao;

  // Wraps the schema logic in a RoomOpenHelper callback and asks the configured factory for a
  // SupportSQLiteOpenHelper that uses it under configuration.name.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 passed to Delegate is the schema version; opening a database file with a different
    // stored version sends RoomOpenHelper into the migration path instead of onCreate.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Each id or groupId is a nullable INTEGER PRIMARY KEY, which SQLite treats as the rowid
        // alias, so inserting a row with a null key assigns the next free integer instead of
        // failing.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `favourite_club` (`id` INTEGER, `name` TEXT NOT NULL, `image` TEXT NOT NULL, `teams_count` INTEGER NOT NULL, `teams` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `favourite_competition` (`groupId` INTEGER, `filtro_tipo` TEXT NOT NULL, `group_name` TEXT NOT NULL, `phase_id` TEXT NOT NULL, `phase_name` TEXT NOT NULL, `competition_id` TEXT NOT NULL, `competition_name` TEXT NOT NULL, `season_id` TEXT NOT NULL, PRIMARY KEY(`groupId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `favourite_player` (`id` INTEGER, `name` TEXT NOT NULL, `class` TEXT NOT NULL, `image` TEXT NOT NULL, `nickname` TEXT NOT NULL, `saved_season` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `favourite_shortcut` (`groupId` INTEGER, `group_name` TEXT NOT NULL, `phase_id` TEXT NOT NULL, `phase_name` TEXT NOT NULL, `competition_id` TEXT NOT NULL, `competition_name` TEXT NOT NULL, `season_id` TEXT NOT NULL, PRIMARY KEY(`groupId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `favourite_team` (`id` INTEGER, `name` TEXT NOT NULL, `image` TEXT NOT NULL, `competition_ids` TEXT NOT NULL, `competition_names` TEXT NOT NULL, `phase_ids` TEXT NOT NULL, `phase_names` TEXT NOT NULL, `group_ids` TEXT NOT NULL, `group_names` TEXT NOT NULL, `selected_season` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Room stores the schema identity in this one-row table; the hash written below equals the
        // first hash passed to RoomOpenHelper, which compares the two on later opens to detect a
        // changed schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c7d70bb34ac639727b036248e44d53d3')");
      }

      // Used when Room falls back to destructive migration: removes all five data tables, then
      // notifies registered callbacks. room_master_table is not dropped here.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `favourite_club`");
        _db.execSQL("DROP TABLE IF EXISTS `favourite_competition`");
        _db.execSQL("DROP TABLE IF EXISTS `favourite_player`");
        _db.execSQL("DROP TABLE IF EXISTS `favourite_shortcut`");
        _db.execSQL("DROP TABLE IF EXISTS `favourite_team`");
        // mCallbacks stays null when no database callbacks were registered, so each loop is
        // guarded before iterating.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a fresh database and forwards the event to each registered
      // callback in registration order.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // mDatabase must be set and the invalidation tracker initialised before user callbacks run,
      // so any query they issue in onOpen already goes through a tracked connection.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Removes any FTS content-sync triggers before migration statements run, so migrations that
      // alter tables are not blocked by leftover triggers.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing to restore after migration because no FTS tables or views are declared.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares each table as read from the file with the layout the entities expect and stops at
      // the first mismatch, returning false with an Expected/Found message; later tables are not
      // checked once one fails.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsFavouriteClub = new HashMap<String, TableInfo.Column>(5);
        // Column arguments are name, declared type, not-null flag, primary-key position (1 for the
        // key, 0 otherwise) and default value; the key is not-null false because its CREATE
        // statement omits NOT NULL.
        _columnsFavouriteClub.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavouriteClub.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavouriteClub.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavouriteClub.put("teams_count", new TableInfo.Column("teams_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavouriteClub.put("teams", new TableInfo.Column("teams", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavouriteClub = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavouriteClub = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavouriteClub = new TableInfo("favourite_club", _columnsFavouriteClub, _foreignKeysFavouriteClub, _indicesFavouriteClub);
        final TableInfo _existingFavouriteClub = TableInfo.read(_db, "favourite_club");
        // For example, if an older file's favourite_club lacked teams_count, the read TableInfo
        // would hold four columns against five expected, equals would fail, and opening stops with
        // this message.
        if (! _infoFavouriteClub.equals(_existingFavouriteClub)) {
          return new RoomOpenHelper.ValidationResult(false, "favourite_club(com.velvenex.isquad.entities.room.FavouriteClub).\n"
                  + " Expected:\n" + _infoFavouriteClub + "\n"
                  + " Found:\n" + _existingFavouriteClub);
        }
        // Competition and shortcut tables share the same group, phase, competition and season
        // columns; only competition adds filtro_tipo, giving eight columns against seven.
        final HashMap<String, TableInfo.Column> _columnsFavouriteCompetition = new HashMap<String, TableInfo.Column>(8);
        _columnsFavouriteCompetition.put("groupId", new TableInfo.Column("groupId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavouriteCompetition.put("filtro_tipo", new TableInfo.Column("filtro_tipo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavouriteCompetition.put("group_name", new TableInfo.Column("group_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavouriteCompetition.put("phase_id", new TableInfo.Column("phase_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavouriteCompetition.put("phase_name", new TableInfo.Column("phase_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavouriteCompetition.put("competition_id", new TableInfo.Column("competition_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavouriteCompetition.put("competition_name", new TableInfo.Column("competition_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavouriteCompetition.put("season_id", new TableInfo.Column("season_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavouriteCompetition = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavouriteCompetition = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavouriteCompetition = new TableInfo("favourite_competition", _columnsFavouriteCompetition, _foreignKeysFavouriteCompetition, _indicesFavouriteCompetition);
        final TableInfo _existingFavouriteCompetition = TableInfo.read(_db, "favourite_competition");
        if (! _infoFavouriteCompetition.equals(_existingFavouriteCompetition)) {
          return new RoomOpenHelper.ValidationResult(false, "favourite_competition(com.velvenex.isquad.entities.room.FavouriteCompetition).\n"
                  + " Expected:\n" + _infoFavouriteCompetition + "\n"
                  + " Found:\n" + _existingFavouriteCompetition);
        }
        // The column named class is a quoted identifier in the CREATE statement, so it is matched
        // here by its plain name.
        final HashMap<String, TableInfo.Column> _columnsFavouritePlayer = new HashMap<String, TableInfo.Column>(6);
        _columnsFavouritePlayer.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavouritePlayer.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavouritePlayer.put("class", new TableInfo.Column("class", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavouritePlayer.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavouritePlayer.put("nickname", new TableInfo.Column("nickname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavouritePlayer.put("saved_season", new TableInfo.Column("saved_season", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavouritePlayer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavouritePlayer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavouritePlayer = new TableInfo("favourite_player", _columnsFavouritePlayer, _foreignKeysFavouritePlayer, _indicesFavouritePlayer);
        final TableInfo _existingFavouritePlayer = TableInfo.read(_db, "favourite_player");
        if (! _infoFavouritePlayer.equals(_existingFavouritePlayer)) {
          return new RoomOpenHelper.ValidationResult(false, "favourite_player(com.velvenex.isquad.entities.room.FavouritePlayer).\n"
                  + " Expected:\n" + _infoFavouritePlayer + "\n"
                  + " Found:\n" + _existingFavouritePlayer);
        }
        final HashMap<String, TableInfo.Column> _columnsFavouriteShortcut = new HashMap<String, TableInfo.Column>(7);
        _columnsFavouriteShortcut.put("groupId", new TableInfo.Column("groupId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavouriteShortcut.put("group_name", new TableInfo.Column("group_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavouriteShortcut.put("phase_id", new TableInfo.Column("phase_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavouriteShortcut.put("phase_name", new TableInfo.Column("phase_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavouriteShortcut.put("competition_id", new TableInfo.Column("competition_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavouriteShortcut.put("competition_name", new TableInfo.Column("competition_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavouriteShortcut.put("season_id", new TableInfo.Column("season_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavouriteShortcut = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavouriteShortcut = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavouriteShortcut = new TableInfo("favourite_shortcut", _columnsFavouriteShortcut, _foreignKeysFavouriteShortcut, _indicesFavouriteShortcut);
        final TableInfo _existingFavouriteShortcut = TableInfo.read(_db, "favourite_shortcut");
        if (! _infoFavouriteShortcut.equals(_existingFavouriteShortcut)) {
          return new RoomOpenHelper.ValidationResult(false, "favourite_shortcut(com.velvenex.isquad.entities.room.FavouriteShortcut).\n"
                  + " Expected:\n" + _infoFavouriteShortcut + "\n"
                  + " Found:\n" + _existingFavouriteShortcut);
        }
        // Team has ten columns; all except the key are not-null TEXT, matching its CREATE
        // statement column for column.
        final HashMap<String, TableInfo.Column> _columnsFavouriteTeam = new HashMap<String, TableInfo.Column>(10);
        _columnsFavouriteTeam.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavouriteTeam.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavouriteTeam.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavouriteTeam.put("competition_ids", new TableInfo.Column("competition_ids", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavouriteTeam.put("competition_names", new TableInfo.Column("competition_names", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavouriteTeam.put("phase_ids", new TableInfo.Column("phase_ids", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavouriteTeam.put("phase_names", new TableInfo.Column("phase_names", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavouriteTeam.put("group_ids", new TableInfo.Column("group_ids", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavouriteTeam.put("group_names", new TableInfo.Column("group_names", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavouriteTeam.put("selected_season", new TableInfo.Column("selected_season", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavouriteTeam = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavouriteTeam = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavouriteTeam = new TableInfo("favourite_team", _columnsFavouriteTeam, _foreignKeysFavouriteTeam, _indicesFavouriteTeam);
        final TableInfo _existingFavouriteTeam = TableInfo.read(_db, "favourite_team");
        if (! _infoFavouriteTeam.equals(_existingFavouriteTeam)) {
          return new RoomOpenHelper.ValidationResult(false, "favourite_team(com.velvenex.isquad.entities.room.FavouriteTeam).\n"
                  + " Expected:\n" + _infoFavouriteTeam + "\n"
                  + " Found:\n" + _existingFavouriteTeam);
        }
        // Reached only when all five tables match; the null message signals success.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c7d70bb34ac639727b036248e44d53d3", "0bf89a243c0f2d88726c5ec6c4919984");
    // The helper opens the file named in the Room configuration, and the callback ties every
    // create, upgrade and open event to the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Observers are notified for writes to these five tables only; the empty maps mean no FTS shadow
  // tables and no views need mapping onto them.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "favourite_club","favourite_competition","favourite_player","favourite_shortcut","favourite_team");
  }

  // Empties all five tables but keeps their schema, then reclaims file space.
  @Override
  public void clearAllTables() {
    // Fails fast when called on the main thread, since the deletes, checkpoint and VACUUM all
    // block on disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // All five deletes share one transaction, so either every table is emptied or, if a statement
    // throws, none are.
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `favourite_club`");
      _db.execSQL("DELETE FROM `favourite_competition`");
      _db.execSQL("DELETE FROM `favourite_player`");
      _db.execSQL("DELETE FROM `favourite_shortcut`");
      _db.execSQL("DELETE FROM `favourite_team`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs even after a failure, rolling back when setTransactionSuccessful was
      // not reached; the cleanup after it runs in both cases.
      super.endTransaction();
      // A full WAL checkpoint writes logged pages back into the main file before VACUUM rebuilds
      // it; the cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside an open transaction, so it is skipped when this call was
      // nested inside an outer transaction that is still active.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the type converter classes its implementation needs, which Room
  // checks against the converters supplied when the database is built.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(FavouriteClubDao.class, FavouriteClubDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FavouriteCompetitionDao.class, FavouriteCompetitionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FavouritePlayerDao.class, FavouritePlayerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FavouriteShortcutDao.class, FavouriteShortcutDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FavouriteTeamDao.class, FavouriteTeamDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Double-checked locking: the unlocked read returns the cached DAO, and only the first callers
  // take the lock, where the field is checked again so two threads cannot each create an instance.
  @Override
  public FavouriteClubDao clubsDao() {
    if (_favouriteClubDao != null) {
      return _favouriteClubDao;
    } else {
      synchronized(this) {
        if(_favouriteClubDao == null) {
          _favouriteClubDao = new FavouriteClubDao_Impl(this);
        }
        return _favouriteClubDao;
      }
    }
  }

  // Same lazy single-instance pattern as clubsDao, for the competition table's DAO.
  @Override
  public FavouriteCompetitionDao competitionsDao() {
    if (_favouriteCompetitionDao != null) {
      return _favouriteCompetitionDao;
    } else {
      synchronized(this) {
        if(_favouriteCompetitionDao == null) {
          _favouriteCompetitionDao = new FavouriteCompetitionDao_Impl(this);
        }
        return _favouriteCompetitionDao;
      }
    }
  }

  // Same lazy single-instance pattern, for the player table's DAO.
  @Override
  public FavouritePlayerDao playersDao() {
    if (_favouritePlayerDao != null) {
      return _favouritePlayerDao;
    } else {
      synchronized(this) {
        if(_favouritePlayerDao == null) {
          _favouritePlayerDao = new FavouritePlayerDao_Impl(this);
        }
        return _favouritePlayerDao;
      }
    }
  }

  // Same lazy single-instance pattern, for the shortcut table's DAO.
  @Override
  public FavouriteShortcutDao shortcutsDao() {
    if (_favouriteShortcutDao != null) {
      return _favouriteShortcutDao;
    } else {
      synchronized(this) {
        if(_favouriteShortcutDao == null) {
          _favouriteShortcutDao = new FavouriteShortcutDao_Impl(this);
        }
        return _favouriteShortcutDao;
      }
    }
  }

  // Same lazy single-instance pattern, for the team table's DAO.
  @Override
  public FavouriteTeamDao teamDao() {
    if (_favouriteTeamDao != null) {
      return _favouriteTeamDao;
    } else {
      synchronized(this) {
        if(_favouriteTeamDao == null) {
          _favouriteTeamDao = new FavouriteTeamDao_Impl(this);
        }
        return _favouriteTeamDao;
      }
    }
  }
}
