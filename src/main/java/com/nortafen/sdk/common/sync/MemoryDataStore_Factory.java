/*
 * Supplies MemoryDataStore objects for Dagger. One raw-typed factory object is cast to each
 * requested element type, which works because it holds no state and each get builds a new store.
 */
package com.nortafen.sdk.common.sync;

import dagger.internal.Factory;

public final class MemoryDataStore_Factory<T> implements Factory<MemoryDataStore<T>> {
  private static final MemoryDataStore_Factory INSTANCE = new MemoryDataStore_Factory<>();

  @Override
  public MemoryDataStore<T> get() {
    return newInstance();
  }

  public static <T> MemoryDataStore_Factory<T> create() {
    return (MemoryDataStore_Factory<T>) INSTANCE;
  }

  public static <T> MemoryDataStore<T> newInstance() {
    return new MemoryDataStore<>();
  }
}
