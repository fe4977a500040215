/*
 * Implements the SQLite schema at version 17 for seven tables (organization, cloud_node,
 * credentials_state, device, wavelynx, reader, metric) and hands out seven data-access objects
 * that share this database. createOpenHelper builds a callback that Room's open helper drives: it
 * creates tables on a fresh file, drops them on a destructive migration, turns on foreign keys on
 * every open, and checks the live schema against the expected one after upgrades. Each statement
 * goes through SQLiteInstrumentation when the handle is a framework SQLiteDatabase, otherwise
 * straight to execSQL. Upgrades from version 13 to 16 run the automatic migrations returned by
 * getAutoMigrations, one step at a time.
 */
package io.pdk.pdkmobilesdkandroid.db;

import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;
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

import io.pdk.pdkmobilesdkandroid.db.dao.CloudNodeDao;
import io.pdk.pdkmobilesdkandroid.db.dao.CloudNodeDao_Impl;
import io.pdk.pdkmobilesdkandroid.db.dao.CredentialsDao;
import io.pdk.pdkmobilesdkandroid.db.dao.CredentialsDao_Impl;
import io.pdk.pdkmobilesdkandroid.db.dao.DeviceDao;
import io.pdk.pdkmobilesdkandroid.db.dao.DeviceDao_Impl;
import io.pdk.pdkmobilesdkandroid.db.dao.MetricDao;
import io.pdk.pdkmobilesdkandroid.db.dao.MetricDao_Impl;
import io.pdk.pdkmobilesdkandroid.db.dao.OrganizationDao;
import io.pdk.pdkmobilesdkandroid.db.dao.OrganizationDao_Impl;
import io.pdk.pdkmobilesdkandroid.db.dao.ReaderDao;
import io.pdk.pdkmobilesdkandroid.db.dao.ReaderDao_Impl;
import io.pdk.pdkmobilesdkandroid.db.dao.WavelynxDao;
import io.pdk.pdkmobilesdkandroid.db.dao.WavelynxDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database whose DAO accessors, clearAllTables and open callbacks all work on the one
 * helper returned by createOpenHelper; the DAO fields are filled on first use and then reused.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field is volatile so that the unlocked first read in its accessor sees a fully built
  // object once another thread has published it inside the synchronized block.
  private volatile OrganizationDao _organizationDao;

  private volatile CloudNodeDao _cloudNodeDao;

  private volatile CredentialsDao _credentialsDao;

  private volatile DeviceDao _deviceDao;

  private volatile WavelynxDao _wavelynxDao;

  private volatile ReaderDao _readerDao;

  private volatile MetricDao _metricDao;

  // Builds the SQLite open helper for this database. Room calls it once during initialisation, and
  // the callback passed in here decides what happens on create, open and migration.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The delegate is constructed with schema version 17, which must match the last target of the
    // automatic migrations below (16 to 17). The two trailing strings are the identity hash and
    // legacy hash that the helper compares with the value stored in room_master_table; the first
    // must equal the one inserted by createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(17) {
      // Creates every table and index on a fresh database file. IF NOT EXISTS lets the statements
      // run against a partly built file without failing. organization names credentials_state as a
      // parent before that table exists, which SQLite accepts because foreign keys are only
      // checked when rows change.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // SupportSQLiteDatabase and SQLiteDatabase are unrelated types, so the handle is widened
        // to Object first; otherwise the instanceof test and cast would not compile. Both branches
        // run the identical SQL, and this same pattern repeats for every statement in this file.
        if ((Object) db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "CREATE TABLE IF NOT EXISTS `organization` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `system_uuid` TEXT, `credentials_id` INTEGER, `prev_cloud_node_id` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`credentials_id`) REFERENCES `credentials_state`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        } else {
          db.execSQL("CREATE TABLE IF NOT EXISTS `organization` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `system_uuid` TEXT, `credentials_id` INTEGER, `prev_cloud_node_id` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`credentials_id`) REFERENCES `credentials_state`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        }
        // Indexing the child column of each foreign key lets a cascading delete on the parent find
        // matching children without scanning the whole table.
        if ((Object) db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "CREATE INDEX IF NOT EXISTS `index_organization_credentials_id` ON `organization` (`credentials_id`)");
        } else {
          db.execSQL("CREATE INDEX IF NOT EXISTS `index_organization_credentials_id` ON `organization` (`credentials_id`)");
        }
        // cloud_node has two parents: deleting an organization or a credentials_state row removes
        // its cloud nodes, and that in turn removes their devices through device.panel_id.
        if ((Object) db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "CREATE TABLE IF NOT EXISTS `cloud_node` (`id` TEXT NOT NULL, `organization_id` TEXT NOT NULL, `name` TEXT NOT NULL, `credentials_id` INTEGER, `serial_number` TEXT, `is_online` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`organization_id`) REFERENCES `organization`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`credentials_id`) REFERENCES `credentials_state`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        } else {
          db.execSQL("CREATE TABLE IF NOT EXISTS `cloud_node` (`id` TEXT NOT NULL, `organization_id` TEXT NOT NULL, `name` TEXT NOT NULL, `credentials_id` INTEGER, `serial_number` TEXT, `is_online` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`organization_id`) REFERENCES `organization`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`credentials_id`) REFERENCES `credentials_state`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        }
        if ((Object) db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "CREATE INDEX IF NOT EXISTS `index_cloud_node_organization_id` ON `cloud_node` (`organization_id`)");
        } else {
          db.execSQL("CREATE INDEX IF NOT EXISTS `index_cloud_node_organization_id` ON `cloud_node` (`organization_id`)");
        }
        if ((Object) db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "CREATE INDEX IF NOT EXISTS `index_cloud_node_credentials_id` ON `cloud_node` (`credentials_id`)");
        } else {
          db.execSQL("CREATE INDEX IF NOT EXISTS `index_cloud_node_credentials_id` ON `cloud_node` (`credentials_id`)");
        }
        // AUTOINCREMENT makes SQLite hand out ever-increasing ids that are not reused after
        // deletes; organization.credentials_id and cloud_node.credentials_id point at these ids.
        if ((Object) db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "CREATE TABLE IF NOT EXISTS `credentials_state` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `touch` TEXT NOT NULL, `red` TEXT NOT NULL, `token` TEXT NOT NULL, `is_deleted` INTEGER NOT NULL)");
        } else {
          db.execSQL("CREATE TABLE IF NOT EXISTS `credentials_state` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `touch` TEXT NOT NULL, `red` TEXT NOT NULL, `token` TEXT NOT NULL, `is_deleted` INTEGER NOT NULL)");
        }
        // The primary key is the pair (id, panel_id), so the same id may appear once under each
        // panel; for example ("d1", "p1") and ("d1", "p2") are distinct rows, but a second ("d1",
        // "p1") conflicts.
        if ((Object) db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "CREATE TABLE IF NOT EXISTS `device` (`id` TEXT NOT NULL, `panel_id` TEXT NOT NULL, `name` TEXT NOT NULL, `reader_id` TEXT, `type` TEXT NOT NULL, `public_icon` TEXT NOT NULL, `allowed` INTEGER NOT NULL, `relay_open` INTEGER NOT NULL, `dps` INTEGER NOT NULL, `dps_open` INTEGER NOT NULL, `reader_serial_number` TEXT, PRIMARY KEY(`id`, `panel_id`), FOREIGN KEY(`panel_id`) REFERENCES `cloud_node`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        } else {
          db.execSQL("CREATE TABLE IF NOT EXISTS `device` (`id` TEXT NOT NULL, `panel_id` TEXT NOT NULL, `name` TEXT NOT NULL, `reader_id` TEXT, `type` TEXT NOT NULL, `public_icon` TEXT NOT NULL, `allowed` INTEGER NOT NULL, `relay_open` INTEGER NOT NULL, `dps` INTEGER NOT NULL, `dps_open` INTEGER NOT NULL, `reader_serial_number` TEXT, PRIMARY KEY(`id`, `panel_id`), FOREIGN KEY(`panel_id`) REFERENCES `cloud_node`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        }
        if ((Object) db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "CREATE INDEX IF NOT EXISTS `index_device_panel_id` ON `device` (`panel_id`)");
        } else {
          db.execSQL("CREATE INDEX IF NOT EXISTS `index_device_panel_id` ON `device` (`panel_id`)");
        }
        // wavelynx declares no foreign key, so organizationId is not checked against organization
        // and its rows survive an organization delete.
        if ((Object) db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "CREATE TABLE IF NOT EXISTS `wavelynx` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `kmd` TEXT NOT NULL, `cp` TEXT NOT NULL, `deviceUid` TEXT NOT NULL, `organizationId` TEXT)");
        } else {
          db.execSQL("CREATE TABLE IF NOT EXISTS `wavelynx` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `kmd` TEXT NOT NULL, `cp` TEXT NOT NULL, `deviceUid` TEXT NOT NULL, `organizationId` TEXT)");
        }
        // reader is keyed only by serialNumber, so one serial number can hold just one
        // organizationId at a time; no foreign key links it to organization.
        if ((Object) db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "CREATE TABLE IF NOT EXISTS `reader` (`serialNumber` TEXT NOT NULL, `organizationId` TEXT NOT NULL, PRIMARY KEY(`serialNumber`))");
        } else {
          db.execSQL("CREATE TABLE IF NOT EXISTS `reader` (`serialNumber` TEXT NOT NULL, `organizationId` TEXT NOT NULL, PRIMARY KEY(`serialNumber`))");
        }
        // date is stored as an INTEGER column; how the value is converted is up to the metric
        // entity and DAO.
        if ((Object) db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "CREATE TABLE IF NOT EXISTS `metric` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT NOT NULL, `date` INTEGER NOT NULL, `value` TEXT NOT NULL)");
        } else {
          db.execSQL("CREATE TABLE IF NOT EXISTS `metric` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT NOT NULL, `date` INTEGER NOT NULL, `value` TEXT NOT NULL)");
        }
        // room_master_table holds the identity hash that Room reads on every open to detect a
        // schema mismatch.
        if ((Object) db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        } else {
          db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        }
        // INSERT OR REPLACE on the fixed key 42 keeps exactly one row, so re-running creation
        // overwrites the hash instead of adding a second row.
        if ((Object) db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e954ca224d427a4f1f4a6662bbdf44e6')");
        } else {
          db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e954ca224d427a4f1f4a6662bbdf44e6')");
        }
      }

      // Runs when Room falls back to a destructive migration: it removes all seven tables, then
      // tells registered callbacks so they can react to the lost data. IF EXISTS makes dropping an
      // absent table a no-op.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        if ((Object) db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "DROP TABLE IF EXISTS `organization`");
        } else {
          db.execSQL("DROP TABLE IF EXISTS `organization`");
        }
        if ((Object) db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "DROP TABLE IF EXISTS `cloud_node`");
        } else {
          db.execSQL("DROP TABLE IF EXISTS `cloud_node`");
        }
        if ((Object) db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "DROP TABLE IF EXISTS `credentials_state`");
        } else {
          db.execSQL("DROP TABLE IF EXISTS `credentials_state`");
        }
        if ((Object) db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "DROP TABLE IF EXISTS `device`");
        } else {
          db.execSQL("DROP TABLE IF EXISTS `device`");
        }
        if ((Object) db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "DROP TABLE IF EXISTS `wavelynx`");
        } else {
          db.execSQL("DROP TABLE IF EXISTS `wavelynx`");
        }
        if ((Object) db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "DROP TABLE IF EXISTS `reader`");
        } else {
          db.execSQL("DROP TABLE IF EXISTS `reader`");
        }
        if ((Object) db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "DROP TABLE IF EXISTS `metric`");
        } else {
          db.execSQL("DROP TABLE IF EXISTS `metric`");
        }
        // mCallbacks is null when no callbacks were registered, hence the guard; callbacks are
        // notified in registration order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Called after createAllTables has built the schema on a new file, and passes the event on
      // to each registered callback.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      // Runs on every open, after the identity check.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Storing the handle here makes it available to the database base class and to code that
        // runs before the open completes.
        mDatabase = db;
        if ((Object) db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "PRAGMA foreign_keys = ON");
        } else {
          db.execSQL("PRAGMA foreign_keys = ON");
        }
        // Sets up the change tracking for the seven tables named in createInvalidationTracker on
        // this connection; it runs before the user callbacks so those callbacks already see a
        // tracked database.
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Clears any full-text-search sync triggers before a migration runs; this schema declares no
      // shadow tables, so there may be nothing to remove.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Rebuilds the expected description of each table and compares it with what the file
      // actually contains. It returns at the first mismatch, so a report names only one table.
      // Room treats a false result as a failed migration and reports the message with its Expected
      // and Found blocks.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Column arguments are name, declared type, not-null flag, position in the primary key (0
        // means not part of it) and default value. Here id is primary-key column 1, and the
        // nullable columns match the CREATE statement above.
        final HashMap<String, TableInfo.Column> _columnsOrganization = new HashMap<String, TableInfo.Column>(5);
        _columnsOrganization.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganization.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganization.put("system_uuid", new TableInfo.Column("system_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganization.put("credentials_id", new TableInfo.Column("credentials_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganization.put("prev_cloud_node_id", new TableInfo.Column("prev_cloud_node_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrganization = new HashSet<TableInfo.ForeignKey>(1);
        // ForeignKey arguments are the parent table, the on-delete action, the on-update action,
        // the child columns and the parent columns. These must spell the same actions as the
        // CREATE statement, or validation fails.
        _foreignKeysOrganization.add(new TableInfo.ForeignKey("credentials_state", "CASCADE", "NO ACTION", Arrays.asList("credentials_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesOrganization = new HashSet<TableInfo.Index>(1);
        _indicesOrganization.add(new TableInfo.Index("index_organization_credentials_id", false, Arrays.asList("credentials_id"), Arrays.asList("ASC")));
        final TableInfo _infoOrganization = new TableInfo("organization", _columnsOrganization, _foreignKeysOrganization, _indicesOrganization);
        final TableInfo _existingOrganization = TableInfo.read(db, "organization");
        // Any difference, such as a migration that left system_uuid NOT NULL, stops validation
        // here and reports the entity class with both descriptions.
        if (!_infoOrganization.equals(_existingOrganization)) {
          return new RoomOpenHelper.ValidationResult(false, "organization(io.pdk.pdkmobilesdkandroid.db.entity.OrganizationEntity).\n"
                  + " Expected:\n" + _infoOrganization + "\n"
                  + " Found:\n" + _existingOrganization);
        }
        // cloud_node expects six columns, two foreign keys and two indices, matching its CREATE
        // statement column for column.
        final HashMap<String, TableInfo.Column> _columnsCloudNode = new HashMap<String, TableInfo.Column>(6);
        _columnsCloudNode.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudNode.put("organization_id", new TableInfo.Column("organization_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudNode.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudNode.put("credentials_id", new TableInfo.Column("credentials_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudNode.put("serial_number", new TableInfo.Column("serial_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudNode.put("is_online", new TableInfo.Column("is_online", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCloudNode = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysCloudNode.add(new TableInfo.ForeignKey("organization", "CASCADE", "NO ACTION", Arrays.asList("organization_id"), Arrays.asList("id")));
        _foreignKeysCloudNode.add(new TableInfo.ForeignKey("credentials_state", "CASCADE", "NO ACTION", Arrays.asList("credentials_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesCloudNode = new HashSet<TableInfo.Index>(2);
        _indicesCloudNode.add(new TableInfo.Index("index_cloud_node_organization_id", false, Arrays.asList("organization_id"), Arrays.asList("ASC")));
        _indicesCloudNode.add(new TableInfo.Index("index_cloud_node_credentials_id", false, Arrays.asList("credentials_id"), Arrays.asList("ASC")));
        final TableInfo _infoCloudNode = new TableInfo("cloud_node", _columnsCloudNode, _foreignKeysCloudNode, _indicesCloudNode);
        final TableInfo _existingCloudNode = TableInfo.read(db, "cloud_node");
        if (!_infoCloudNode.equals(_existingCloudNode)) {
          return new RoomOpenHelper.ValidationResult(false, "cloud_node(io.pdk.pdkmobilesdkandroid.db.entity.CloudNodeEntity).\n"
                  + " Expected:\n" + _infoCloudNode + "\n"
                  + " Found:\n" + _existingCloudNode);
        }
        // credentials_state has no foreign keys or indices, so both sets are empty, with an
        // initial capacity of 0.
        final HashMap<String, TableInfo.Column> _columnsCredentialsState = new HashMap<String, TableInfo.Column>(5);
        _columnsCredentialsState.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCredentialsState.put("touch", new TableInfo.Column("touch", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCredentialsState.put("red", new TableInfo.Column("red", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCredentialsState.put("token", new TableInfo.Column("token", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCredentialsState.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCredentialsState = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCredentialsState = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCredentialsState = new TableInfo("credentials_state", _columnsCredentialsState, _foreignKeysCredentialsState, _indicesCredentialsState);
        final TableInfo _existingCredentialsState = TableInfo.read(db, "credentials_state");
        if (!_infoCredentialsState.equals(_existingCredentialsState)) {
          return new RoomOpenHelper.ValidationResult(false, "credentials_state(io.pdk.pdkmobilesdkandroid.db.entity.CredentialStateEntity).\n"
                  + " Expected:\n" + _infoCredentialsState + "\n"
                  + " Found:\n" + _existingCredentialsState);
        }
        // device expects eleven columns; the capacity argument is only a sizing hint for the map.
        final HashMap<String, TableInfo.Column> _columnsDevice = new HashMap<String, TableInfo.Column>(11);
        _columnsDevice.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // panel_id is primary-key position 2 after id at position 1, which matches the order of
        // the columns in PRIMARY KEY(`id`, `panel_id`).
        _columnsDevice.put("panel_id", new TableInfo.Column("panel_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("reader_id", new TableInfo.Column("reader_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("public_icon", new TableInfo.Column("public_icon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("allowed", new TableInfo.Column("allowed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("relay_open", new TableInfo.Column("relay_open", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("dps", new TableInfo.Column("dps", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("dps_open", new TableInfo.Column("dps_open", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("reader_serial_number", new TableInfo.Column("reader_serial_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDevice = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysDevice.add(new TableInfo.ForeignKey("cloud_node", "CASCADE", "NO ACTION", Arrays.asList("panel_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesDevice = new HashSet<TableInfo.Index>(1);
        // The index is expected in ascending order on panel_id, the child column of the cloud_node
        // foreign key.
        _indicesDevice.add(new TableInfo.Index("index_device_panel_id", false, Arrays.asList("panel_id"), Arrays.asList("ASC")));
        final TableInfo _infoDevice = new TableInfo("device", _columnsDevice, _foreignKeysDevice, _indicesDevice);
        final TableInfo _existingDevice = TableInfo.read(db, "device");
        if (!_infoDevice.equals(_existingDevice)) {
          return new RoomOpenHelper.ValidationResult(false, "device(io.pdk.pdkmobilesdkandroid.db.entity.DeviceEntity).\n"
                  + " Expected:\n" + _infoDevice + "\n"
                  + " Found:\n" + _existingDevice);
        }
        // wavelynx expects five columns, with organizationId the only nullable one.
        final HashMap<String, TableInfo.Column> _columnsWavelynx = new HashMap<String, TableInfo.Column>(5);
        _columnsWavelynx.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWavelynx.put("kmd", new TableInfo.Column("kmd", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWavelynx.put("cp", new TableInfo.Column("cp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWavelynx.put("deviceUid", new TableInfo.Column("deviceUid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWavelynx.put("organizationId", new TableInfo.Column("organizationId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWavelynx = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWavelynx = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWavelynx = new TableInfo("wavelynx", _columnsWavelynx, _foreignKeysWavelynx, _indicesWavelynx);
        final TableInfo _existingWavelynx = TableInfo.read(db, "wavelynx");
        if (!_infoWavelynx.equals(_existingWavelynx)) {
          return new RoomOpenHelper.ValidationResult(false, "wavelynx(io.pdk.pdkmobilesdkandroid.db.entity.WavelynxEntity).\n"
                  + " Expected:\n" + _infoWavelynx + "\n"
                  + " Found:\n" + _existingWavelynx);
        }
        // reader expects two columns with serialNumber as the only key column and no indices.
        final HashMap<String, TableInfo.Column> _columnsReader = new HashMap<String, TableInfo.Column>(2);
        _columnsReader.put("serialNumber", new TableInfo.Column("serialNumber", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReader.put("organizationId", new TableInfo.Column("organizationId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReader = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReader = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReader = new TableInfo("reader", _columnsReader, _foreignKeysReader, _indicesReader);
        final TableInfo _existingReader = TableInfo.read(db, "reader");
        if (!_infoReader.equals(_existingReader)) {
          return new RoomOpenHelper.ValidationResult(false, "reader(io.pdk.pdkmobilesdkandroid.db.entity.ReaderEntity).\n"
                  + " Expected:\n" + _infoReader + "\n"
                  + " Found:\n" + _existingReader);
        }
        // metric expects four columns, each of them NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsMetric = new HashMap<String, TableInfo.Column>(4);
        _columnsMetric.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMetric.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMetric.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMetric.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMetric = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMetric = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMetric = new TableInfo("metric", _columnsMetric, _foreignKeysMetric, _indicesMetric);
        final TableInfo _existingMetric = TableInfo.read(db, "metric");
        if (!_infoMetric.equals(_existingMetric)) {
          return new RoomOpenHelper.ValidationResult(false, "metric(io.pdk.pdkmobilesdkandroid.db.entity.MetricEntity).\n"
                  + " Expected:\n" + _infoMetric + "\n"
                  + " Found:\n" + _existingMetric);
        }
        // Reached only when all seven tables matched their expected descriptions.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // No work is needed after a migration; validation happens separately through
      // onValidateSchema.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }
    }, "e954ca224d427a4f1f4a6662bbdf44e6", "3a541e3e2e92f95fc498c98ee1fce38d");
    // The callback built above is the only place these schema steps are tied to the file named in
    // config.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // Using the factory from config lets the builder choose how the underlying SQLite helper is
    // made; this method just returns whatever it creates.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists the seven tables whose writes are tracked for observers. With no shadow tables and no
  // views, both maps are empty.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "organization","cloud_node","credentials_state","device","wavelynx","reader","metric");
  }

  // Empties every table but keeps the schema, inside one transaction, then tries to shrink the
  // file.
  @Override
  public void clearAllTables() {
    // Throws if called on the main thread unless the builder allowed main-thread queries, because
    // the deletes and the VACUUM can block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction is opened through the base class so that the invalidation tracker records
      // the deletes.
      super.beginTransaction();
      if ((Object) _db instanceof SQLiteDatabase) {
        // Deferring foreign key checks until commit lets the deletes run in any order; deleting
        // organization before cloud_node would otherwise trip the checks, although every
        // referencing row is gone by commit.
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "PRAGMA defer_foreign_keys = TRUE");
      } else {
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // Each DELETE clears one table, and cascades may already have emptied some of the later
      // ones; the rest are cleared explicitly here.
      if ((Object) _db instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `organization`");
      } else {
        _db.execSQL("DELETE FROM `organization`");
      }
      if ((Object) _db instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `cloud_node`");
      } else {
        _db.execSQL("DELETE FROM `cloud_node`");
      }
      if ((Object) _db instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `credentials_state`");
      } else {
        _db.execSQL("DELETE FROM `credentials_state`");
      }
      if ((Object) _db instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `device`");
      } else {
        _db.execSQL("DELETE FROM `device`");
      }
      if ((Object) _db instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `wavelynx`");
      } else {
        _db.execSQL("DELETE FROM `wavelynx`");
      }
      if ((Object) _db instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `reader`");
      } else {
        _db.execSQL("DELETE FROM `reader`");
      }
      if ((Object) _db instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `metric`");
      } else {
        _db.execSQL("DELETE FROM `metric`");
      }
      // Marks the transaction for commit. If any delete throws, this is skipped and endTransaction
      // rolls everything back.
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs whether or not the deletes succeeded, so the transaction never stays
      // open.
      super.endTransaction();
      // A full WAL checkpoint writes logged pages back into the main file before VACUUM; the
      // returned cursor is closed right away because only its side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when this call was nested inside
      // an outer transaction that is still open.
      if (!_db.inTransaction()) {
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "VACUUM");
        } else {
          _db.execSQL("VACUUM");
        }
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation reports, which Room uses
  // to check that the needed converters were supplied to the builder.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(OrganizationDao.class, OrganizationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CloudNodeDao.class, CloudNodeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CredentialsDao.class, CredentialsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DeviceDao.class, DeviceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WavelynxDao.class, WavelynxDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ReaderDao.class, ReaderDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MetricDao.class, MetricDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No automatic migration here needs a spec object, so an empty set is returned.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Migration chain: a file at version 14 runs 14-to-15, 15-to-16 and then 16-to-17, ending at the
  // version 17 given to the delegate; a file at version 13 starts with 13-to-14. The specs map is
  // unused because no spec is required.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    _autoMigrations.add(new AppDatabase_AutoMigration_13_14_Impl());
    _autoMigrations.add(new AppDatabase_AutoMigration_14_15_Impl());
    _autoMigrations.add(new AppDatabase_AutoMigration_15_16_Impl());
    _autoMigrations.add(new AppDatabase_AutoMigration_16_17_Impl());
    return _autoMigrations;
  }

  // Double-checked creation: the first unlocked read returns an existing DAO cheaply, and the
  // second read inside the lock stops two threads from each building one.
  @Override
  public OrganizationDao organizationDao() {
    if (_organizationDao != null) {
      return _organizationDao;
    } else {
      synchronized(this) {
        if(_organizationDao == null) {
          _organizationDao = new OrganizationDao_Impl(this);
        }
        return _organizationDao;
      }
    }
  }

  // Same locking pattern as organizationDao; the DAO is bound to this database and built at most
  // once.
  @Override
  public CloudNodeDao cloudNodeDao() {
    if (_cloudNodeDao != null) {
      return _cloudNodeDao;
    } else {
      synchronized(this) {
        if(_cloudNodeDao == null) {
          _cloudNodeDao = new CloudNodeDao_Impl(this);
        }
        return _cloudNodeDao;
      }
    }
  }

  // Same pattern; the returned object works on credentials_state through this database's helper.
  @Override
  public CredentialsDao credentialsDao() {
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

  // Same lazy, locked creation for the device DAO.
  @Override
  public DeviceDao deviceDao() {
    if (_deviceDao != null) {
      return _deviceDao;
    } else {
      synchronized(this) {
        if(_deviceDao == null) {
          _deviceDao = new DeviceDao_Impl(this);
        }
        return _deviceDao;
      }
    }
  }

  // Same lazy, locked creation for the wavelynx DAO.
  @Override
  public WavelynxDao wavelynxDao() {
    if (_wavelynxDao != null) {
      return _wavelynxDao;
    } else {
      synchronized(this) {
        if(_wavelynxDao == null) {
          _wavelynxDao = new WavelynxDao_Impl(this);
        }
        return _wavelynxDao;
      }
    }
  }

  // Same lazy, locked creation for the reader DAO.
  @Override
  public ReaderDao readerDao() {
    if (_readerDao != null) {
      return _readerDao;
    } else {
      synchronized(this) {
        if(_readerDao == null) {
          _readerDao = new ReaderDao_Impl(this);
        }
        return _readerDao;
      }
    }
  }

  // Same lazy, locked creation for the metric DAO; all seven accessors lock on this object, so
  // their first calls wait for one another.
  @Override
  public MetricDao metricDao() {
    if (_metricDao != null) {
      return _metricDao;
    } else {
      synchronized(this) {
        if(_metricDao == null) {
          _metricDao = new MetricDao_Impl(this);
        }
        return _metricDao;
      }
    }
  }
}
