/*
 * Builds the UniKey.Services bundle from sixteen providers. They cover authentication, hardware
 * and key services, Bluetooth and protocol helpers, two mobile devices, lock and account stores,
 * two databases, compatibility and remote locks. The constructor and create() only record the
 * providers, and nothing is resolved until get(). get() pulls one value from each provider and
 * passes them, in a fixed order, to newInstance, which calls the UniKey.Services constructor.
 * newInstance can also be called directly with objects that are already built.
 */
package com.nortafen.sdk.residential;

import com.nortafen.sdk.common.persistence.Database;
import com.nortafen.sdk.common.persistence.UniKeyDatabase;
import com.nortafen.sdk.residential.auth.AuthenticationService;
import com.nortafen.sdk.residential.hardware.HardwareService;
import com.nortafen.sdk.residential.hardware.RemoteLockService;
import com.nortafen.sdk.residential.key.KeyService;
import com.nortafen.sdk.residential.legacy.AccountManager;
import com.nortafen.sdk.residential.legacy.DataDelegateImpl;
import com.nortafen.sdk.residential.model.UniKeyMobileDevice;
import com.nortafen.sdk.residential.persistence.LockManager;
import com.nortafen.sdk.residential.persistence.impl.LockAndPermissionStore;
import com.nortafen.sdk.service.CompatibilityService;
import com.nortafen.sdk.support.bluetooth.service.IBluetoothServiceClient;
import com.nortafen.sdk.support.protocol.callback.UniKeyProtocolCallbackManager;
import com.nortafen.sdk.support.protocol.model.commands.PendingCommandsBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Factory so the component can hold it as a provider of UniKey.Services. It keeps no
 * built instance, so each get() yields a new bundle.
 */
public final class UniKey_Services_Factory implements Factory<UniKey.Services> {
  /**
   * Each field holds a provider rather than a service, so resolution waits until get(). Values can
   * differ between calls if a provider hands out new objects.
   */
  private final Provider<AuthenticationService> authenticationServiceProvider;

  private final Provider<HardwareService> hardwareServiceProvider;

  private final Provider<KeyService> keyServiceProvider;

  private final Provider<DataDelegateImpl> dataDelegateProvider;

  private final Provider<IBluetoothServiceClient> bluetoothClientProvider;

  private final Provider<PendingCommandsBuilder> pendingCommandsBuilderProvider;

  private final Provider<UniKeyProtocolCallbackManager> protocolCallbackManagerProvider;

  /**
   * Both this field and secondaryMobileDeviceProvider supply UniKeyMobileDevice, so the compiler
   * cannot catch the two being swapped. They are told apart only by their position in the
   * constructor, create, get and newInstance argument lists.
   */
  private final Provider<UniKeyMobileDevice> mobileDeviceProvider;

  private final Provider<UniKeyMobileDevice> secondaryMobileDeviceProvider;

  private final Provider<LockManager> lockManagerProvider;

  private final Provider<LockAndPermissionStore> lockAndPermissionStoreProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<UniKeyDatabase> uniKeyDatabaseProvider;

  private final Provider<Database> databaseProvider;

  private final Provider<CompatibilityService> compatibilityServiceProvider;

  private final Provider<RemoteLockService> remoteLockServiceProvider;

  public UniKey_Services_Factory(Provider<AuthenticationService> authenticationServiceProvider,
      Provider<HardwareService> hardwareServiceProvider, Provider<KeyService> keyServiceProvider,
      Provider<DataDelegateImpl> dataDelegateProvider,
      Provider<IBluetoothServiceClient> bluetoothClientProvider,
      Provider<PendingCommandsBuilder> pendingCommandsBuilderProvider,
      Provider<UniKeyProtocolCallbackManager> protocolCallbackManagerProvider,
      Provider<UniKeyMobileDevice> mobileDeviceProvider,
      Provider<UniKeyMobileDevice> secondaryMobileDeviceProvider,
      Provider<LockManager> lockManagerProvider,
      Provider<LockAndPermissionStore> lockAndPermissionStoreProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<UniKeyDatabase> uniKeyDatabaseProvider, Provider<Database> databaseProvider,
      Provider<CompatibilityService> compatibilityServiceProvider,
      Provider<RemoteLockService> remoteLockServiceProvider) {
    // These assignments only store the providers. No provider is called during construction, so
    // building the factory builds none of its dependencies.
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.hardwareServiceProvider = hardwareServiceProvider;
    this.keyServiceProvider = keyServiceProvider;
    this.dataDelegateProvider = dataDelegateProvider;
    this.bluetoothClientProvider = bluetoothClientProvider;
    this.pendingCommandsBuilderProvider = pendingCommandsBuilderProvider;
    this.protocolCallbackManagerProvider = protocolCallbackManagerProvider;
    // mobileDevice comes before secondaryMobileDevice here and in every later argument list.
    this.mobileDeviceProvider = mobileDeviceProvider;
    this.secondaryMobileDeviceProvider = secondaryMobileDeviceProvider;
    this.lockManagerProvider = lockManagerProvider;
    this.lockAndPermissionStoreProvider = lockAndPermissionStoreProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.uniKeyDatabaseProvider = uniKeyDatabaseProvider;
    this.databaseProvider = databaseProvider;
    this.compatibilityServiceProvider = compatibilityServiceProvider;
    this.remoteLockServiceProvider = remoteLockServiceProvider;
  }

