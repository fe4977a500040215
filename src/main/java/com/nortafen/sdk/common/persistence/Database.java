/*
 * Wraps an encrypted SQLCipher database that is opened on demand with a password from
 * PasswordProvider. initialize() must succeed before insert, update, delete or query do anything
 * useful. Each of these methods reads the shared sqliteDatabase field and returns a sentinel (-1
 * or null) instead of throwing when the database is missing or an operation fails.
 * flushExpiredKeys uses query and delete together to remove permission rows whose validity has
 * passed, and delete() closes the database and removes its file.
 */
package com.nortafen.sdk.common.persistence;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;
import com.nortafen.sdk.residential.persistence.PermissionType;
import com.nortafen.sdk.support.logging.UnikeyLogTags;
import com.nortafen.sdk.support.logging.Unilog;
import com.nortafen.sdk.support.util.Assert;

import java.util.Set;
import java.util.TreeSet;

import javax.inject.Inject;
import javax.inject.Singleton;

import net.zetetic.database.sqlcipher.SQLiteDatabase;
import net.zetetic.database.sqlcipher.SQLiteQueryBuilder;

@Singleton
public class Database {
    private final PasswordProvider passwordProvider;
    private final Context context;
    /**
     * Stays null until initialize() opens the database, and delete() sets it back to null.
     */
    private SQLiteDatabase sqliteDatabase;

    @Inject
    Database(Context context, PasswordProvider passwordProvider) {
        this.context = context;
        this.passwordProvider = passwordProvider;
    }

