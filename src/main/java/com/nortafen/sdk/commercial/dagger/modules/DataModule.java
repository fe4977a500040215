/*
 * Provides the database in three linked bindings: a configuration that names the file and the
 * callback, the framework open-helper factory, and the writable database from a helper that the
 * factory builds from both. Dagger resolves them in a chain, so a request for
 * SupportSQLiteDatabase builds the other two first.
 */
package com.nortafen.sdk.commercial.dagger.modules;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import com.nortafen.sdk.commercial.persistence.SmartReaderSqliteOpenHelperCallback;

import dagger.Module;
import dagger.Provides;

/**
 * The smart reader database: one file, opened through the framework SQLite helper with the
 * callback that creates and upgrades its tables.
 */
@Module
public abstract class DataModule {
	private static final String DATABASE_NAME = "smart_reader.db";

	@Provides
	static SupportSQLiteOpenHelper.Configuration provideSQLiteOpenHelperConfiguration(
			Context context, SmartReaderSqliteOpenHelperCallback callback) {
		return SupportSQLiteOpenHelper.Configuration.builder(context).name(DATABASE_NAME).callback(callback).build();
	}

	@Provides
	static SupportSQLiteOpenHelper.Factory providesSupportSQLiteOpenHelperFactory() {
		return new FrameworkSQLiteOpenHelperFactory();
	}

	@Provides
	static SupportSQLiteDatabase provideSupportSqliteDatabase(SupportSQLiteOpenHelper.Configuration configuration,
															  SupportSQLiteOpenHelper.Factory factory) {
		// getWritableDatabase opens the file on whichever thread resolves this binding; with no
		// scope annotation here, each resolution builds its own helper.
		return factory.create(configuration).getWritableDatabase();
	}
}
