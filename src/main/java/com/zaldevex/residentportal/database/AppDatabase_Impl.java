/*
 * Implements a Room database over three tables: lease_table, property_table and credential_table.
 * Room calls createOpenHelper, whose delegate creates, drops and checks the schema, and calls
 * createInvalidationTracker, which watches those same three tables. onOpen stores the open
 * connection and starts the tracker before any registered callbacks run. Each DAO getter builds
 * its DAO once, on first use, and hands it this database. Every SQL statement goes through a type
 * check on the handle: a framework SQLiteDatabase is routed through New Relic's
 * SQLiteInstrumentation.execSQL, and any other handle runs execSQL directly.
 */
package com.zaldevex.residentportal.database;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;
import com.zaldevex.residentportal.database.dao.CredentialsDao;
import com.zaldevex.residentportal.database.dao.CredentialsDao_Impl;
import com.zaldevex.residentportal.database.dao.LeaseDao;
import com.zaldevex.residentportal.database.dao.LeaseDao_Impl;
import com.zaldevex.residentportal.database.dao.PropertyDao;
import com.zaldevex.residentportal.database.dao.PropertyDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Cached DAO, null until daoAccessProperty first runs; volatile so the unlocked null check in
  // the getter sees a fully built instance published by another thread.
  private volatile PropertyDao _propertyDao;

  // Cached lease DAO, filled lazily by daoAccessLease under the same locking scheme.
  private volatile LeaseDao _leaseDao;

  // Cached credentials DAO, filled lazily by daoActiveCredentials.
  private volatile CredentialsDao _credentialsDao;

  // Builds the helper Room uses for every connection. The delegate below defines the schema, and
  // the helper comes from the factory in the configuration.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 11 is the schema version. The first hash passed after the delegate must equal the one
    // createAllTables writes into room_master_table; the second is the legacy hash also passed to
    // RoomOpenHelper.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(11) {
      // Runs when the database file is first created. IF NOT EXISTS keeps a repeat run harmless,
      // and room_master_table and its row are written only after the three entity tables.
      @Override
      public void createAllTables(final SupportSQLiteDatabase _db) {
        // The same two-way branch repeats for every statement in this class. Both arms run the
        // same SQL, and only the instrumented route differs.
        if (!((Object) _db instanceof SQLiteDatabase)) {
          // Only the id column is the auto-incrementing primary key. Every NOT NULL here must
          // match a notNull true entry for lease_table in onValidateSchema, or opening fails
          // validation.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `lease_table` (`lease_id` TEXT, `lease_status_name` TEXT, `unit_number` TEXT, `unit_is_smart` INTEGER NOT NULL, `building_name` TEXT, `ha_terms_agreed` INTEGER NOT NULL, `propertyId` TEXT, `property_unit_id` INTEGER, `isLeaseSelected` INTEGER NOT NULL, `isLeaseChecked` INTEGER NOT NULL, `isLeaseManaged` INTEGER NOT NULL, `token` TEXT, `entrataDomain` TEXT NOT NULL, `propertyName` TEXT NOT NULL, `customerId` TEXT, `cid` TEXT, `clientTrack` TEXT, `timeZoneOffset` TEXT, `timeZoneName` TEXT, `timeZoneServerName` TEXT, `timeZoneAbbreviation` TEXT, `hasCommunityAccessEnabled` INTEGER NOT NULL, `countryCode` TEXT, `isBmxEnabled` INTEGER NOT NULL, `isComelitEnabled` INTEGER NOT NULL, `isCynefenEnabled` INTEGER NOT NULL, `isStratisEnabled` INTEGER NOT NULL, `smartAmenitiesEnabled` INTEGER NOT NULL, `move_in_date` TEXT NOT NULL, `isSaltoKSEnabled` INTEGER NOT NULL, `isPdkEnabled` INTEGER NOT NULL, `isSmartRentEnabled` INTEGER NOT NULL, `isSaltoSpaceEnabled` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `lease_table` (`lease_id` TEXT, `lease_status_name` TEXT, `unit_number` TEXT, `unit_is_smart` INTEGER NOT NULL, `building_name` TEXT, `ha_terms_agreed` INTEGER NOT NULL, `propertyId` TEXT, `property_unit_id` INTEGER, `isLeaseSelected` INTEGER NOT NULL, `isLeaseChecked` INTEGER NOT NULL, `isLeaseManaged` INTEGER NOT NULL, `token` TEXT, `entrataDomain` TEXT NOT NULL, `propertyName` TEXT NOT NULL, `customerId` TEXT, `cid` TEXT, `clientTrack` TEXT, `timeZoneOffset` TEXT, `timeZoneName` TEXT, `timeZoneServerName` TEXT, `timeZoneAbbreviation` TEXT, `hasCommunityAccessEnabled` INTEGER NOT NULL, `countryCode` TEXT, `isBmxEnabled` INTEGER NOT NULL, `isComelitEnabled` INTEGER NOT NULL, `isCynefenEnabled` INTEGER NOT NULL, `isStratisEnabled` INTEGER NOT NULL, `smartAmenitiesEnabled` INTEGER NOT NULL, `move_in_date` TEXT NOT NULL, `isSaltoKSEnabled` INTEGER NOT NULL, `isPdkEnabled` INTEGER NOT NULL, `isSmartRentEnabled` INTEGER NOT NULL, `isSaltoSpaceEnabled` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        }
        // property_table makes more columns nullable than lease_table does. For example,
        // propertyName is required in lease_table but optional here.
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `property_table` (`propertyId` TEXT, `residentUserId` TEXT, `customerId` TEXT, `username` TEXT, `cid` TEXT, `propertyName` TEXT, `residentToken` TEXT, `entrataDomain` TEXT, `enrolled` INTEGER NOT NULL, `propertyAddress` TEXT, `isPropertySelected` INTEGER NOT NULL, `isPropertyChecked` INTEGER NOT NULL, `isPropertyAdded` INTEGER NOT NULL, `disabled` INTEGER, `disabled_reason` TEXT, `timeZoneOffset` TEXT, `timeZoneName` TEXT, `timeZoneServerName` TEXT, `timeZoneAbbreviation` TEXT, `clientTrack` TEXT, `countryCode` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `property_table` (`propertyId` TEXT, `residentUserId` TEXT, `customerId` TEXT, `username` TEXT, `cid` TEXT, `propertyName` TEXT, `residentToken` TEXT, `entrataDomain` TEXT, `enrolled` INTEGER NOT NULL, `propertyAddress` TEXT, `isPropertySelected` INTEGER NOT NULL, `isPropertyChecked` INTEGER NOT NULL, `isPropertyAdded` INTEGER NOT NULL, `disabled` INTEGER, `disabled_reason` TEXT, `timeZoneOffset` TEXT, `timeZoneName` TEXT, `timeZoneServerName` TEXT, `timeZoneAbbreviation` TEXT, `clientTrack` TEXT, `countryCode` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        }
        // Credential rows get their own auto-increment id, and every other column accepts null.
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `credential_table` (`username` TEXT, `password` TEXT, `auth_token` TEXT, `fcm_token` TEXT, `bmxUsername` TEXT, `bmxPassword` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `credential_table` (`username` TEXT, `password` TEXT, `auth_token` TEXT, `fcm_token` TEXT, `bmxUsername` TEXT, `bmxPassword` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        }
        // The bookkeeping table for the schema identity hash.
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        }
        // INSERT OR REPLACE on a fixed id keeps a single row, so running creation again overwrites
        // the hash instead of adding a second row.
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3c67a9a6d3dce46aba09a0ce1c0ae25c')");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3c67a9a6d3dce46aba09a0ce1c0ae25c')");
        }
      }

      // Called for a destructive migration. It drops the three entity tables but leaves
      // room_master_table, then notifies callbacks.
      @Override
      public void dropAllTables(final SupportSQLiteDatabase _db) {
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DROP TABLE IF EXISTS `lease_table`");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `lease_table`");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DROP TABLE IF EXISTS `property_table`");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `property_table`");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DROP TABLE IF EXISTS `credential_table`");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `credential_table`");
        }
        // mCallbacks is null when none were registered. The loop uses the size read once at the
        // start.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a new file and only forwards the event to callbacks.
      @Override
      public void onCreate(final SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any create or migration step.
      @Override
      public void onOpen(final SupportSQLiteDatabase _db) {
        // The connection is stored before the tracker is set up and before callbacks run, so both
        // can already issue queries through this database.
        mDatabase = _db;
        // Prepares change tracking on this connection so observers of the three tables are told
        // about writes.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Removes any FTS sync triggers before migrations alter tables.
      @Override
      public void onPreMigrate(final SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase _db) {
      }

      // Builds the expected layout of each table, reads the real one from the file, and returns
      // the first mismatch in table order. For example, if a migration left move_in_date nullable,
      // lease_table fails here, and the other two tables are never read.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase _db) {
        // The capacity of 34 equals the number of columns put below, including id.
        final HashMap<String, TableInfo.Column> _columnsLeaseTable = new HashMap<String, TableInfo.Column>(34);
        // Column arguments are: name, type affinity, notNull, primary key position (0 means not
        // part of the key), default value (none), and where it was created from.
        _columnsLeaseTable.put("lease_id", new TableInfo.Column("lease_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeaseTable.put("lease_status_name", new TableInfo.Column("lease_status_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeaseTable.put("unit_number", new TableInfo.Column("unit_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull is true because the CREATE statement declares this INTEGER column NOT NULL.
        _columnsLeaseTable.put("unit_is_smart", new TableInfo.Column("unit_is_smart", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeaseTable.put("building_name", new TableInfo.Column("building_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeaseTable.put("ha_terms_agreed", new TableInfo.Column("ha_terms_agreed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeaseTable.put("propertyId", new TableInfo.Column("propertyId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // This INTEGER column is nullable, unlike the NOT NULL flag columns around it, so a row
        // can hold null here.
        _columnsLeaseTable.put("property_unit_id", new TableInfo.Column("property_unit_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeaseTable.put("isLeaseSelected", new TableInfo.Column("isLeaseSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeaseTable.put("isLeaseChecked", new TableInfo.Column("isLeaseChecked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeaseTable.put("isLeaseManaged", new TableInfo.Column("isLeaseManaged", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeaseTable.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // This text column and propertyName are both notNull, matching their NOT NULL declarations
        // in lease_table.
        _columnsLeaseTable.put("entrataDomain", new TableInfo.Column("entrataDomain", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeaseTable.put("propertyName", new TableInfo.Column("propertyName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeaseTable.put("customerId", new TableInfo.Column("customerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeaseTable.put("cid", new TableInfo.Column("cid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeaseTable.put("clientTrack", new TableInfo.Column("clientTrack", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeaseTable.put("timeZoneOffset", new TableInfo.Column("timeZoneOffset", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeaseTable.put("timeZoneName", new TableInfo.Column("timeZoneName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeaseTable.put("timeZoneServerName", new TableInfo.Column("timeZoneServerName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeaseTable.put("timeZoneAbbreviation", new TableInfo.Column("timeZoneAbbreviation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeaseTable.put("hasCommunityAccessEnabled", new TableInfo.Column("hasCommunityAccessEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeaseTable.put("countryCode", new TableInfo.Column("countryCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeaseTable.put("isBmxEnabled", new TableInfo.Column("isBmxEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeaseTable.put("isComelitEnabled", new TableInfo.Column("isComelitEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeaseTable.put("isCynefenEnabled", new TableInfo.Column("isCynefenEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeaseTable.put("isStratisEnabled", new TableInfo.Column("isStratisEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeaseTable.put("smartAmenitiesEnabled", new TableInfo.Column("smartAmenitiesEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // A required text column. Inserting a null here fails the constraint.
        _columnsLeaseTable.put("move_in_date", new TableInfo.Column("move_in_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeaseTable.put("isSaltoKSEnabled", new TableInfo.Column("isSaltoKSEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeaseTable.put("isPdkEnabled", new TableInfo.Column("isPdkEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeaseTable.put("isSmartRentEnabled", new TableInfo.Column("isSmartRentEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeaseTable.put("isSaltoSpaceEnabled", new TableInfo.Column("isSaltoSpaceEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Position 1 marks id as the only primary key column, matching INTEGER PRIMARY KEY in the
        // CREATE statement.
        _columnsLeaseTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty, so an extra index or foreign key found in the file also counts as a
        // mismatch.
        final HashSet<TableInfo.ForeignKey> _foreignKeysLeaseTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLeaseTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLeaseTable = new TableInfo("lease_table", _columnsLeaseTable, _foreignKeysLeaseTable, _indicesLeaseTable);
        // Reads the table's actual columns, keys and indices from the open database file.
        final TableInfo _existingLeaseTable = TableInfo.read(_db, "lease_table");
        // Compares the expected and actual layouts of lease_table; on a difference, the result
        // below reports both.
        if (!_infoLeaseTable.equals(_existingLeaseTable)) {
          // The message names the table and its entity and prints both the expected and the found
          // layout, which makes the differing column easy to spot.
          return new RoomOpenHelper.ValidationResult(false, "lease_table(com.zaldevex.residentportal.database.model.LeaseEntity).\n"
                  + " Expected:\n" + _infoLeaseTable + "\n"
                  + " Found:\n" + _existingLeaseTable);
        }
        // Capacity 22 matches the property_table column count, id included.
        final HashMap<String, TableInfo.Column> _columnsPropertyTable = new HashMap<String, TableInfo.Column>(22);
        _columnsPropertyTable.put("propertyId", new TableInfo.Column("propertyId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPropertyTable.put("residentUserId", new TableInfo.Column("residentUserId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPropertyTable.put("customerId", new TableInfo.Column("customerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPropertyTable.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPropertyTable.put("cid", new TableInfo.Column("cid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPropertyTable.put("propertyName", new TableInfo.Column("propertyName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPropertyTable.put("residentToken", new TableInfo.Column("residentToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPropertyTable.put("entrataDomain", new TableInfo.Column("entrataDomain", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPropertyTable.put("enrolled", new TableInfo.Column("enrolled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPropertyTable.put("propertyAddress", new TableInfo.Column("propertyAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPropertyTable.put("isPropertySelected", new TableInfo.Column("isPropertySelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPropertyTable.put("isPropertyChecked", new TableInfo.Column("isPropertyChecked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPropertyTable.put("isPropertyAdded", new TableInfo.Column("isPropertyAdded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // A nullable INTEGER, so unlike the NOT NULL flags it can be stored as null.
        _columnsPropertyTable.put("disabled", new TableInfo.Column("disabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPropertyTable.put("disabled_reason", new TableInfo.Column("disabled_reason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPropertyTable.put("timeZoneOffset", new TableInfo.Column("timeZoneOffset", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPropertyTable.put("timeZoneName", new TableInfo.Column("timeZoneName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPropertyTable.put("timeZoneServerName", new TableInfo.Column("timeZoneServerName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPropertyTable.put("timeZoneAbbreviation", new TableInfo.Column("timeZoneAbbreviation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPropertyTable.put("clientTrack", new TableInfo.Column("clientTrack", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPropertyTable.put("countryCode", new TableInfo.Column("countryCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPropertyTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPropertyTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPropertyTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPropertyTable = new TableInfo("property_table", _columnsPropertyTable, _foreignKeysPropertyTable, _indicesPropertyTable);
        // Reads property_table's real layout from the file.
        final TableInfo _existingPropertyTable = TableInfo.read(_db, "property_table");
        // property_table is checked only after lease_table has passed.
        if (!_infoPropertyTable.equals(_existingPropertyTable)) {
          return new RoomOpenHelper.ValidationResult(false, "property_table(com.zaldevex.residentportal.database.model.PropertyEntity).\n"
                  + " Expected:\n" + _infoPropertyTable + "\n"
                  + " Found:\n" + _existingPropertyTable);
        }
        // Capacity 7 matches the credential_table column count: six nullable text columns plus id.
        final HashMap<String, TableInfo.Column> _columnsCredentialTable = new HashMap<String, TableInfo.Column>(7);
        _columnsCredentialTable.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCredentialTable.put("password", new TableInfo.Column("password", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCredentialTable.put("auth_token", new TableInfo.Column("auth_token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCredentialTable.put("fcm_token", new TableInfo.Column("fcm_token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCredentialTable.put("bmxUsername", new TableInfo.Column("bmxUsername", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCredentialTable.put("bmxPassword", new TableInfo.Column("bmxPassword", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // This table's only required column is its primary key.
        _columnsCredentialTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCredentialTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCredentialTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCredentialTable = new TableInfo("credential_table", _columnsCredentialTable, _foreignKeysCredentialTable, _indicesCredentialTable);
        final TableInfo _existingCredentialTable = TableInfo.read(_db, "credential_table");
        // credential_table is the last table checked.
        if (!_infoCredentialTable.equals(_existingCredentialTable)) {
          return new RoomOpenHelper.ValidationResult(false, "credential_table(com.zaldevex.residentportal.database.model.CredentialEntity).\n"
                  + " Expected:\n" + _infoCredentialTable + "\n"
                  + " Found:\n" + _existingCredentialTable);
        }
        // All three tables matched, so validation passes with no message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "3c67a9a6d3dce46aba09a0ce1c0ae25c", "15c523ae64ad9877d35a99b28a69bae5");
    // The helper configuration carries the application context, the database file name and the
    // RoomOpenHelper callback. With a null name, the support library opens an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The concrete helper comes from the factory in the Room configuration, so it can be swapped
    // without touching this schema code.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // No shadow tables or views are registered, so only the three named tables are watched for
  // writes.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The table names here must match the CREATE statements exactly, or writes to an unlisted
    // table won't notify observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "lease_table","property_table","credential_table");
  }

  // Deletes every row from all three tables, then compacts the file.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the configuration allows main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three deletes share one transaction, so either all three tables are emptied or, if one
      // delete throws, none are.
      super.beginTransaction();
      if (!((Object) _db instanceof SQLiteDatabase)) {
        _db.execSQL("DELETE FROM `lease_table`");
      } else {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `lease_table`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
        _db.execSQL("DELETE FROM `property_table`");
      } else {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `property_table`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
        _db.execSQL("DELETE FROM `credential_table`");
      } else {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `credential_table`");
      }
      // Marks the transaction as successful so that endTransaction commits instead of rolling
      // back.
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a delete throws, so the transaction is always closed before the cleanup
      // steps that follow.
      super.endTransaction();
      // A FULL checkpoint moves the write-ahead log's contents into the main file. The cursor is
      // closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If a caller's outer transaction is still open
      // after endTransaction closes this nested level, the step is skipped and the deleted pages
      // stay in the file.
      if (!_db.inTransaction()) {
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("VACUUM");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "VACUUM");
        }
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation requires, so Room can
  // check they were supplied when the database is built.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PropertyDao.class, PropertyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LeaseDao.class, LeaseDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CredentialsDao.class, CredentialsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns an empty set, as this database declares no auto-migration specs.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns an empty list, so any version change has to be handled by migrations or fallback
  // behaviour set when the database is built.
  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Lazy singleton using double-checked locking. The first null check avoids the lock once the DAO
  // exists, and the second, under the lock on this, stops two threads from each building one.
  @Override
  public PropertyDao daoAccessProperty() {
    if (_propertyDao != null) {
      return _propertyDao;
    } else {
      synchronized(this) {
        if(_propertyDao == null) {
          _propertyDao = new PropertyDao_Impl(this);
        }
        return _propertyDao;
      }
    }
  }

  // Same double-checked pattern as daoAccessProperty, for the lease DAO.
  @Override
  public LeaseDao daoAccessLease() {
    if (_leaseDao != null) {
      return _leaseDao;
    } else {
      synchronized(this) {
        if(_leaseDao == null) {
          _leaseDao = new LeaseDao_Impl(this);
        }
        return _leaseDao;
      }
    }
  }

  // Same double-checked pattern, for the credentials DAO. It shares the lock on this with the
  // other two getters.
  @Override
  public CredentialsDao daoActiveCredentials() {
    if (_credentialsDao != null) {
      return _credentialsDao;
    } else {
      synchronized(this) {
        if(_credentialsDao == null) {
          _credentialsDao = new CredentialsDao_Impl(this);
        }
        return _credentialsDao;
      }
    }
  }
}
