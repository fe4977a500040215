/*
 * Creates HardwareService instances for Dagger from six providers, one for each constructor
 * argument. get pulls a value from every provider and hands them to newInstance, which calls the
 * package-private constructor. The static create and newInstance methods let callers build the
 * factory or a service directly. Each get yields a separate HardwareService, so the listener state
 * one instance holds is not seen by another.
 */
package com.nortafen.sdk.residential.hardware;

import com.squareup.moshi.Moshi;
import com.nortafen.sdk.residential.hardware.network.HardwareClient;
import com.nortafen.sdk.residential.key.LegacyKeyStore;
import com.nortafen.sdk.residential.persistence.SdkDataStore;
import com.nortafen.sdk.support.protocol.callback.UniKeyProtocolCallbackManager;
import com.nortafen.sdk.support.protocol.model.commands.PendingCommandsBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HardwareService_Factory implements Factory<HardwareService> {
  private final Provider<SdkDataStore> sdkDataStoreProvider;

  private final Provider<HardwareClient> hardwareClientProvider;

  private final Provider<UniKeyProtocolCallbackManager> callbackManagerProvider;

  private final Provider<PendingCommandsBuilder> pendingCommandsBuilderProvider;

  private final Provider<LegacyKeyStore> legacyKeyStoreProvider;

  private final Provider<Moshi> moshiProvider;

  /**
   * Only stores the providers; none of them is called until get runs.
   */
  public HardwareService_Factory(Provider<SdkDataStore> sdkDataStoreProvider,
      Provider<HardwareClient> hardwareClientProvider,
      Provider<UniKeyProtocolCallbackManager> callbackManagerProvider,
      Provider<PendingCommandsBuilder> pendingCommandsBuilderProvider,
      Provider<LegacyKeyStore> legacyKeyStoreProvider, Provider<Moshi> moshiProvider) {
    this.sdkDataStoreProvider = sdkDataStoreProvider;
    this.hardwareClientProvider = hardwareClientProvider;
    this.callbackManagerProvider = callbackManagerProvider;
    this.pendingCommandsBuilderProvider = pendingCommandsBuilderProvider;
    this.legacyKeyStoreProvider = legacyKeyStoreProvider;
    this.moshiProvider = moshiProvider;
  }

  public static HardwareService_Factory create(Provider<SdkDataStore> sdkDataStoreProvider,
      Provider<HardwareClient> hardwareClientProvider,
      Provider<UniKeyProtocolCallbackManager> callbackManagerProvider,
      Provider<PendingCommandsBuilder> pendingCommandsBuilderProvider,
      Provider<LegacyKeyStore> legacyKeyStoreProvider, Provider<Moshi> moshiProvider) {
    return new HardwareService_Factory(sdkDataStoreProvider, hardwareClientProvider, callbackManagerProvider, pendingCommandsBuilderProvider, legacyKeyStoreProvider, moshiProvider);
  }

  /**
   * Arguments are passed in the HardwareService constructor's order, which puts callbackManager
   * before pendingCommandsBuilder, unlike the field order used elsewhere in the service.
   */
  public static HardwareService newInstance(SdkDataStore sdkDataStore,
      HardwareClient hardwareClient, UniKeyProtocolCallbackManager callbackManager,
      PendingCommandsBuilder pendingCommandsBuilder, LegacyKeyStore legacyKeyStore, Moshi moshi) {
    return new HardwareService(sdkDataStore, hardwareClient, callbackManager, pendingCommandsBuilder, legacyKeyStore, moshi);
  }

  @Override
  public HardwareService get() {
    // Every call resolves all six providers and builds a new service; whether the dependencies are
    // shared between services depends on what each provider returns.
    return newInstance(sdkDataStoreProvider.get(), hardwareClientProvider.get(), callbackManagerProvider.get(), pendingCommandsBuilderProvider.get(), legacyKeyStoreProvider.get(), moshiProvider.get());
  }
}