  @Override
  public UniKey.Services get() {
    // Providers are called left to right in field order, once each per get(). If a provider
    // throws, the remaining ones are not resolved and no Services object is produced.
    return newInstance(authenticationServiceProvider.get(), hardwareServiceProvider.get(), keyServiceProvider.get(), dataDelegateProvider.get(), bluetoothClientProvider.get(), pendingCommandsBuilderProvider.get(), protocolCallbackManagerProvider.get(), mobileDeviceProvider.get(), secondaryMobileDeviceProvider.get(), lockManagerProvider.get(), lockAndPermissionStoreProvider.get(), accountManagerProvider.get(), uniKeyDatabaseProvider.get(), databaseProvider.get(), compatibilityServiceProvider.get(), remoteLockServiceProvider.get());
  }

  /**
   * Static entry point used in place of the constructor. It takes the same sixteen providers in
   * the same order and returns a new factory.
   */
  public static UniKey_Services_Factory create(
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<HardwareService> hardwareServiceProvider, Provider<KeyService> keyServiceProvider,
      Provider<DataDelegateImpl> dataDelegateProvider,
      Provider<IBluetoothServiceClient> bluetoothClientProvider,
      Provider<PendingCommandsBuilder> pendingCommandsBuilderProvider,
      Provider<UniKeyProtocolCallbackManager> protocolCallbackManagerProvider,
      Provider<UniKeyMobileDevice> mobileDeviceProvider,
      Provider<UniKeyMobileDevice> secondaryMobileDeviceProvider,
      Provider<LockManager> lockManagerProvider,
      Provider<LockAndPermissionStore> lockAndPermissionStoreProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<UniKeyDatabase> uniKeyDatabaseProvider, Provider<Database> databaseProvider,
      Provider<CompatibilityService> compatibilityServiceProvider,
      Provider<RemoteLockService> remoteLockServiceProvider) {
    return new UniKey_Services_Factory(authenticationServiceProvider, hardwareServiceProvider, keyServiceProvider, dataDelegateProvider, bluetoothClientProvider, pendingCommandsBuilderProvider, protocolCallbackManagerProvider, mobileDeviceProvider, secondaryMobileDeviceProvider, lockManagerProvider, lockAndPermissionStoreProvider, accountManagerProvider, uniKeyDatabaseProvider, databaseProvider, compatibilityServiceProvider, remoteLockServiceProvider);
  }

  /**
   * The argument order mirrors the UniKey.Services constructor exactly. When adding, removing or
   * reordering a dependency, the fields, constructor, create, get and this method must all change
   * together.
   */
  public static UniKey.Services newInstance(AuthenticationService authenticationService,
      HardwareService hardwareService, KeyService keyService, DataDelegateImpl dataDelegate,
      IBluetoothServiceClient bluetoothClient,
      PendingCommandsBuilder pendingCommandsBuilder,
      UniKeyProtocolCallbackManager protocolCallbackManager, UniKeyMobileDevice mobileDevice,
      UniKeyMobileDevice secondaryMobileDevice, LockManager lockManager,
      LockAndPermissionStore lockAndPermissionStore, AccountManager accountManager,
      UniKeyDatabase uniKeyDatabase, Database database,
      CompatibilityService compatibilityService, RemoteLockService remoteLockService) {
    // Arguments are passed through unchanged, so a null from any provider reaches UniKey.Services
    // as is.
    return new UniKey.Services(authenticationService, hardwareService, keyService, dataDelegate, bluetoothClient, pendingCommandsBuilder, protocolCallbackManager, mobileDevice, secondaryMobileDevice, lockManager, lockAndPermissionStore, accountManager, uniKeyDatabase, database, compatibilityService, remoteLockService);
  }
}
