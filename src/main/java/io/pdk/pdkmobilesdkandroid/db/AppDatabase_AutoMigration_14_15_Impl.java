/*
 * Room migration from version 14 to 15 that adds a nullable is_online column to cloud_node. The
 * statement is routed through SQLiteInstrumentation when the database is a platform
 * SQLiteDatabase.
 */
package io.pdk.pdkmobilesdkandroid.db;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

final class AppDatabase_AutoMigration_14_15_Impl extends Migration {
    public AppDatabase_AutoMigration_14_15_Impl() {
        super(14, 15);
    }

    @Override
    public void migrate(final SupportSQLiteDatabase database) {
        if ((Object) database instanceof SQLiteDatabase) {
            // Existing rows get NULL for is_online, and no data is copied.
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) database), "ALTER TABLE `cloud_node` ADD COLUMN `is_online` INTEGER DEFAULT NULL");
        } else {
            database.execSQL("ALTER TABLE `cloud_node` ADD COLUMN `is_online` INTEGER DEFAULT NULL");
        }
    }
}
