/*
 * Dagger Factory for SoftwareUpdateSyncedDataSource, whose single dependency is a
 * ParameterizedDataSource that takes a String parameter and yields GetSoftwareUpdateResponse
 * values. It keeps the Provider of that data source and hands the result to the constructor on
 * demand.
 */
package com.nortafen.sdk.commercial.data.organization;

import com.nortafen.sdk.commercial.network.admin.values.GetSoftwareUpdateResponse;
import com.nortafen.sdk.common.sync.ParameterizedDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SoftwareUpdateSyncedDataSource_Factory implements Factory<SoftwareUpdateSyncedDataSource> {
  /**
   * Declared by its interface type, so the bound implementation decides where the update responses
   * come from.
   */
  private final Provider<ParameterizedDataSource<GetSoftwareUpdateResponse, String>> getSoftwareUpdateResponsesDataSourceProvider;

  public SoftwareUpdateSyncedDataSource_Factory(
      Provider<ParameterizedDataSource<GetSoftwareUpdateResponse, String>> getSoftwareUpdateResponsesDataSourceProvider) {
    this.getSoftwareUpdateResponsesDataSourceProvider = getSoftwareUpdateResponsesDataSourceProvider;
  }

  /**
   * Resolves the provider on every call, producing a new SoftwareUpdateSyncedDataSource each time.
   */
  @Override
  public SoftwareUpdateSyncedDataSource get() {
    return newInstance(getSoftwareUpdateResponsesDataSourceProvider.get());
  }

  public static SoftwareUpdateSyncedDataSource_Factory create(
      Provider<ParameterizedDataSource<GetSoftwareUpdateResponse, String>> getSoftwareUpdateResponsesDataSourceProvider) {
    return new SoftwareUpdateSyncedDataSource_Factory(getSoftwareUpdateResponsesDataSourceProvider);
  }

  public static SoftwareUpdateSyncedDataSource newInstance(
      ParameterizedDataSource<GetSoftwareUpdateResponse, String> getSoftwareUpdateResponsesDataSource) {
    return new SoftwareUpdateSyncedDataSource(getSoftwareUpdateResponsesDataSource);
  }
}
