/*
 * Room migration from version 15 to 16 that drops the log table and then hands the database to the
 * Migration15to16Spec callback.
 */
package io.pdk.pdkmobilesdkandroid.db;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

final class AppDatabase_AutoMigration_15_16_Impl extends Migration {
    private final AutoMigrationSpec callback;

    public AppDatabase_AutoMigration_15_16_Impl() {
        super(15, 16);
        this.callback = new AppDatabase.Migration15to16Spec();
    }

    @Override
    public void migrate(final SupportSQLiteDatabase database) {
        if ((Object) database instanceof SQLiteDatabase) {
            // DROP TABLE has no IF EXISTS, so the log table must be present at version 15 or this
            // statement fails.
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) database), "DROP TABLE `log`");
        } else {
            database.execSQL("DROP TABLE `log`");
        }
        callback.onPostMigrate(database);
    }
}