    /**
     * Scans every permissions row and collects the _id of each one whose validTo gives a negative
     * remaining time. A row with exactly zero seconds left is kept. If query returns null, because
     * the database is not open or the query threw, the result is an empty set.
     */
    private Set<String> getExpiredPermissionIds() {
        final Set<String> expiredIds = new TreeSet<>();
        String[] projection = {
                "_id",
                "validTo"
        };
        Cursor cursor = this.query("permissions", projection, null);
        if (cursor == null) {
            return expiredIds;
        }
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                final String validTo = cursor.getString(cursor.getColumnIndex(projection[1]));
                final long seconds = PermissionType.getSecondsRemaining(validTo);
                if (seconds < 0) {
                    String id = cursor.getString(cursor.getColumnIndex(projection[0]));
                    expiredIds.add(id);
                }
                cursor.moveToNext();
            }
        }
        cursor.close();
        return expiredIds;
    }

    /**
     * Builds a helper for the same database name that initialize opens, only in order to delete
     * that database file.
     */
    public static void safeDelete(Context context) {
        final UnikeyDatabaseHelper oldDatabaseHelper = new UnikeyDatabaseHelper(context, "kevo", "");
        oldDatabaseHelper.deleteDatabase();
    }

    SQLiteDatabase getDatabase() {
        return sqliteDatabase;
    }

    public long delete(String tablename, String where) {
        // The field is read into a local once so that a concurrent delete() cannot null it between
        // the check and the call.
        final SQLiteDatabase localDatabase = sqliteDatabase;
        if (localDatabase != null) {
            try {
                // When the SQLCipher database is also a platform SQLiteDatabase, the call goes
                // through the New Relic wrapper, and otherwise it goes straight to SQLCipher. The
                // result is the number of rows deleted.
                return ((Object) localDatabase instanceof android.database.sqlite.SQLiteDatabase) ? SQLiteInstrumentation.delete((android.database.sqlite.SQLiteDatabase) (Object) localDatabase, tablename, where, null) : localDatabase.delete(tablename, where, null);
            } catch (Exception e) {
                Unilog.wtf(UnikeyLogTags.DATA_FAILURE, e, "cannot delete: ");
            }
        } else {
            Unilog.wtf(UnikeyLogTags.DATA_FAILURE, "delete: The database is null!!");
            Assert.never();
        }
        // Reached when the database is not open or the delete threw.
        return -1;
    }

    /**
     * Does nothing if the database was never opened, so the file is removed only after a
     * successful initialize().
     */
    public void delete() {
        if (sqliteDatabase != null) {
            // The database is closed before its file is deleted.
            sqliteDatabase.close();
            sqliteDatabase = null;
            safeDelete(context);
        }
    }

    /**
     * Issues one delete per expired id, quoting the id into the where clause.
     */
    public void flushExpiredKeys() {
        final Set<String> ids = getExpiredPermissionIds();
        for (String id : ids) {
            delete("permissions", "_id='" + id + "'");
        }
    }

    /**
     * Idempotent: an open database returns true straight away. It returns false when no password
     * is available or the database cannot be opened even after being recreated.
     */
    public boolean initialize() {
        if (sqliteDatabase != null) {
            return true;
        }
        Unilog.i(UnikeyLogTags.DATA_STATE, "Attempting to get account...");
        final String secureKey = passwordProvider.getPassword();
        if (secureKey == null) {
            Unilog.w(UnikeyLogTags.DATA_STATE, "No account available");
            return false;
        }
        // The SQLCipher native library is loaded before the helper opens the encrypted file.
        System.loadLibrary("sqlcipher");
        final UnikeyDatabaseHelper databaseHelper = new UnikeyDatabaseHelper(context, "kevo", secureKey);
        try {
            sqliteDatabase = databaseHelper.getWritableDatabase();
            return true;
        } catch (Exception e) {
            Unilog.wtf(UnikeyLogTags.DATA_FAILURE, e, "Cannot getWritableDatabase with secureKey");
            Assert.never(e);
            // Deletes and recreates the database when it cannot be opened with the current key, so
            // all previously stored rows are lost.
            try {
                // Recreate the database when it cannot be opened with the current key
                databaseHelper.deleteDatabase();
                sqliteDatabase = databaseHelper.getWritableDatabase();
                return true;
            } catch (Exception e1) {
                Unilog.wtf(UnikeyLogTags.DATA_FAILURE, e1, "Unable to open database: ");
                return false;
            }
        }
    }

    /**
     * Returns the row id from insertWithOnConflict, or -1 when the database is not open or the
     * insert threw.
     */
    public long insert(String table, ContentValues values) {
        final SQLiteDatabase localDatabase = sqliteDatabase;
        if (localDatabase != null) {
            try {
                return ((Object) localDatabase instanceof android.database.sqlite.SQLiteDatabase)
                        ? SQLiteInstrumentation.insertWithOnConflict((android.database.sqlite.SQLiteDatabase) (Object) localDatabase, table, "", values, 3)
                        : localDatabase.insertWithOnConflict(table, "", values, 3);
            } catch (Exception e) {
                Unilog.wtf(UnikeyLogTags.DATA_FAILURE, e, "insertion failed: ");
            }
        } else {
            Unilog.wtf(UnikeyLogTags.DATA_FAILURE, "insert: The database is null!!");
            Assert.never();
        }
        return -1L;
    }

    /**
     * Returns null when the database is not open or the query throws, so callers must check for
     * null and close the cursor. Unlike the other methods, a missing database is not logged here.
     */
    public Cursor query(String tableName, String[] projection, String whereClause) {
        if (sqliteDatabase != null) {
            SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
            qb.setTables(tableName);
            try {
                return qb.query(sqliteDatabase, projection, whereClause, null, null, null, null);
            } catch (Exception e) {
                Unilog.wtf(UnikeyLogTags.DATA_FAILURE, e, "cannot query: ");
            }
        }
        return null;
    }

    /**
     * Returns the number of rows updated, or -1 when the database is not open or the update
     * failed.
     */
    public long update(String tableName, ContentValues values, String whereClause) {
        final SQLiteDatabase localDatabase = sqliteDatabase;
        if (localDatabase != null) {
            try {
                return ((Object) localDatabase instanceof android.database.sqlite.SQLiteDatabase) ?
                        SQLiteInstrumentation.update((android.database.sqlite.SQLiteDatabase) (Object) localDatabase, tableName, values, whereClause, null)
                        : localDatabase.update(tableName, values, whereClause, null);
            } catch (Exception e) {
                Unilog.wtf(UnikeyLogTags.DATA_FAILURE, e, "cannot update: ");
            }
        } else {
            Unilog.wtf(UnikeyLogTags.DATA_FAILURE, "update: The database is null!!");
            Assert.never();
        }
        return -1L;
    }
}
