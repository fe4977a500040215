/*
 * Opens the SDK's SQLCipher-encrypted SQLite database and builds or migrates its schema. The
 * constructor passes the name, key and schema version 16 to the SQLCipher open helper, plus a hook
 * that upgrades 3.x cipher files right after keying. On a fresh database the helper calls
 * onCreate, which creates every table at the latest layout. On an older database it calls
 * onUpgrade, which runs each versioned step in turn. Several steps rebuild a table through
 * recreateTable and joinColumns. Every SQL call is routed either straight to the database or
 * through SQLiteInstrumentation, depending on the database's runtime type.
 */
package com.nortafen.sdk.common.persistence;

import android.content.Context;
import android.database.Cursor;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;
import com.nortafen.sdk.residential.network.legacy.NetworkService;
import com.nortafen.sdk.support.logging.UnikeyLogTags;
import com.nortafen.sdk.support.logging.Unilog;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import net.zetetic.database.sqlcipher.SQLiteConnection;
import net.zetetic.database.sqlcipher.SQLiteDatabase;
import net.zetetic.database.sqlcipher.SQLiteDatabaseHook;
import net.zetetic.database.sqlcipher.SQLiteOpenHelper;

/**
 * This class opens the SDK's local encrypted SQL database and creates its tables. If
 * migrations need to be performed they should be performed in the onUpgrade method.
 */
class UnikeyDatabaseHelper extends SQLiteOpenHelper {
    /**
     * Application context taken in the constructor, so the helper never holds a shorter-lived
     * context such as an Activity. deleteDatabase uses it to find the database file, and the
     * version 5 and 6 migration steps pass it to NetworkService.clear.
     */
    Context appContext;
    private String password;

    /**
     * File name passed to the open helper. deleteDatabase resolves the same name through
     * getDatabasePath, so both act on the same file.
     */
    private String databaseName;

    /**
     * Standard constructor for the UnikeyDatabaseHelper object. Opens the database with the given
     * name and key at version 16 and migrates SQLCipher 3.x databases to 4.x after keying.
     */
    UnikeyDatabaseHelper(Context context, String databaseName, String key) {
        // Arguments in order: database name, key, no cursor factory, schema version 16, minimum
        // supported version 0, no error handler, the keying hook, and false so write-ahead logging
        // stays off. Raising the version number here is what makes onUpgrade run. Any new step
        // must use a matching oldVersion < N check.
        super(context, databaseName, key, null, 16, 0, null, new SQLiteDatabaseHook() {
            @Override
            public void preKey(SQLiteConnection connection) {
                // NOOP
            }

            // Runs on each connection after the key is applied and before any schema work, so
            // onCreate and onUpgrade only ever see a database in the current cipher format.
            @Override
            public void postKey(SQLiteConnection connection) {
                // Migrate existing 3.x database
                try {
                    if (!"0".equals(connection.executeForString("PRAGMA cipher_migrate", null, null))) {
                        throw new IllegalStateException("3.x to 4.x SQLCipher migration failed");
                    }
                } catch (Exception e) {
                    // This catch also receives the IllegalStateException thrown just above. In
                    // that case it is rethrown wrapped inside a second one with the same message,
                    // so callers always get an IllegalStateException whose cause tells which path
                    // failed.
                    throw new IllegalStateException("3.x to 4.x SQLCipher migration failed", e);
                }
            }
        }, false);

        // Calling getApplicationContext on a null context throws here, after the superclass has
        // already been built.
        appContext = context.getApplicationContext();


        // Instantiate the variables with the passed in parameters
        this.databaseName = databaseName;
        password = key;
    }

    /**
     * Builds the comma-separated column list for the SELECT in recreateTable. For example, ["a",
     * "b", "c"] gives "a, b, c", and an empty list gives an empty string.
     */
    private String joinColumns(List<String> columns) {
        StringBuilder columnString = new StringBuilder();
        for (String col : columns) {
            columnString.append(col);
            // The separator is skipped only for the element whose first index equals the last
            // position. So with distinct names, only the final column has no trailing ", ".
            if (columns.indexOf(col) != columns.size()-1) {
                columnString.append(", ");
            }
        }
        return columnString.toString();
    }

