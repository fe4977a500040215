/*
 * Supplies SmartReaderSqliteOpenHelperCallback for dependency injection. The callback takes no
 * arguments, so create returns one shared factory while each get() builds a new callback.
 */
package com.nortafen.sdk.commercial.persistence;

import dagger.internal.Factory;

public final class SmartReaderSqliteOpenHelperCallback_Factory
    implements Factory<SmartReaderSqliteOpenHelperCallback> {
  @Override
  public SmartReaderSqliteOpenHelperCallback get() {
    return newInstance();
  }

  public static SmartReaderSqliteOpenHelperCallback_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SmartReaderSqliteOpenHelperCallback newInstance() {
    return new SmartReaderSqliteOpenHelperCallback();
  }

  /**
   * The holder class delays creating the shared factory until create() first touches it.
   */
  private static final class InstanceHolder {
    private static final SmartReaderSqliteOpenHelperCallback_Factory INSTANCE = new SmartReaderSqliteOpenHelperCallback_Factory();
  }
}
