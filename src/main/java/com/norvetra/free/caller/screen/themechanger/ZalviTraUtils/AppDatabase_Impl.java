/*
 * Room's concrete database for AppDatabase, at schema version 1 with the tables ImageModal and
 * ContactModal. createOpenHelper builds a RoomOpenHelper whose delegate creates, drops and
 * validates those tables and passes create, open and destructive-migration events to registered
 * callbacks. createInvalidationTracker watches the same two tables so observers learn of writes.
 * getDao creates one ThemeDao on first use and hands the same instance to every later caller.
 */
package com.norvetra.free.caller.screen.themechanger.ZalviTraUtils;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.data.ContactDao;
import app.data.ThemeDao;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Volatile so that a ThemeDao published under the lock in getDao is seen fully built by threads
   * that read it on the unlocked fast path.
   */
  public volatile ContactDao dao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The helper compares version 1 with the database file's version to choose between creating,
    // migrating or opening. When the database opens, the two hashes passed at the end of this call
    // are checked against the identity hash stored in room_master_table.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // These column types and NOT NULL flags must match the expected columns in
        // onValidateSchema, or validation fails right after creation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ImageModal` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ImageUri` TEXT, `acceptEmojis` TEXT, `checkedDefault` INTEGER NOT NULL, `defaultTheme` TEXT, `imageName` INTEGER NOT NULL, `isCustom` INTEGER NOT NULL, `isPremium` INTEGER NOT NULL, `rejectEmojis` TEXT, `ring` TEXT, `status` INTEGER NOT NULL, `videoId` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ContactModal` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Name` TEXT, `Phone` TEXT, `ThemeUri` TEXT, `isBlocked` INTEGER NOT NULL, `isChecked` INTEGER NOT NULL, `isSpecificGif` INTEGER NOT NULL, `withOutCountryCoder` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps exactly one row, so reopening or recreating
        // overwrites the stored hash instead of adding rows.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'dbb3d2c211de1069059b7bc7131844f3')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs during a destructive migration. Both tables are dropped before callbacks are told,
        // so a callback sees the emptied schema.
        _db.execSQL("DROP TABLE IF EXISTS `ImageModal`");
        _db.execSQL("DROP TABLE IF EXISTS `ContactModal`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored before the invalidation tracker starts, because the tracker
        // works through this database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes Room's full-text-search sync triggers before any migration step alters tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column gives name, type, NOT NULL flag and primary-key position. For example, id is
        // INTEGER, NOT NULL, at key position 1, and ImageUri is nullable TEXT at position 0,
        // meaning not part of the key.
        final HashMap<String, TableInfo.Column> _columnsImageModal = new HashMap<String, TableInfo.Column>(12);
        _columnsImageModal.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsImageModal.put("ImageUri", new TableInfo.Column("ImageUri", "TEXT", false, 0, null, 1));
        _columnsImageModal.put("acceptEmojis", new TableInfo.Column("acceptEmojis", "TEXT", false, 0, null, 1));
        _columnsImageModal.put("checkedDefault", new TableInfo.Column("checkedDefault", "INTEGER", true, 0, null, 1));
        _columnsImageModal.put("defaultTheme", new TableInfo.Column("defaultTheme", "TEXT", false, 0, null, 1));
        _columnsImageModal.put("imageName", new TableInfo.Column("imageName", "INTEGER", true, 0, null, 1));
        _columnsImageModal.put("isCustom", new TableInfo.Column("isCustom", "INTEGER", true, 0, null, 1));
        _columnsImageModal.put("isPremium", new TableInfo.Column("isPremium", "INTEGER", true, 0, null, 1));
        _columnsImageModal.put("rejectEmojis", new TableInfo.Column("rejectEmojis", "TEXT", false, 0, null, 1));
        _columnsImageModal.put("ring", new TableInfo.Column("ring", "TEXT", false, 0, null, 1));
        _columnsImageModal.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        _columnsImageModal.put("videoId", new TableInfo.Column("videoId", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysImageModal = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesImageModal = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoImageModal = new TableInfo("ImageModal", _columnsImageModal, _foreignKeysImageModal, _indicesImageModal);
        // Reads the table's real layout from the open database. Any difference from the expected
        // layout, such as a NOT NULL column turned nullable, returns an invalid result carrying
        // both descriptions, and the open fails after creation or migration.
        final TableInfo _existingImageModal = TableInfo.read(_db, "ImageModal");
        if (!_infoImageModal.equals(_existingImageModal)) {
          return new RoomOpenHelper.ValidationResult(false, "ImageModal(com.norvetra.free.caller.screen.themechanger.ZalviTraModels.ImageModal).\n"
                  + " Expected:\n" + _infoImageModal + "\n"
                  + " Found:\n" + _existingImageModal);
        }
        // ContactModal is checked only after ImageModal passes, so just the first mismatching
        // table is reported.
        final HashMap<String, TableInfo.Column> _columnsContactModal = new HashMap<String, TableInfo.Column>(8);
        _columnsContactModal.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsContactModal.put("Name", new TableInfo.Column("Name", "TEXT", false, 0, null, 1));
        _columnsContactModal.put("Phone", new TableInfo.Column("Phone", "TEXT", false, 0, null, 1));
        _columnsContactModal.put("ThemeUri", new TableInfo.Column("ThemeUri", "TEXT", false, 0, null, 1));
        _columnsContactModal.put("isBlocked", new TableInfo.Column("isBlocked", "INTEGER", true, 0, null, 1));
        _columnsContactModal.put("isChecked", new TableInfo.Column("isChecked", "INTEGER", true, 0, null, 1));
        _columnsContactModal.put("isSpecificGif", new TableInfo.Column("isSpecificGif", "INTEGER", true, 0, null, 1));
        _columnsContactModal.put("withOutCountryCoder", new TableInfo.Column("withOutCountryCoder", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContactModal = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContactModal = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContactModal = new TableInfo("ContactModal", _columnsContactModal, _foreignKeysContactModal, _indicesContactModal);
        final TableInfo _existingContactModal = TableInfo.read(_db, "ContactModal");
        if (!_infoContactModal.equals(_existingContactModal)) {
          return new RoomOpenHelper.ValidationResult(false, "ContactModal(com.norvetra.free.caller.screen.themechanger.ZalviTraModels.ContactModal).\n"
                  + " Expected:\n" + _infoContactModal + "\n"
                  + " Found:\n" + _existingContactModal);
        }
        // Both tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "dbb3d2c211de1069059b7bc7131844f3", "09a8f4a02916f598ea57886e5331be4d");
    // The file name and the callback above go to the helper factory from the configuration, which
    // opens the real SQLite file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // There are no full-text shadow tables or views, so both maps stay empty and only the two
    // named tables are tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ImageModal","ContactModal");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries, which AppDatabase
    // does.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so either both tables end up empty or neither changes.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `ImageModal`");
      _db.execSQL("DELETE FROM `ContactModal`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint writes the log back to the main file.
      // VACUUM then runs only if no outer transaction is still open, since SQLite refuses VACUUM
      // inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public ContactDao getDao() {
    // The fast path returns without locking. The second null check under the lock stops two
    // concurrent first calls from creating two ThemeDao objects.
    if (dao != null) {
      return dao;
    } else {
      synchronized(this) {
        if(dao == null) {
          dao = new ThemeDao(this);
        }
        return dao;
      }
    }
  }
}
