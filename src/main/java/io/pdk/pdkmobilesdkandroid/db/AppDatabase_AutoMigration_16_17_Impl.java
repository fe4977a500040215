/*
 * Room migration from version 16 to 17 that drops the history table and then hands the database to
 * the Migration16to17Spec callback.
 */
package io.pdk.pdkmobilesdkandroid.db;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

final class AppDatabase_AutoMigration_16_17_Impl extends Migration {
    private final AutoMigrationSpec callback;

    public AppDatabase_AutoMigration_16_17_Impl() {
        super(16, 17);
        this.callback = new AppDatabase.Migration16to17Spec();
    }

    @Override
    public void migrate(final SupportSQLiteDatabase database) {
        if ((Object) database instanceof SQLiteDatabase) {
            // DROP TABLE has no IF EXISTS, so the history table must be present at version 16 or
            // this statement fails.
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) database), "DROP TABLE `history`");
        } else {
            database.execSQL("DROP TABLE `history`");
        }
        callback.onPostMigrate(database);
    }
}
