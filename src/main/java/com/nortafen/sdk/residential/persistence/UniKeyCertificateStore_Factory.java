/*
 * Builds UniKeyCertificateStore objects for injection; get() pulls a SharedPreferenceStore and
 * then a Context from their providers and passes both to the constructor via newInstance.
 */
package com.nortafen.sdk.residential.persistence;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UniKeyCertificateStore_Factory implements Factory<UniKeyCertificateStore> {
  private final Provider<SharedPreferenceStore> storeProvider;

  private final Provider<Context> contextProvider;

  public UniKeyCertificateStore_Factory(
      Provider<SharedPreferenceStore> storeProvider, Provider<Context> contextProvider) {
    this.storeProvider = storeProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public UniKeyCertificateStore get() {
    // Both providers are consulted on every call, so a new certificate store is made each time
    // even if the dependencies are shared.
    return newInstance(storeProvider.get(), contextProvider.get());
  }

  public static UniKeyCertificateStore_Factory create(
      Provider<SharedPreferenceStore> storeProvider, Provider<Context> contextProvider) {
    return new UniKeyCertificateStore_Factory(storeProvider, contextProvider);
  }

  public static UniKeyCertificateStore newInstance(
      SharedPreferenceStore store, Context context) {
    return new UniKeyCertificateStore(store, context);
  }
}
