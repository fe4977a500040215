/*
 * Dagger factory for a SqlDelightStatement built from the SQLite database: get() resolves the
 * database and passes it to UseCaseModule's static method, throwing if that method returns null.
 */
package com.nortafen.sdk.commercial.dagger.modules;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.squareup.sqldelight.prerelease.SqlDelightStatement;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_DeleteReadersSqlStatement$sdk_releaseFactory implements Factory<SqlDelightStatement> {
  private final Provider<SupportSQLiteDatabase> sqLiteDatabaseProvider;

  public UseCaseModule_DeleteReadersSqlStatement$sdk_releaseFactory(
      Provider<SupportSQLiteDatabase> sqLiteDatabaseProvider) {
    this.sqLiteDatabaseProvider = sqLiteDatabaseProvider;
  }

  @Override
  public SqlDelightStatement get() {
    // The database is fetched from its provider on every call, before the statement is built.
    return deleteReadersSqlStatement$sdk_release(sqLiteDatabaseProvider.get());
  }

  public static UseCaseModule_DeleteReadersSqlStatement$sdk_releaseFactory create(
      Provider<SupportSQLiteDatabase> sqLiteDatabaseProvider) {
    return new UseCaseModule_DeleteReadersSqlStatement$sdk_releaseFactory(sqLiteDatabaseProvider);
  }

  public static SqlDelightStatement deleteReadersSqlStatement$sdk_release(
      SupportSQLiteDatabase sqLiteDatabase) {
    // Calls UseCaseModule directly rather than through its Companion object as the sibling factory
    // does; both yield the same type.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.deleteReadersSqlStatement$sdk_release(sqLiteDatabase));
  }
}
