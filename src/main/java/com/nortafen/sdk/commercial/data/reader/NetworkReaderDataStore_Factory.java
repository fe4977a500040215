/*
 * Dagger factory for NetworkReaderDataStore that reaches its package-private constructor with an
 * AdminClient taken from the provider.
 */
package com.nortafen.sdk.commercial.data.reader;

import com.nortafen.sdk.commercial.network.admin.AdminClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkReaderDataStore_Factory implements Factory<NetworkReaderDataStore> {
  private final Provider<AdminClient> adminClientProvider;

  public NetworkReaderDataStore_Factory(Provider<AdminClient> adminClientProvider) {
    this.adminClientProvider = adminClientProvider;
  }

  @Override
  public NetworkReaderDataStore get() {
    // Each get builds a new store with whatever AdminClient the provider returns. newInstance
    // serves callers that already hold a client.
    return newInstance(adminClientProvider.get());
  }

  public static NetworkReaderDataStore_Factory create(Provider<AdminClient> adminClientProvider) {
    return new NetworkReaderDataStore_Factory(adminClientProvider);
  }

  public static NetworkReaderDataStore newInstance(AdminClient adminClient) {
    return new NetworkReaderDataStore(adminClient);
  }
}
