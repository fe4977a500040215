/*
 * Supplies ReaderService objects to the dependency graph. It keeps one provider per constructor
 * dependency; get() resolves all of them and passes the values to newInstance, which calls the
 * ReaderService constructor with them in the same order.
 */
package com.nortafen.sdk.commercial;

import com.nortafen.sdk.commercial.data.reader.ReaderSyncedDataSource;
import com.nortafen.sdk.commercial.model.Bluetooth;
import com.nortafen.sdk.commercial.model.UniKeyMobileDevice;
import com.nortafen.sdk.commercial.network.admin.AdminClient;
import com.nortafen.sdk.commercial.usecase.UpdateReaderName;
import com.nortafen.sdk.common.persistence.UniKeyDatabase;
import com.nortafen.sdk.residential.persistence.SdkDataStore;
import com.nortafen.sdk.support.protocol.callback.UniKeyProtocolCallbackManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReaderService_Factory implements Factory<ReaderService> {
  /**
   * Each field is a javax.inject.Provider, so looking up the dependency is put off until get()
   * runs.
   */
  private final Provider<Bluetooth> bluetoothProvider;

  private final Provider<UniKeyProtocolCallbackManager> callbackManagerProvider;

  private final Provider<UniKeyMobileDevice> uniKeyMobileDeviceProvider;

  private final Provider<AdminClient> adminClientProvider;

  private final Provider<SdkDataStore> sdkDataStoreProvider;

  private final Provider<ReaderSyncedDataSource> readerSyncedDataSourceProvider;

  private final Provider<UniKeyDatabase> uniKeyDatabaseProvider;

  /**
   * AdvertisingService comes through a provider like the rest, so it is built or fetched only when
   * get() runs.
   */
  private final Provider<AdvertisingService> advertisingServiceProvider;

  private final Provider<UpdateReaderName> updateReaderNameProvider;

  /**
   * The constructor only stores providers; nothing is resolved until get() is called.
   */
  public ReaderService_Factory(Provider<Bluetooth> bluetoothProvider,
      Provider<UniKeyProtocolCallbackManager> callbackManagerProvider,
      Provider<UniKeyMobileDevice> uniKeyMobileDeviceProvider,
      Provider<AdminClient> adminClientProvider, Provider<SdkDataStore> sdkDataStoreProvider,
      Provider<ReaderSyncedDataSource> readerSyncedDataSourceProvider,
      Provider<UniKeyDatabase> uniKeyDatabaseProvider,
      Provider<AdvertisingService> advertisingServiceProvider,
      Provider<UpdateReaderName> updateReaderNameProvider) {
    this.bluetoothProvider = bluetoothProvider;
    this.callbackManagerProvider = callbackManagerProvider;
    this.uniKeyMobileDeviceProvider = uniKeyMobileDeviceProvider;
    this.adminClientProvider = adminClientProvider;
    this.sdkDataStoreProvider = sdkDataStoreProvider;
    this.readerSyncedDataSourceProvider = readerSyncedDataSourceProvider;
    this.uniKeyDatabaseProvider = uniKeyDatabaseProvider;
    this.advertisingServiceProvider = advertisingServiceProvider;
    this.updateReaderNameProvider = updateReaderNameProvider;
  }

  @Override
  public ReaderService get() {
    // Resolves every provider on each call, in argument order, and returns a new ReaderService; no
    // instance is kept here.
    return newInstance(bluetoothProvider.get(), callbackManagerProvider.get(), uniKeyMobileDeviceProvider.get(), adminClientProvider.get(), sdkDataStoreProvider.get(), readerSyncedDataSourceProvider.get(), uniKeyDatabaseProvider.get(), advertisingServiceProvider.get(), updateReaderNameProvider.get());
  }

  /**
   * Static equivalent of the constructor, with no null checks on the providers.
   */
  public static ReaderService_Factory create(Provider<Bluetooth> bluetoothProvider,
      Provider<UniKeyProtocolCallbackManager> callbackManagerProvider,
      Provider<UniKeyMobileDevice> uniKeyMobileDeviceProvider,
      Provider<AdminClient> adminClientProvider, Provider<SdkDataStore> sdkDataStoreProvider,
      Provider<ReaderSyncedDataSource> readerSyncedDataSourceProvider,
      Provider<UniKeyDatabase> uniKeyDatabaseProvider,
      Provider<AdvertisingService> advertisingServiceProvider,
      Provider<UpdateReaderName> updateReaderNameProvider) {
    return new ReaderService_Factory(bluetoothProvider, callbackManagerProvider, uniKeyMobileDeviceProvider, adminClientProvider, sdkDataStoreProvider, readerSyncedDataSourceProvider, uniKeyDatabaseProvider, advertisingServiceProvider, updateReaderNameProvider);
  }

  /**
   * Builds a ReaderService from values that are already resolved, bypassing providers, and keeps
   * the constructor's parameter order.
   */
  public static ReaderService newInstance(Bluetooth bluetooth,
      UniKeyProtocolCallbackManager callbackManager, UniKeyMobileDevice uniKeyMobileDevice,
      AdminClient adminClient, SdkDataStore sdkDataStore,
      ReaderSyncedDataSource readerSyncedDataSource, UniKeyDatabase uniKeyDatabase,
      AdvertisingService advertisingService, UpdateReaderName updateReaderName) {
    return new ReaderService(bluetooth, callbackManager, uniKeyMobileDevice, adminClient, sdkDataStore, readerSyncedDataSource, uniKeyDatabase, advertisingService, updateReaderName);
  }
}
