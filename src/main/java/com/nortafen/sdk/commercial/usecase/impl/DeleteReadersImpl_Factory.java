/*
 * Builds DeleteReadersImpl objects for Dagger from a provider of SqlDelightStatement. create wraps
 * the provider, and get pulls one statement from it on each call and hands it to newInstance,
 * which calls the constructor directly.
 */
package com.nortafen.sdk.commercial.usecase.impl;

import com.squareup.sqldelight.prerelease.SqlDelightStatement;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteReadersImpl_Factory implements Factory<DeleteReadersImpl> {
  private final Provider<SqlDelightStatement> deleteStatementProvider;

  public DeleteReadersImpl_Factory(Provider<SqlDelightStatement> deleteStatementProvider) {
    this.deleteStatementProvider = deleteStatementProvider;
  }

  @Override
  public DeleteReadersImpl get() {
    // Each call asks the provider again, so whether instances end up sharing a statement depends
    // only on that provider.
    return newInstance(deleteStatementProvider.get());
  }

  public static DeleteReadersImpl_Factory create(
      Provider<SqlDelightStatement> deleteStatementProvider) {
    return new DeleteReadersImpl_Factory(deleteStatementProvider);
  }

  public static DeleteReadersImpl newInstance(SqlDelightStatement deleteStatement) {
    return new DeleteReadersImpl(deleteStatement);
  }
}
