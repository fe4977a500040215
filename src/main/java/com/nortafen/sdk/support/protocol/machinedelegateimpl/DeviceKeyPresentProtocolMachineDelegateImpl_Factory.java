/*
 * Implements Dagger's Factory, building KeyProvisioningHandler instances from eight Providers, one
 * per constructor argument. get() resolves every provider on each call and passes the values to
 * newInstance in the handler constructor's parameter order, so every call yields a new handler.
 * The two static methods give other entry points: create() wraps a set of providers in a new
 * factory, and newInstance() takes values that are already resolved.
 */
package com.nortafen.sdk.support.protocol.machinedelegateimpl;

import com.nortafen.sdk.residential.persistence.SdkDataStore;
import com.nortafen.sdk.support.crypto.Secret;
import com.nortafen.sdk.support.protocol.callback.UniKeyProtocolCallbackManager;
import com.nortafen.sdk.support.protocol.delegate.CryptoDelegate;
import com.nortafen.sdk.support.protocol.delegate.DataDelegate;
import com.nortafen.sdk.support.protocol.model.ConnectionInfo;
import com.nortafen.sdk.support.protocol.model.MessageBuffer;
import com.nortafen.sdk.support.protocol2.Packet;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceKeyPresentProtocolMachineDelegateImpl_Factory implements Factory<KeyProvisioningHandler> {
  /**
   * Each provider supplies one constructor argument. The fields follow the argument order that
   * get() uses.
   */
  private final Provider<Packet> machineProvider;

  private final Provider<DataDelegate> dataProvider;

  private final Provider<CryptoDelegate> cryptoProvider;

  private final Provider<MessageBuffer> commandChannelProvider;

  private final Provider<SdkDataStore> dataStoreProvider;

  private final Provider<ConnectionInfo> connectionInfoProvider;

  private final Provider<UniKeyProtocolCallbackManager> callbackManagerProvider;

  private final Provider<Secret.Builder> secretBuilderProvider;

  /**
   * Only stores the providers and calls none of them. Nothing is resolved until get().
   */
  public DeviceKeyPresentProtocolMachineDelegateImpl_Factory(Provider<Packet> machineProvider, Provider<DataDelegate> dataProvider, Provider<CryptoDelegate> cryptoProvider, Provider<MessageBuffer> commandChannelProvider, Provider<SdkDataStore> dataStoreProvider, Provider<ConnectionInfo> connectionInfoProvider, Provider<UniKeyProtocolCallbackManager> callbackManagerProvider, Provider<Secret.Builder> secretBuilderProvider) {  
    this.machineProvider = machineProvider;
    this.dataProvider = dataProvider;
    this.cryptoProvider = cryptoProvider;
    this.commandChannelProvider = commandChannelProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.connectionInfoProvider = connectionInfoProvider;
    this.callbackManagerProvider = callbackManagerProvider;
    this.secretBuilderProvider = secretBuilderProvider;
  }

  /**
   * Calls each provider's get() once, in field order. A provider that returns new objects
   * therefore gives each handler its own dependency.
   */
  @Override
  public KeyProvisioningHandler get() {  
    return newInstance(machineProvider.get(), dataProvider.get(), cryptoProvider.get(), commandChannelProvider.get(), dataStoreProvider.get(), connectionInfoProvider.get(), callbackManagerProvider.get(), secretBuilderProvider.get());
  }

  /**
   * Static shorthand for the constructor, taking the same eight providers in the same order.
   */
  public static DeviceKeyPresentProtocolMachineDelegateImpl_Factory create(Provider<Packet> machineProvider, Provider<DataDelegate> dataProvider, Provider<CryptoDelegate> cryptoProvider, Provider<MessageBuffer> commandChannelProvider, Provider<SdkDataStore> dataStoreProvider, Provider<ConnectionInfo> connectionInfoProvider, Provider<UniKeyProtocolCallbackManager> callbackManagerProvider, Provider<Secret.Builder> secretBuilderProvider) {  
    return new DeviceKeyPresentProtocolMachineDelegateImpl_Factory(machineProvider, dataProvider, cryptoProvider, commandChannelProvider, dataStoreProvider, connectionInfoProvider, callbackManagerProvider, secretBuilderProvider);
  }

  /**
   * Passes its arguments straight to the KeyProvisioningHandler constructor, with the packet
   * first, the same order createDeviceKeyPresentProtocolMachine uses.
   */
  public static KeyProvisioningHandler newInstance(Packet machine, DataDelegate dataDelegate, CryptoDelegate cryptoDelegate, MessageBuffer commandChannel, SdkDataStore dataStore, ConnectionInfo connectionInfo, UniKeyProtocolCallbackManager callbackManager, Secret.Builder secretBuilder) {  
    return new KeyProvisioningHandler(machine, dataDelegate, cryptoDelegate, commandChannel, dataStore, connectionInfo, callbackManager, secretBuilder);
  }
}