    /**
     * Rebuilds a table in four steps: rename it to temp_table, create it again from
     * createTableQuery, copy the listed columns across, then drop temp_table. The steps must run
     * in this order, because the CREATE would find the old table still present and, with IF NOT
     * EXISTS, do nothing. Each statement can throw, for example if a table named temp_table
     * already exists. Nothing here catches that, so the error reaches onUpgrade.
     */
    private void recreateTable(SQLiteDatabase db, String tableName, String createTableQuery, List<String> columns) {
        // Drop the table and recreate it, keeping the previous data
        String tempTableQuery = "ALTER TABLE " + tableName + " RENAME TO temp_table";
        // Every SQL call in this class follows this pattern. If the database object is an
        // android.database.sqlite.SQLiteDatabase at runtime, the call goes through
        // SQLiteInstrumentation. Otherwise the SQLCipher database runs it directly. The double
        // cast through Object lets the compiler accept the check between the two unrelated types.
        if (!((Object) db instanceof android.database.sqlite.SQLiteDatabase)) {
            db.execSQL(tempTableQuery);
        } else {
            SQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) db, tempTableQuery);
        }

        if (!((Object) db instanceof android.database.sqlite.SQLiteDatabase)) {
            db.execSQL(createTableQuery);
        } else {
            SQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) db, createTableQuery);
        }

        // The INSERT names no target columns, so the selected values fill the new table's columns
        // by position. The columns list must therefore match the order of the CREATE statement.
        // Rows that break a new NOT NULL or PRIMARY KEY rule make this statement throw, leaving
        // the data in temp_table.
        String copyToNewTableQuery = "INSERT INTO " + tableName + " SELECT " + joinColumns(columns) + " FROM temp_table";
        if (!((Object) db instanceof android.database.sqlite.SQLiteDatabase)) {
            db.execSQL(copyToNewTableQuery);
        } else {
            SQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) db, copyToNewTableQuery);
        }

        // Runs only after the copy has succeeded, so the old rows are dropped only once they exist
        // in the rebuilt table.
        String dropTempTableQuery = "DROP TABLE temp_table";
        if (!((Object) db instanceof android.database.sqlite.SQLiteDatabase)) {
            db.execSQL(dropTempTableQuery);
        } else {
            SQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) db, dropTempTableQuery);
        }
    }

    /**
     * Reports whether the Certificates table has a DeviceType column. It reads the result set's
     * column names rather than any rows.
     */
    private boolean hasDeviceTypeColumn(SQLiteDatabase db) {
        try {
            Cursor cursor;
            if (!((Object) db instanceof android.database.sqlite.SQLiteDatabase)) {
                // LIMIT 0 returns no rows, but the cursor still carries the table's full column
                // list, which is all this check needs.
                cursor = db.rawQuery("SELECT * FROM Certificates LIMIT 0", null);
            } else {
                cursor = SQLiteInstrumentation.rawQuery((android.database.sqlite.SQLiteDatabase) (Object) db,
                        "SELECT * FROM Certificates LIMIT 0", null);
            }
            try {
                int idx = cursor.getColumnIndex("DeviceType");
                // getColumnIndex returns -1 for a name that is not in the result. For example, a
                // table with only the columns added before version 9 yields false.
                return idx != -1;
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        } catch (Exception e) {
            // catch any exception here and simply treat them as if certificates table does not exist
            Unilog.wtf(UnikeyLogTags.DATA_FAILURE, e, "error: ");
            // Any failure, such as a missing Certificates table, is logged and reported as "no
            // column". The version 10 step then tries to add the column, and that ALTER throws if
            // the table really is absent.
            return false;
        }
    }

    /**
     * Method used to delete the entire database
     */
    public boolean deleteDatabase() {
        // Works only on the file, without closing this helper or its open connections first.
        Unilog.v(UnikeyLogTags.DATA_STATE, "Deleting database.");

        // getDatabasePath resolves the name under the app's private database directory, so the
        // same name always maps to the same file.
        File dbFile = new File(appContext.getDatabasePath(databaseName).getPath());
        if (dbFile.exists()) {
            // Returns the result of File.delete. It returns false both when deletion fails and, in
            // the branch below, when no file exists.
            return dbFile.delete();
        } else {
            return false;
        }
    }

    /**
     * Called when the database is created for the first time.  This will be where the tables get
     * created the first time for the application.
     *
     * @param db The database.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        //region Create database
        if (db != null) {
            // Builds all eight tables at their version 16 layout. Each column list must equal what
            // onUpgrade yields after every step, because fresh installs never run onUpgrade. A
            // null database is skipped without any work.
            try {
                // Certificates has no primary key or constraints. DeviceName, Expiry and
                // DeviceType here correspond to the columns added by the version 8 and 9 steps.
                if (!((Object) db instanceof android.database.sqlite.SQLiteDatabase)) {
                    db.execSQL("CREATE TABLE IF NOT EXISTS Certificates (PrivateKey TEXT, PrivateSigningKey TEXT, " +
                            "PublicSigningKey TEXT, SignedPublicCertificate TEXT, UUID TEXT, DeviceName TEXT, " +
                            "Expiry TEXT, DeviceType TEXT)");
                } else {
                    SQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) db, "CREATE TABLE IF NOT EXISTS Certificates (PrivateKey TEXT, PrivateSigningKey TEXT, " +
                            "PublicSigningKey TEXT, SignedPublicCertificate TEXT, UUID TEXT, DeviceName TEXT, " +
                            "Expiry TEXT, DeviceType TEXT)");
                }

                if (!((Object) db instanceof android.database.sqlite.SQLiteDatabase)) {
                    // The defaults here, such as batteryLevel -1 and the '0' key counts, must stay
                    // the same as those in the ALTER TABLE steps. Otherwise rows on upgraded and
                    // freshly created databases would start with different values.
                    db.execSQL("CREATE TABLE IF NOT EXISTS Locks (_id TEXT NOT NULL PRIMARY KEY, name TEXT, " +
                            "description TEXT, LockSharedSecret TEXT, activePermissions NUMERIC, " +
                            "pendingPermissions NUMERIC, rejectedPermissions NUMERIC, " +
                            "revokedPermissions NUMERIC, HardwareCertificate TEXT, brand TEXT, " +
                            "firmwareVersion TEXT, upgradeVersion TEXT, Latitude TEXT, Longitude TEXT, " +
                            "Timezone TEXT, upgradeStatus TEXT, NinePlusOne TEXT DEFAULT 'NO', " +
                            "availableKeyCount TEXT DEFAULT '0', totalKeyCount TEXT DEFAULT '0', " +
                            "maxKeyCount TEXT DEFAULT '0', remainingKeyCount TEXT DEFAULT '0', " +
                            "boltState TEXT, boltStateTime TEXT, hardwareType NUMERIC DEFAULT 0, " +
                            "sequenceNumber NUMERIC DEFAULT 0, historySequenceNumber NUMERIC DEFAULT 0, " +
                            "batteryLevel INTEGER DEFAULT -1, batteryChargeStatus INTEGER DEFAULT 0, " +
                            "mainPowerStatus INTEGER DEFAULT 0)");
                } else {
                    SQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) db, "CREATE TABLE IF NOT EXISTS Locks (_id TEXT NOT NULL PRIMARY KEY, name TEXT, " +
                            "description TEXT, LockSharedSecret TEXT, activePermissions NUMERIC, " +
                            "pendingPermissions NUMERIC, rejectedPermissions NUMERIC, " +
                            "revokedPermissions NUMERIC, HardwareCertificate TEXT, brand TEXT, " +
                            "firmwareVersion TEXT, upgradeVersion TEXT, Latitude TEXT, Longitude TEXT, " +
                            "Timezone TEXT, upgradeStatus TEXT, NinePlusOne TEXT DEFAULT 'NO', " +
                            "availableKeyCount TEXT DEFAULT '0', totalKeyCount TEXT DEFAULT '0', " +
                            "maxKeyCount TEXT DEFAULT '0', remainingKeyCount TEXT DEFAULT '0', " +
                            "boltState TEXT, boltStateTime TEXT, hardwareType NUMERIC DEFAULT 0, " +
                            "sequenceNumber NUMERIC DEFAULT 0, historySequenceNumber NUMERIC DEFAULT 0, " +
                            "batteryLevel INTEGER DEFAULT -1, batteryChargeStatus INTEGER DEFAULT 0, " +
                            "mainPowerStatus INTEGER DEFAULT 0)");
                }

                if (!((Object) db instanceof android.database.sqlite.SQLiteDatabase)) {
                    db.execSQL("CREATE TABLE IF NOT EXISTS Permissions (_id TEXT NOT NULL PRIMARY KEY, " +
                            "lock_id TEXT, name TEXT, message TEXT, certificate TEXT, " +
                            "grantee_id TEXT, grantee_firstname TEXT, grantee_lastname TEXT, " +
                            "grantee_username TEXT, grantor_id TEXT, grantor_firstname TEXT, " +
                            "grantor_lastname TEXT, grantor_username TEXT, status TEXT, " +
                            "type TEXT, validFrom TEXT, validTo TEXT, start TEXT, end TEXT, expiry TEXT, " +
                            "upgradeStatus TEXT)");
                } else {
                    SQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) db, "CREATE TABLE IF NOT EXISTS Permissions (_id TEXT NOT NULL PRIMARY KEY, " +
                            "lock_id TEXT, name TEXT, message TEXT, certificate TEXT, " +
                            "grantee_id TEXT, grantee_firstname TEXT, grantee_lastname TEXT, " +
                            "grantee_username TEXT, grantor_id TEXT, grantor_firstname TEXT, " +
                            "grantor_lastname TEXT, grantor_username TEXT, status TEXT, " +
                            "type TEXT, validFrom TEXT, validTo TEXT, start TEXT, end TEXT, expiry TEXT, " +
                            "upgradeStatus TEXT)");
                }

                if (!((Object) db instanceof android.database.sqlite.SQLiteDatabase)) {
                    db.execSQL("CREATE TABLE IF NOT EXISTS Devices (permission_id TEXT NOT NULL PRIMARY KEY, " +
                            "lock_id TEXT, deviceDbuToken TEXT, " +
                            "deviceVerificationToken TEXT, grantee_device_id TEXT, " +
                            "grantor_user_id TEXT, certificate TEXT, status TEXT, " +
                            "name TEXT)");
                } else {
                    SQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) db, "CREATE TABLE IF NOT EXISTS Devices (permission_id TEXT NOT NULL PRIMARY KEY, " +
                            "lock_id TEXT, deviceDbuToken TEXT, " +
                            "deviceVerificationToken TEXT, grantee_device_id TEXT, " +
                            "grantor_user_id TEXT, certificate TEXT, status TEXT, " +
                            "name TEXT)");
                }

                if (!((Object) db instanceof android.database.sqlite.SQLiteDatabase)) {
                    db.execSQL("CREATE TABLE IF NOT EXISTS Profile (UserID TEXT NOT NULL PRIMARY KEY, " +
                            "Username TEXT, FirstName TEXT, LastName TEXT, Verified NUMERIC)");
                } else {
                    SQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) db, "CREATE TABLE IF NOT EXISTS Profile (UserID TEXT NOT NULL PRIMARY KEY, " +
                            "Username TEXT, FirstName TEXT, LastName TEXT, Verified NUMERIC)");
                }

                if (!((Object) db instanceof android.database.sqlite.SQLiteDatabase)) {
                    db.execSQL("CREATE TABLE IF NOT EXISTS Users (_id TEXT NOT NULL PRIMARY KEY, " +
                            "Username TEXT, FirstName TEXT, LastName TEXT)");
                } else {
                    SQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) db, "CREATE TABLE IF NOT EXISTS Users (_id TEXT NOT NULL PRIMARY KEY, " +
                            "Username TEXT, FirstName TEXT, LastName TEXT)");
                }

                // The LockFeatures and UserFeatures tables share one shape and differ only in
                // their owner column, lock_id or user_id. Neither has a primary key, so duplicate
                // feature rows are possible.
                if (!((Object) db instanceof android.database.sqlite.SQLiteDatabase)) {
                    db.execSQL("CREATE TABLE IF NOT EXISTS LockFeatures (" +
                            "lock_id TEXT NOT NULL, " +
                            "feature NUMERIC NOT NULL DEFAULT '0', " +
                            "available TEXT NOT NULL DEFAULT 'NO', " +
                            "requiredVersion TEXT DEFAULT '0.0.1', " +
                            "reason NUMERIC NOT NULL DEFAULT '0')");
                } else {
                    SQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) db, "CREATE TABLE IF NOT EXISTS LockFeatures (" +
                            "lock_id TEXT NOT NULL, " +
                            "feature NUMERIC NOT NULL DEFAULT '0', " +
                            "available TEXT NOT NULL DEFAULT 'NO', " +
                            "requiredVersion TEXT DEFAULT '0.0.1', " +
                            "reason NUMERIC NOT NULL DEFAULT '0')");
                }

                if (!((Object) db instanceof android.database.sqlite.SQLiteDatabase)) {
                    db.execSQL("CREATE TABLE IF NOT EXISTS UserFeatures (" +
                            "user_id TEXT NOT NULL, " +
                            "feature NUMERIC NOT NULL DEFAULT '0', " +
                            "available TEXT NOT NULL DEFAULT 'NO', " +
                            "requiredVersion TEXT DEFAULT '0.0.1', " +
                            "reason NUMERIC NOT NULL DEFAULT '0')");
                } else {
                    SQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) db, "CREATE TABLE IF NOT EXISTS UserFeatures (" +
                            "user_id TEXT NOT NULL, " +
                            "feature NUMERIC NOT NULL DEFAULT '0', " +
                            "available TEXT NOT NULL DEFAULT 'NO', " +
                            "requiredVersion TEXT DEFAULT '0.0.1', " +
                            "reason NUMERIC NOT NULL DEFAULT '0')");
                }
            } catch (Exception e) {
                // Errors are logged but not rethrown. A failure stops at that statement, so the
                // tables after it are never created, while the helper still records the database
                // as version 16.
                Unilog.wtf(UnikeyLogTags.DATA_FAILURE, e, "failed to create database");
            }
        }
    }

    /**
     * Called when the database needs to be upgraded.  This is where migrations can be performed
     * as needed and if a new local table is required, this can be done here.  If you want
     * to add a data column to an existing table, it will be done in here with an ALTER TABLE
     * command.
     * <p>
     * If major structural changes are made to the DB then the table is renamed, created again
     * and the data copied over (see {@link #recreateTable}).
     *
     * @param db         The database.
     * @param oldVersion The old database version.
     * @param newVersion The new database version.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // region Migrations
        if (oldVersion < 3) {
            // The checks are cumulative and have no else, so every step newer than oldVersion
            // runs, in order. For example, a database at version 12 runs the steps for 13, 14, 15
            // and 16. Nothing in onUpgrade catches exceptions, so any failing statement escapes to
            // the open helper.
            if (!((Object) db instanceof android.database.sqlite.SQLiteDatabase)) {
                db.execSQL("CREATE TABLE IF NOT EXISTS LockFeatures (" +
                        "lock_id TEXT NOT NULL, " +
                        "feature NUMERIC NOT NULL DEFAULT '0', " +
                        "available TEXT NOT NULL DEFAULT 'NO', " +
                        "requiredVersion TEXT DEFAULT '0.0.1', " +
                        "reason NUMERIC NOT NULL DEFAULT '0')");
            } else {
                SQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) db, "CREATE TABLE IF NOT EXISTS LockFeatures (" +
                        "lock_id TEXT NOT NULL, " +
                        "feature NUMERIC NOT NULL DEFAULT '0', " +
                        "available TEXT NOT NULL DEFAULT 'NO', " +
                        "requiredVersion TEXT DEFAULT '0.0.1', " +
                        "reason NUMERIC NOT NULL DEFAULT '0')");
            }
        }
        // This step throws away the old Users table and its rows, then creates it again empty at
        // the current layout.
        if (oldVersion < 4) {
            if (!((Object) db instanceof android.database.sqlite.SQLiteDatabase)) {
                // DROP TABLE has no IF EXISTS, so this throws if Users is missing.
                db.execSQL("DROP TABLE Users");
            } else {
                SQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) db, "DROP TABLE Users");
            }

            if (!((Object) db instanceof android.database.sqlite.SQLiteDatabase)) {
                db.execSQL("CREATE TABLE IF NOT EXISTS Users (_id TEXT NOT NULL PRIMARY KEY, " +
                        "Username TEXT, FirstName TEXT, LastName TEXT)");
            } else {
                SQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) db, "CREATE TABLE IF NOT EXISTS Users (_id TEXT NOT NULL PRIMARY KEY, " +
                        "Username TEXT, FirstName TEXT, LastName TEXT)");
            }
        }
        // SQLite's ALTER TABLE ADD throws if the column already exists. This step, like the other
        // plain ADD steps, assumes the layout left by the step before it.
        if (oldVersion < 5) {
            if (!((Object) db instanceof android.database.sqlite.SQLiteDatabase)) {
                db.execSQL("ALTER TABLE Permissions ADD start TEXT");
            } else {
                SQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) db, "ALTER TABLE Permissions ADD start TEXT");
            }

            if (!((Object) db instanceof android.database.sqlite.SQLiteDatabase)) {
                db.execSQL("ALTER TABLE Permissions ADD end TEXT");
            } else {
                SQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) db, "ALTER TABLE Permissions ADD end TEXT");
            }

            // Called after the Permissions columns are added, and called again in the version 6
            // step. A database older than version 5 therefore triggers it twice.
            NetworkService.clear(appContext);
        }
        // Adds the bolt state columns to Locks. They have no defaults, so existing rows get null.
        if (oldVersion < 6) {
            if (!((Object) db instanceof android.database.sqlite.SQLiteDatabase)) {
                db.execSQL("ALTER TABLE Locks ADD boltState TEXT");
            } else {
                SQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) db, "ALTER TABLE Locks ADD boltState TEXT");
            }

            if (!((Object) db instanceof android.database.sqlite.SQLiteDatabase)) {
                db.execSQL("ALTER TABLE Locks ADD boltStateTime TEXT");
            } else {
                SQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) db, "ALTER TABLE Locks ADD boltStateTime TEXT");
            }

            NetworkService.clear(appContext);
        }
        // The same CREATE as in onCreate, using IF NOT EXISTS, so it is harmless when the table is
        // already present.
        if (oldVersion < 7) {
            if (!((Object) db instanceof android.database.sqlite.SQLiteDatabase)) {
                db.execSQL("CREATE TABLE IF NOT EXISTS UserFeatures (" +
                        "user_id TEXT NOT NULL, " +
                        "feature NUMERIC NOT NULL DEFAULT '0', " +
                        "available TEXT NOT NULL DEFAULT 'NO', " +
                        "requiredVersion TEXT DEFAULT '0.0.1', " +
                        "reason NUMERIC NOT NULL DEFAULT '0')");
            } else {
                SQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) db, "CREATE TABLE IF NOT EXISTS UserFeatures (" +
                        "user_id TEXT NOT NULL, " +
                        "feature NUMERIC NOT NULL DEFAULT '0', " +
                        "available TEXT NOT NULL DEFAULT 'NO', " +
                        "requiredVersion TEXT DEFAULT '0.0.1', " +
                        "reason NUMERIC NOT NULL DEFAULT '0')");
            }
        }
        // Adds device metadata to Certificates and a name to Devices. Existing rows get null in
        // all three columns.
        if (oldVersion < 8) {
            if (!((Object) db instanceof android.database.sqlite.SQLiteDatabase)) {
                db.execSQL("ALTER TABLE Certificates ADD DeviceName TEXT");
            } else {
                SQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) db, "ALTER TABLE Certificates ADD DeviceName TEXT");
            }

            if (!((Object) db instanceof android.database.sqlite.SQLiteDatabase)) {
                db.execSQL("ALTER TABLE Certificates ADD Expiry TEXT");
            } else {
                SQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) db, "ALTER TABLE Certificates ADD Expiry TEXT");
            }

            if (!((Object) db instanceof android.database.sqlite.SQLiteDatabase)) {
                db.execSQL("ALTER TABLE Devices ADD name TEXT");
            } else {
                SQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) db, "ALTER TABLE Devices ADD name TEXT");
            }
        }
        // Existing Locks rows get hardwareType 0 from the DEFAULT. The version 9 step adds
        // DeviceType as well.
        if (oldVersion < 9) {
            if (!((Object) db instanceof android.database.sqlite.SQLiteDatabase)) {
                db.execSQL("ALTER TABLE Locks ADD hardwareType NUMERIC DEFAULT 0");
            } else {
                SQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) db, "ALTER TABLE Locks ADD hardwareType NUMERIC DEFAULT 0");
            }

            if (!((Object) db instanceof android.database.sqlite.SQLiteDatabase)) {
                db.execSQL("ALTER TABLE Certificates ADD DeviceType TEXT");
            } else {
                SQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) db, "ALTER TABLE Certificates ADD DeviceType TEXT");
            }

        }
        // Adds DeviceType only when the column check finds it missing. A database that went
        // through the version 9 step already has it, so that ADD, which would throw on a duplicate
        // column, is skipped.
        if (oldVersion < 10) {
            // Add the DeviceType column again if the Certificates table still lacks it
            if (!hasDeviceTypeColumn(db)) {
                if (!((Object) db instanceof android.database.sqlite.SQLiteDatabase)) {
                    db.execSQL("ALTER TABLE Certificates ADD DeviceType TEXT");
                } else {
                    SQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) db, "ALTER TABLE Certificates ADD DeviceType TEXT");
                }
            }
        }

        // No default, so upgradeVersion is null on existing locks.
        if (oldVersion < 11) {
            // Adds upgradeVersion to the locks table
            if (!((Object) db instanceof android.database.sqlite.SQLiteDatabase)) {
                db.execSQL("ALTER TABLE Locks ADD upgradeVersion TEXT");
            } else {
                SQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) db, "ALTER TABLE Locks ADD upgradeVersion TEXT");
            }
        }

        // Both counters start at 0 on existing rows, the same value onCreate sets.
        if (oldVersion < 12) {
            // Adds support for sequence number
            if (!((Object) db instanceof android.database.sqlite.SQLiteDatabase)) {
                db.execSQL("ALTER TABLE Locks ADD sequenceNumber NUMERIC DEFAULT 0");
            } else {
                SQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) db, "ALTER TABLE Locks ADD sequenceNumber NUMERIC DEFAULT 0");
            }

            if (!((Object) db instanceof android.database.sqlite.SQLiteDatabase)) {
                db.execSQL("ALTER TABLE Locks ADD historySequenceNumber NUMERIC DEFAULT 0");
            } else {
                SQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) db, "ALTER TABLE Locks ADD historySequenceNumber NUMERIC DEFAULT 0");
            }

        }

        // Devices is rebuilt rather than altered because SQLite cannot add a primary key to an
        // existing table. Rows with a null or repeated permission_id make the copy fail.
        if (oldVersion < 13) {
            // Rebuild the Devices table with permission_id as primary key, keeping its rows

            final String devicesTableCreateSql = "CREATE TABLE IF NOT EXISTS Devices (permission_id TEXT NOT NULL PRIMARY KEY, " +
                    "lock_id TEXT, deviceDbuToken TEXT, " +
                    "deviceVerificationToken TEXT, grantee_device_id TEXT, " +
                    "grantor_user_id TEXT, certificate TEXT, status TEXT, " +
                    "name TEXT)";
            // Same names and order as the CREATE above, which the positional INSERT in
            // recreateTable requires.
            List<String> devicesColumns = Arrays.asList("permission_id", "lock_id", "deviceDbuToken", "deviceVerificationToken",
                    "grantee_device_id", "grantor_user_id", "certificate", "status",
                    "name");

            // Runs after the version 8 step, so the name column this copy reads already exists.
            recreateTable(db, "Devices", devicesTableCreateSql, devicesColumns);

        }

        // Existing locks get batteryLevel -1, matching the onCreate default, while the two status
        // fields get 0.
        if (oldVersion < 14) {
            if (!((Object) db instanceof android.database.sqlite.SQLiteDatabase)) {
                db.execSQL("ALTER TABLE Locks ADD COLUMN batteryLevel INTEGER DEFAULT -1;");
            } else {
                SQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) db, "ALTER TABLE Locks ADD COLUMN batteryLevel INTEGER DEFAULT -1;");
            }

            if (!((Object) db instanceof android.database.sqlite.SQLiteDatabase)) {
                db.execSQL("ALTER TABLE Locks ADD COLUMN batteryChargeStatus INTEGER DEFAULT 0;");
            } else {
                SQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) db, "ALTER TABLE Locks ADD COLUMN batteryChargeStatus INTEGER DEFAULT 0;");
            }

            if (!((Object) db instanceof android.database.sqlite.SQLiteDatabase)) {
                db.execSQL("ALTER TABLE Locks ADD COLUMN mainPowerStatus INTEGER DEFAULT 0;");
            } else {
                SQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) db, "ALTER TABLE Locks ADD COLUMN mainPowerStatus INTEGER DEFAULT 0;");
            }
        }

        // The rebuild keeps every row and column but takes Certificates to exactly the onCreate
        // layout, whatever mix of ALTERs produced it. It relies on the version 8 to 10 steps
        // having added DeviceName, Expiry and DeviceType, since the SELECT reads them.
        if (oldVersion < 15) {
            // Rebuild the Certificates table with its current definition, keeping its rows
            final String certificatesTableCreateSql = "CREATE TABLE IF NOT EXISTS Certificates (PrivateKey TEXT, PrivateSigningKey TEXT, " +
                    "PublicSigningKey TEXT, SignedPublicCertificate TEXT, UUID TEXT, DeviceName TEXT, " +
                    "Expiry TEXT, DeviceType TEXT)";
            List<String> certColumns = Arrays.asList("PrivateKey", "PrivateSigningKey", "PublicSigningKey",
                    "SignedPublicCertificate", "UUID", "DeviceName", "Expiry", "DeviceType");
            // Certificates has no keys, so this copy cannot fail on duplicate or null values.
            recreateTable(db, "Certificates", certificatesTableCreateSql, certColumns);
        }

        // Adds a primary key on UserID to Profile through a rebuild. Existing rows with a null or
        // repeated UserID make the copy throw.
        if (oldVersion < 16) {
            // Rebuild the Profile table with UserID as primary key, keeping its rows

            final String profileTableCreateSql = "CREATE TABLE IF NOT EXISTS Profile (UserID TEXT NOT NULL PRIMARY KEY, " +
                    "Username TEXT, FirstName TEXT, LastName TEXT, Verified NUMERIC)";
            List<String> profileColumns = Arrays.asList("UserID", "Username", "FirstName", "LastName", "Verified");
            // The last step, matching version 16 in the constructor. The next step must go after
            // this one with an oldVersion < 17 check, and the constructor's version must be raised
            // to match.
            recreateTable(db, "Profile", profileTableCreateSql, profileColumns);
        }
        // endregion

    }


}
