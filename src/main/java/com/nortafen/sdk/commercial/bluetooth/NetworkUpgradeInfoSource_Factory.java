/*
 * Dagger factory for NetworkUpgradeInfoSource, whose only dependency is a
 * SoftwareUpdateSyncedDataSource. get() asks the provider for that source on every call and builds
 * a new instance each time, caching nothing.
 */
package com.nortafen.sdk.commercial.bluetooth;

import com.nortafen.sdk.commercial.data.organization.SoftwareUpdateSyncedDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkUpgradeInfoSource_Factory implements Factory<NetworkUpgradeInfoSource> {
  private final Provider<SoftwareUpdateSyncedDataSource> softwareUpdateSyncedDataSourceProvider;

  public NetworkUpgradeInfoSource_Factory(
      Provider<SoftwareUpdateSyncedDataSource> softwareUpdateSyncedDataSourceProvider) {
    this.softwareUpdateSyncedDataSourceProvider = softwareUpdateSyncedDataSourceProvider;
  }

  public static NetworkUpgradeInfoSource_Factory create(
      Provider<SoftwareUpdateSyncedDataSource> softwareUpdateSyncedDataSourceProvider) {
    return new NetworkUpgradeInfoSource_Factory(softwareUpdateSyncedDataSourceProvider);
  }

  /**
   * Builds directly from a resolved data source, with no provider involved.
   */
  public static NetworkUpgradeInfoSource newInstance(
      SoftwareUpdateSyncedDataSource softwareUpdateSyncedDataSource) {
    return new NetworkUpgradeInfoSource(softwareUpdateSyncedDataSource);
  }

  @Override
  public NetworkUpgradeInfoSource get() {
    return newInstance(softwareUpdateSyncedDataSourceProvider.get());
  }
}
