/*
 * Dagger Factory for NetworkOtaUpdateParameterizedDataSource. It holds a Provider of AdminClient
 * and passes the client that provider yields to the data source's constructor.
 */
package com.nortafen.sdk.commercial.data.organization;

import com.nortafen.sdk.commercial.network.admin.AdminClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkOtaUpdateParameterizedDataSource_Factory implements Factory<NetworkOtaUpdateParameterizedDataSource> {
  private final Provider<AdminClient> adminClientProvider;

  public NetworkOtaUpdateParameterizedDataSource_Factory(Provider<AdminClient> adminClientProvider) {
    this.adminClientProvider = adminClientProvider;
  }

  /**
   * Nothing is cached between calls: every get() resolves the provider again and returns a new
   * data source instance.
   */
  @Override
  public NetworkOtaUpdateParameterizedDataSource get() {
    return newInstance(adminClientProvider.get());
  }

  public static NetworkOtaUpdateParameterizedDataSource_Factory create(
      Provider<AdminClient> adminClientProvider) {
    return new NetworkOtaUpdateParameterizedDataSource_Factory(adminClientProvider);
  }

  public static NetworkOtaUpdateParameterizedDataSource newInstance(AdminClient adminClient) {
    return new NetworkOtaUpdateParameterizedDataSource(adminClient);
  }
}
