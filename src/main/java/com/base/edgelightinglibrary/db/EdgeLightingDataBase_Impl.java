/*
 * Implements the abstract edge-lighting database on Room. createOpenHelper wires a RoomOpenHelper
 * delegate that creates, validates and drops the single EdgeLightingColorGroup table, and records
 * each opened connection. The invalidation tracker watches that same table, and clearAllTables
 * empties it. getColorGroupDao lazily builds one ColorGroupDaoImpl bound to this instance and
 * shares it. Room calls createOpenHelper and createInvalidationTracker while initializing, before
 * any DAO query reaches the database.
 */
package com.base.edgelightinglibrary.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.pelvalix.edgelighting.notification.ColorGroupDao;
import com.pelvalix.edgelighting.notification.ColorGroupDaoImpl;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class EdgeLightingDataBase_Impl extends EdgeLightingDataBase {
  public static final int ZERO = 0;

  /**
   * Cached DAO; volatile so that the unlocked null check in getColorGroupDao sees a fully
   * published instance created on another thread.
   */
  public volatile ColorGroupDao _colorGroupDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 4 given to the delegate must equal the @Database version, since RoomOpenHelper compares
    // it with the stored version to choose between create, migration or a plain open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column types and nullability here must match onValidateSchema exactly, or validation
        // fails on first open; colorGroupString is the only column that allows NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EdgeLightingColorGroup` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `colorType` INTEGER NOT NULL, `colorGroupString` TEXT, `themeName` TEXT NOT NULL, `isCustomizeColor` INTEGER NOT NULL, `shapeRes` INTEGER NOT NULL, `shapeName` INTEGER NOT NULL, `shapeStyleName` TEXT NOT NULL, `themePosition` TEXT NOT NULL, `borderWidth` REAL NOT NULL, `borderSpeed` REAL NOT NULL, `screenTopRadius` REAL NOT NULL, `screenBottomRadius` REAL NOT NULL, `sportMode` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the schema identity hash so later opens can detect that the schema on disk
        // differs from the schema this code expects.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ec8ffecc316db52a6f98fd11ec78e49f')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `EdgeLightingColorGroup`");
        // Runs on destructive migration: after the table is dropped, each registered callback is
        // told, so it can react to the lost data.
        final List<? extends RoomDatabase.Callback> _callbacks = EdgeLightingDataBase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          int _size = _callbacks.size();
          for (int i = 0; i < _size; i++) {
            EdgeLightingDataBase_Impl.this.mCallbacks.get(i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        final List<? extends RoomDatabase.Callback> _callbacks = EdgeLightingDataBase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          int _size = _callbacks.size();
          for (int i = 0; i < _size; i++) {
            EdgeLightingDataBase_Impl.this.mCallbacks.get(i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored and the invalidation tracker started before the user callbacks
        // run, so a callback that queries or observes finds both ready.
        EdgeLightingDataBase_Impl.this.mDatabase = _db;
        EdgeLightingDataBase_Impl.this.internalInitInvalidationTracker(_db);
        final List<? extends RoomDatabase.Callback> _callbacks = EdgeLightingDataBase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          int _size = _callbacks.size();
          for (int i = 0; i < _size; i++) {
            EdgeLightingDataBase_Impl.this.mCallbacks.get(i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes any FTS sync triggers before the migration steps alter tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected shape of the table: 15 columns, id as primary-key position 1, no
        // default values, no foreign keys and no indices.
        final HashMap<String, TableInfo.Column> _columnsEdgeLightingColorGroup = new HashMap<String, TableInfo.Column>(15);
        _columnsEdgeLightingColorGroup.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEdgeLightingColorGroup.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEdgeLightingColorGroup.put("colorType", new TableInfo.Column("colorType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEdgeLightingColorGroup.put("colorGroupString", new TableInfo.Column("colorGroupString", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEdgeLightingColorGroup.put("themeName", new TableInfo.Column("themeName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEdgeLightingColorGroup.put("isCustomizeColor", new TableInfo.Column("isCustomizeColor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEdgeLightingColorGroup.put("shapeRes", new TableInfo.Column("shapeRes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEdgeLightingColorGroup.put("shapeName", new TableInfo.Column("shapeName", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEdgeLightingColorGroup.put("shapeStyleName", new TableInfo.Column("shapeStyleName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEdgeLightingColorGroup.put("themePosition", new TableInfo.Column("themePosition", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEdgeLightingColorGroup.put("borderWidth", new TableInfo.Column("borderWidth", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEdgeLightingColorGroup.put("borderSpeed", new TableInfo.Column("borderSpeed", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEdgeLightingColorGroup.put("screenTopRadius", new TableInfo.Column("screenTopRadius", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEdgeLightingColorGroup.put("screenBottomRadius", new TableInfo.Column("screenBottomRadius", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEdgeLightingColorGroup.put("sportMode", new TableInfo.Column("sportMode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEdgeLightingColorGroup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEdgeLightingColorGroup = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEdgeLightingColorGroup = new TableInfo("EdgeLightingColorGroup", _columnsEdgeLightingColorGroup, _foreignKeysEdgeLightingColorGroup, _indicesEdgeLightingColorGroup);
        // Reads the live table's schema from SQLite; any difference in a column's name, type,
        // nullability or key position makes the equality check fail.
        final TableInfo _existingEdgeLightingColorGroup = TableInfo.read(_db, "EdgeLightingColorGroup");
        if (!_infoEdgeLightingColorGroup.equals(_existingEdgeLightingColorGroup)) {
          // A false result carries both schemas as text, so the mismatch can be spotted in the
          // error the open helper raises.
          return new RoomOpenHelper.ValidationResult(false, "EdgeLightingColorGroup(com.base.edgelightinglibrary.db.bean.EdgeLightingColorGroup).\n"
                  + " Expected:\n" + _infoEdgeLightingColorGroup + "\n"
                  + " Found:\n" + _existingEdgeLightingColorGroup);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ec8ffecc316db52a6f98fd11ec78e49f", "af9b6e7f2e1332788095f5b1150211e1");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The configured factory supplies the concrete SQLite helper, and the callback above drives
    // its create, migrate and open steps.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps stay empty and only the one named
    // table is tracked for change notifications.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "EdgeLightingColorGroup");
  }

  @Override
  public void clearAllTables() {
    // Deleting and vacuuming block, so calling this on the main thread fails fast.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs inside Room's transaction so that invalidation observers are notified once
      // the transaction ends.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `EdgeLightingColorGroup`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally even if the delete failed; the full WAL checkpoint flushes pending pages
      // before VACUUM compacts the file.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped while a caller's outer
      // transaction is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO needs no type converters, hence the empty list.
    _typeConvertersMap.put(ColorGroupDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public ColorGroupDao getColorGroupDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // null check inside the lock stops two threads from each building one.
    if (_colorGroupDao != null) {
      return _colorGroupDao;
    } else {
      synchronized(this) {
        if(_colorGroupDao == null) {
          _colorGroupDao = new ColorGroupDaoImpl(this);
        }
        return _colorGroupDao;
      }
    }
  }
}
