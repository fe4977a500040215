/*
 * Dagger Factory for NetworkOrganizationDataSource, building it around an AdminClient taken from a
 * Provider.
 */
package com.nortafen.sdk.commercial.data.organization;

import com.nortafen.sdk.commercial.network.admin.AdminClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkOrganizationDataSource_Factory implements Factory<NetworkOrganizationDataSource> {
  private final Provider<AdminClient> apiClientProvider;

  public NetworkOrganizationDataSource_Factory(Provider<AdminClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  /**
   * Each call gets the client from the provider again and constructs a fresh data source around
   * it.
   */
  @Override
  public NetworkOrganizationDataSource get() {
    return newInstance(apiClientProvider.get());
  }

  public static NetworkOrganizationDataSource_Factory create(Provider<AdminClient> apiClientProvider) {
    return new NetworkOrganizationDataSource_Factory(apiClientProvider);
  }

  public static NetworkOrganizationDataSource newInstance(AdminClient apiClient) {
    return new NetworkOrganizationDataSource(apiClient);
  }
}
