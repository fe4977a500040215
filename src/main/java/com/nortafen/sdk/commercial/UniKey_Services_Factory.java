/*
 * Supplies the UniKey.Services holder, which bundles the device-credential, reader and advertising
 * services with the database and the compatibility service. get() resolves all five providers and
 * passes them to newInstance, which calls the Services constructor. SdkComponent exposes this type
 * through services().
 */
package com.nortafen.sdk.commercial;

import com.nortafen.sdk.common.persistence.UniKeyDatabase;
import com.nortafen.sdk.service.CompatibilityService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UniKey_Services_Factory implements Factory<UniKey.Services> {
  private final Provider<DeviceCredentialService> deviceCredentialServiceProvider;

  private final Provider<ReaderService> readerServiceProvider;

  private final Provider<AdvertisingService> advertisingServiceProvider;

  private final Provider<UniKeyDatabase> unikeyDatabaseProvider;

  private final Provider<CompatibilityService> compatibilityServiceProvider;

  public UniKey_Services_Factory(Provider<DeviceCredentialService> deviceCredentialServiceProvider,
      Provider<ReaderService> readerServiceProvider,
      Provider<AdvertisingService> advertisingServiceProvider,
      Provider<UniKeyDatabase> unikeyDatabaseProvider,
      Provider<CompatibilityService> compatibilityServiceProvider) {
    this.deviceCredentialServiceProvider = deviceCredentialServiceProvider;
    this.readerServiceProvider = readerServiceProvider;
    this.advertisingServiceProvider = advertisingServiceProvider;
    this.unikeyDatabaseProvider = unikeyDatabaseProvider;
    this.compatibilityServiceProvider = compatibilityServiceProvider;
  }

  @Override
  public UniKey.Services get() {
    // Each call resolves every provider in argument order and builds a new holder; the services
    // inside it are whatever the providers return, so scoped providers can hand the same instances
    // to several holders.
    return newInstance(deviceCredentialServiceProvider.get(), readerServiceProvider.get(), advertisingServiceProvider.get(), unikeyDatabaseProvider.get(), compatibilityServiceProvider.get());
  }

  public static UniKey_Services_Factory create(
      Provider<DeviceCredentialService> deviceCredentialServiceProvider,
      Provider<ReaderService> readerServiceProvider,
      Provider<AdvertisingService> advertisingServiceProvider,
      Provider<UniKeyDatabase> unikeyDatabaseProvider,
      Provider<CompatibilityService> compatibilityServiceProvider) {
    // Static wrapper around the constructor; it does not check the providers for null.
    return new UniKey_Services_Factory(deviceCredentialServiceProvider, readerServiceProvider, advertisingServiceProvider, unikeyDatabaseProvider, compatibilityServiceProvider);
  }

  /**
   * Builds the holder from services that are already resolved, bypassing providers, for cases
   * where the values are already at hand.
   */
  public static UniKey.Services newInstance(DeviceCredentialService deviceCredentialService,
      ReaderService readerService, AdvertisingService advertisingService,
      UniKeyDatabase unikeyDatabase, CompatibilityService compatibilityService) {
    return new UniKey.Services(deviceCredentialService, readerService, advertisingService, unikeyDatabase, compatibilityService);
  }
}
