/*
 * Builds UniKeyDefaultProtocolMachine instances for Dagger. The factory holds one Provider for
 * each constructor dependency, and each get() or provide() call asks every provider for a value
 * and passes the six results to a new machine. Static create() wraps a set of providers in a
 * factory, while static newProtocolMachine() builds a machine from dependencies that are already
 * resolved, so callers can skip the factory. No machine is cached here, so whether instances are
 * shared depends only on how the providers behave.
 */
package com.nortafen.sdk.support.protocol.model;

import com.nortafen.sdk.residential.persistence.SdkDataStore;
import com.nortafen.sdk.support.crypto.Secret;
import com.nortafen.sdk.support.protocol.callback.UniKeyProtocolCallbackManager;
import com.nortafen.sdk.support.protocol.delegate.CryptoDelegate;
import com.nortafen.sdk.support.protocol.delegate.DataDelegate;
import com.nortafen.sdk.support.protocol.model.commands.PendingCommandsBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, which extends javax.inject.Provider, so the binding graph can hand
 * this object to anything that needs a UniKeyDefaultProtocolMachine.
 */
public final class DefaultProtocolMachineFactory implements Factory<UniKeyDefaultProtocolMachine> {
  /**
   * Providers are stored rather than resolved, so each dependency is looked up only when a machine
   * is built, not when the factory is created.
   */
  private final Provider<DataDelegate> dataDelegateProvider;
  private final Provider<CryptoDelegate> cryptoDelegateProvider;
  private final Provider<UniKeyProtocolCallbackManager> callbackManagerProvider;
  private final Provider<PendingCommandsBuilder> pendingCommandsBuilderProvider;
  private final Provider<Secret.Builder> secretBuilderProvider;
  private final Provider<SdkDataStore> dataStoreProvider;

  public DefaultProtocolMachineFactory(Provider<DataDelegate> dataDelegateProvider,
      Provider<CryptoDelegate> cryptoDelegateProvider,
      Provider<UniKeyProtocolCallbackManager> callbackManagerProvider,
      Provider<PendingCommandsBuilder> pendingCommandsBuilderProvider,
      Provider<Secret.Builder> secretBuilderProvider,
      Provider<SdkDataStore> dataStoreProvider) {
    this.dataDelegateProvider = dataDelegateProvider;
    this.cryptoDelegateProvider = cryptoDelegateProvider;
    this.callbackManagerProvider = callbackManagerProvider;
    this.pendingCommandsBuilderProvider = pendingCommandsBuilderProvider;
    this.secretBuilderProvider = secretBuilderProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  /**
   * Calls each provider's get() in constructor parameter order; if a provider throws, the build
   * stops and no machine is produced.
   */
  public UniKeyDefaultProtocolMachine provide() {
    return newProtocolMachine(dataDelegateProvider.get(), cryptoDelegateProvider.get(), callbackManagerProvider.get(), pendingCommandsBuilderProvider.get(), secretBuilderProvider.get(), dataStoreProvider.get());
  }

  @Override
  public UniKeyDefaultProtocolMachine get() {
    return provide();
  }

  /**
   * The argument order must match the UniKeyDefaultProtocolMachine constructor exactly, because
   * the parameters are passed through positionally.
   */
  public static UniKeyDefaultProtocolMachine newProtocolMachine(DataDelegate dataDelegate,
      CryptoDelegate cryptoDelegate, UniKeyProtocolCallbackManager callbackManager,
      PendingCommandsBuilder pendingCommandsBuilder, Secret.Builder secretBuilder,
      SdkDataStore dataStore) {
    return new UniKeyDefaultProtocolMachine(dataDelegate, cryptoDelegate, callbackManager, pendingCommandsBuilder, secretBuilder, dataStore);
  }

  public static DefaultProtocolMachineFactory create(
      Provider<DataDelegate> dataDelegateProvider,
      Provider<CryptoDelegate> cryptoDelegateProvider,
      Provider<UniKeyProtocolCallbackManager> callbackManagerProvider,
      Provider<PendingCommandsBuilder> pendingCommandsBuilderProvider,
      Provider<Secret.Builder> secretBuilderProvider,
      Provider<SdkDataStore> dataStoreProvider) {
    return new DefaultProtocolMachineFactory(dataDelegateProvider, cryptoDelegateProvider, callbackManagerProvider, pendingCommandsBuilderProvider, secretBuilderProvider, dataStoreProvider);
  }
}
