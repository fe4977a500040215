/*
 * Dagger factory for a SqlDelightStatement built from the SQLite database: get() resolves the
 * database and hands it to the method on UseCaseModule's Companion object, rejecting a null
 * result.
 */
package com.nortafen.sdk.commercial.dagger.modules;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.squareup.sqldelight.prerelease.SqlDelightStatement;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_Companion_DeleteReadersSqlStatement$sdk_releaseFactory implements Factory<SqlDelightStatement> {
  private final Provider<SupportSQLiteDatabase> sqLiteDatabaseProvider;

  public UseCaseModule_Companion_DeleteReadersSqlStatement$sdk_releaseFactory(
      Provider<SupportSQLiteDatabase> sqLiteDatabaseProvider) {
    this.sqLiteDatabaseProvider = sqLiteDatabaseProvider;
  }

  @Override
  public SqlDelightStatement get() {
    // The database provider is asked on each call, so any reuse of the statement depends on the
    // component and the Companion method.
    return deleteReadersSqlStatement$sdk_release(sqLiteDatabaseProvider.get());
  }

  public static UseCaseModule_Companion_DeleteReadersSqlStatement$sdk_releaseFactory create(
      Provider<SupportSQLiteDatabase> sqLiteDatabaseProvider) {
    return new UseCaseModule_Companion_DeleteReadersSqlStatement$sdk_releaseFactory(sqLiteDatabaseProvider);
  }

  public static SqlDelightStatement deleteReadersSqlStatement$sdk_release(
      SupportSQLiteDatabase sqLiteDatabase) {
    // Calls through the Companion instance, unlike the sibling factory that calls UseCaseModule
    // directly.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.Companion.deleteReadersSqlStatement$sdk_release(sqLiteDatabase));
  }
}
