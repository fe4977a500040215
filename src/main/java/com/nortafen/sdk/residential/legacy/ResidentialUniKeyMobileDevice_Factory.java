/*
 * Supplies ResidentialUniKeyMobileDevice instances to Dagger from four providers: a
 * pending-commands builder, a Bluetooth service client, a DataDelegateImpl and the protocol
 * callback manager. get() resolves each provider and passes the results to newInstance, which
 * calls the device constructor. create() wraps the four providers in a factory.
 * ServerVerificationBroadcastReceiver fires its results through this same callback manager type.
 * The device and the receiver see the same callbacks only when that provider hands out one shared
 * instance.
 */
package com.nortafen.sdk.residential.legacy;

import com.nortafen.sdk.support.bluetooth.service.IBluetoothServiceClient;
import com.nortafen.sdk.support.protocol.callback.UniKeyProtocolCallbackManager;
import com.nortafen.sdk.support.protocol.model.commands.PendingCommandsBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResidentialUniKeyMobileDevice_Factory implements
    Factory<ResidentialUniKeyMobileDevice> {
  private final Provider<PendingCommandsBuilder> pendingCommandsBuilderProvider;

  private final Provider<IBluetoothServiceClient> bluetoothClientProvider;

  /**
   * DataDelegateImpl is referenced without an import, so it lives in this package.
   */
  private final Provider<DataDelegateImpl> dataDelegateProvider;

  private final Provider<UniKeyProtocolCallbackManager> callbackManagerProvider;

  public ResidentialUniKeyMobileDevice_Factory(
      Provider<PendingCommandsBuilder> pendingCommandsBuilderProvider,
      Provider<IBluetoothServiceClient> bluetoothClientProvider,
      Provider<DataDelegateImpl> dataDelegateProvider,
      Provider<UniKeyProtocolCallbackManager> callbackManagerProvider) {
    this.pendingCommandsBuilderProvider = pendingCommandsBuilderProvider;
    this.bluetoothClientProvider = bluetoothClientProvider;
    this.dataDelegateProvider = dataDelegateProvider;
    this.callbackManagerProvider = callbackManagerProvider;
  }

  /**
   * Every call resolves all four providers again and builds a new device.
   */
  @Override
  public ResidentialUniKeyMobileDevice get() {
    return newInstance(pendingCommandsBuilderProvider.get(), bluetoothClientProvider.get(), dataDelegateProvider.get(), callbackManagerProvider.get());
  }

  public static ResidentialUniKeyMobileDevice_Factory create(
      Provider<PendingCommandsBuilder> pendingCommandsBuilderProvider,
      Provider<IBluetoothServiceClient> bluetoothClientProvider,
      Provider<DataDelegateImpl> dataDelegateProvider,
      Provider<UniKeyProtocolCallbackManager> callbackManagerProvider) {
    return new ResidentialUniKeyMobileDevice_Factory(pendingCommandsBuilderProvider, bluetoothClientProvider, dataDelegateProvider, callbackManagerProvider);
  }

  /**
   * Constructs the device directly when all four dependencies are already at hand.
   */
  public static ResidentialUniKeyMobileDevice newInstance(
      PendingCommandsBuilder pendingCommandsBuilder, IBluetoothServiceClient bluetoothClient,
      DataDelegateImpl dataDelegate, UniKeyProtocolCallbackManager callbackManager) {
    return new ResidentialUniKeyMobileDevice(pendingCommandsBuilder, bluetoothClient, dataDelegate, callbackManager);
  }
}
