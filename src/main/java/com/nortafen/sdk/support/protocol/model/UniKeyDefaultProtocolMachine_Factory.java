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
 * Dagger factory for UniKeyDefaultProtocolMachine's @Inject constructor.
 */
public final class UniKeyDefaultProtocolMachine_Factory implements Factory<UniKeyDefaultProtocolMachine> {
  private final Provider<DataDelegate> dataDelegateProvider;

  private final Provider<CryptoDelegate> cryptoDelegateProvider;

  private final Provider<UniKeyProtocolCallbackManager> callbackManagerProvider;

  private final Provider<PendingCommandsBuilder> commandsBuilderProvider;

  private final Provider<Secret.Builder> secretBuilderProvider;

  private final Provider<SdkDataStore> dataStoreProvider;

  public UniKeyDefaultProtocolMachine_Factory(
      Provider<DataDelegate> dataDelegateProvider,
      Provider<CryptoDelegate> cryptoDelegateProvider,
      Provider<UniKeyProtocolCallbackManager> callbackManagerProvider,
      Provider<PendingCommandsBuilder> commandsBuilderProvider,
      Provider<Secret.Builder> secretBuilderProvider,
      Provider<SdkDataStore> dataStoreProvider) {
    this.dataDelegateProvider = dataDelegateProvider;
    this.cryptoDelegateProvider = cryptoDelegateProvider;
    this.callbackManagerProvider = callbackManagerProvider;
    this.commandsBuilderProvider = commandsBuilderProvider;
    this.secretBuilderProvider = secretBuilderProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public UniKeyDefaultProtocolMachine get() {
    return newInstance(dataDelegateProvider.get(), cryptoDelegateProvider.get(), callbackManagerProvider.get(), commandsBuilderProvider.get(), secretBuilderProvider.get(), dataStoreProvider.get());
  }

  public static UniKeyDefaultProtocolMachine_Factory create(Provider<DataDelegate> dataDelegateProvider,
      Provider<CryptoDelegate> cryptoDelegateProvider,
      Provider<UniKeyProtocolCallbackManager> callbackManagerProvider,
      Provider<PendingCommandsBuilder> commandsBuilderProvider,
      Provider<Secret.Builder> secretBuilderProvider,
      Provider<SdkDataStore> dataStoreProvider) {
    return new UniKeyDefaultProtocolMachine_Factory(dataDelegateProvider, cryptoDelegateProvider, callbackManagerProvider, commandsBuilderProvider, secretBuilderProvider, dataStoreProvider);
  }

  public static UniKeyDefaultProtocolMachine newInstance(DataDelegate dataDelegate, CryptoDelegate cryptoDelegate, UniKeyProtocolCallbackManager callbackManager, PendingCommandsBuilder commandsBuilder, Secret.Builder secretBuilder, SdkDataStore dataStore) {
    return new UniKeyDefaultProtocolMachine(dataDelegate, cryptoDelegate, callbackManager, commandsBuilder, secretBuilder, dataStore);
  }
}
