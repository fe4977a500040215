/*
 * Builds the residential SDK's object graph from six values the caller supplies: an Android
 * context, a configuration, a UUID list, a base URL, application info and a salt generator. The
 * nested Builder collects and checks these values. The private constructor keeps two of them and
 * runs initialize, which creates javax.inject providers in dependency order, each one capturing
 * providers made before it. services() is the only public way out of the graph. It mixes objects
 * taken from cached providers with objects built fresh by the private helper methods, and the
 * DoubleCheck and SingleCheck wrappers keep the shared state between calls.
 */
package com.nortafen.sdk.residential;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Vibrator;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.work.WorkManager;
import androidx.work.WorkerFactory;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.nortafen.sdk.AppVersionInfo;
import com.nortafen.sdk.ApplicationInfo;
import com.nortafen.sdk.Configuration;
import com.nortafen.sdk.commercial.network.AccountStoreBackedAccountProvider;
import com.nortafen.sdk.commercial.network.AccountStoreBackedAccountProvider_Factory;
import com.nortafen.sdk.commercial.persistence.AccountStore;
import com.nortafen.sdk.commercial.persistence.AccountStore_Factory;
import com.nortafen.sdk.common.DeviceIdentifiers;
import com.nortafen.sdk.common.compatibility.DeviceCompatibilityService;
import com.nortafen.sdk.common.compatibility.DeviceCompatibilityService_Factory;
import com.nortafen.sdk.common.compatibility.model.DeviceModel;
import com.nortafen.sdk.common.compatibility.network.CompatibilityClient;
import com.nortafen.sdk.common.compatibility.network.DeviceInfoService;
import com.nortafen.sdk.common.compatibility.network.DeviceInfoService_Factory;
import com.nortafen.sdk.common.compatibility.persistence.DeviceCompatibilityOverrideStore;
import com.nortafen.sdk.common.compatibility.persistence.DeviceInfoStore;
import com.nortafen.sdk.common.compatibility.persistence.DeviceInfoStore_Factory;
import com.nortafen.sdk.common.compatibility.scheduling.CompatibilityUpdateScheduler;
import com.nortafen.sdk.common.compatibility.scheduling.SchedulerWorkerFactory;
import com.nortafen.sdk.common.compatibility.scheduling.SchedulerWorkerFactory_Factory;
import com.nortafen.sdk.common.dagger.CommonBluetoothModule_ProvideAdvertiseSettingsBuilderFactory;
import com.nortafen.sdk.common.dagger.CommonBluetoothModule_ProvideLocalBroadcastManagerFactory;
import com.nortafen.sdk.common.dagger.CommonBluetoothModule_ProvideScanSettingsBuilderFactory;
import com.nortafen.sdk.common.dagger.CommonBluetoothModule_ProvideUKBServiceConfigurationSingleFactory;
import com.nortafen.sdk.common.dagger.CommonCompatibilityModule_ProvideBaseOkHttpClientFactory;
import com.nortafen.sdk.common.dagger.CommonCompatibilityModule_ProvideCompatibilityRetrofitFactory;
import com.nortafen.sdk.common.dagger.CommonCompatibilityModule_ProvideListenableWorkerClassNameFactory;
import com.nortafen.sdk.common.dagger.CommonCompatibilityModule_ProvideMobileDeviceCompatibilityClient$sdk_releaseFactory;
import com.nortafen.sdk.common.dagger.CommonNetworkModule_ProvideBaseRetrofitFactory;
import com.nortafen.sdk.common.dagger.CommonNetworkModule_ProvideHttpLoggingInterceptorFactory;
import com.nortafen.sdk.common.dagger.CommonNetworkModule_ProvideMoshiFactory;
import com.nortafen.sdk.common.dagger.CommonSDKModule_DeviceModelFactory;
import com.nortafen.sdk.common.dagger.CommonSDKModule_ProvideDeviceIdentifiersFactory;
import com.nortafen.sdk.common.dagger.CommonSDKModule_ProvideHandlerFactory;
import com.nortafen.sdk.common.dagger.CommonSDKModule_ProvidesAppVersionsFactory;
import com.nortafen.sdk.common.dagger.CommonSDKModule_ProvidesDeviceNameFactory;
import com.nortafen.sdk.common.dagger.CommonSDKModule_SharedPreferencesFactory;
import com.nortafen.sdk.common.dagger.WorkManagerModule_ProvideConstraintsFactory;
import com.nortafen.sdk.common.dagger.WorkManagerModule_ProvideWorkManagerFactory;
import com.nortafen.sdk.common.dagger.swapablemodules.CommonApiClientModule_ProvideNonceClientFactory;
import com.nortafen.sdk.common.persistence.Database;
import com.nortafen.sdk.common.persistence.Database_Factory;
import com.nortafen.sdk.common.persistence.PasswordProvider;
import com.nortafen.sdk.common.persistence.PasswordProvider_Factory;
import com.nortafen.sdk.common.persistence.UniKeyDatabase;
import com.nortafen.sdk.common.persistence.UniKeyDatabase_Factory;
import com.nortafen.sdk.common.sync.ClearableDataStore;
import com.nortafen.sdk.common.sync.DataStore;
import com.nortafen.sdk.common.sync.MemoryDataStore_Factory;
import com.nortafen.sdk.common.work.CompositeWorkerFactory;
import com.nortafen.sdk.common.work.CompositeWorkerFactory_Factory;
import com.nortafen.sdk.residential.auth.AuthenticationService;
import com.nortafen.sdk.residential.auth.AuthenticationService_Factory;
import com.nortafen.sdk.residential.auth.SessionAuthentication;
import com.nortafen.sdk.residential.auth.network.UserClient;
import com.nortafen.sdk.residential.dagger.ProtocolCallbackHandlerModule_ProvidesVibrationServiceFactory;
import com.nortafen.sdk.residential.dagger.ResidentialApiClientModule_ProvideHardwareClientFactory;
import com.nortafen.sdk.residential.dagger.ResidentialApiClientModule_ProvidePermissionClientFactory;
import com.nortafen.sdk.residential.dagger.ResidentialApiClientModule_ProvideUserClientFactory;
import com.nortafen.sdk.residential.hardware.HardwareService;
import com.nortafen.sdk.residential.hardware.HardwareService_Factory;
import com.nortafen.sdk.residential.hardware.RemoteLockService;
import com.nortafen.sdk.residential.hardware.command.RpuCommandRequestUseCaseImpl;
import com.nortafen.sdk.residential.hardware.command.RpuCommandRequestUseCaseImpl_Factory;
import com.nortafen.sdk.residential.hardware.impl.RemoteLockServiceInteractor;
import com.nortafen.sdk.residential.hardware.impl.RemoteLockServiceInteractor_Factory;
import com.nortafen.sdk.residential.hardware.network.HardwareClient;
import com.nortafen.sdk.residential.key.KeyService;
import com.nortafen.sdk.residential.key.KeyService_Factory;
import com.nortafen.sdk.residential.key.LegacyKeyStore;
import com.nortafen.sdk.residential.key.network.PermissionClient;
import com.nortafen.sdk.residential.legacy.AccountManager;
import com.nortafen.sdk.residential.legacy.AccountManager_Factory;
import com.nortafen.sdk.residential.legacy.DataDelegateImpl;
import com.nortafen.sdk.residential.legacy.DataDelegateImpl_Factory;
import com.nortafen.sdk.residential.legacy.LockInformationDataRepository;
import com.nortafen.sdk.residential.legacy.LockInformationDataRepository_Factory;
import com.nortafen.sdk.residential.legacy.LockInformationRemoteDataUpdater;
import com.nortafen.sdk.residential.legacy.LockInformationRemoteDataUpdater_Factory;
import com.nortafen.sdk.residential.legacy.RemoteResidentialUniKeyMobileDevice;
import com.nortafen.sdk.residential.legacy.RemoteResidentialUniKeyMobileDevice_Factory;
import com.nortafen.sdk.residential.legacy.ResidentialSdkDataStore;
import com.nortafen.sdk.residential.legacy.ResidentialSdkDataStore_Factory;
import com.nortafen.sdk.residential.legacy.ResidentialUniKeyMobileDevice;
import com.nortafen.sdk.residential.legacy.ResidentialUniKeyMobileDevice_Factory;
import com.nortafen.sdk.residential.legacy.TimeSyncService;
import com.nortafen.sdk.residential.legacy.TimeSyncService_Factory;
import com.nortafen.sdk.residential.legacy.serverlocksync.lockhistory.LockHistoryService;
import com.nortafen.sdk.residential.legacy.serverlocksync.lockhistory.LockHistoryService_Factory;
import com.nortafen.sdk.residential.legacy.serverlocksync.lockhistory.data.local.SequenceNumberLocalDataStore;
import com.nortafen.sdk.residential.legacy.serverlocksync.lockhistory.data.local.SequenceNumberLocalDataStore_Factory;
import com.nortafen.sdk.residential.legacy.serverlocksync.lockhistory.data.remote.LockHistoryRemoteDataUpdater;
import com.nortafen.sdk.residential.legacy.serverlocksync.lockhistory.data.remote.LockHistoryRemoteDataUpdater_Factory;
import com.nortafen.sdk.residential.legacy.serverlocksync.lockhistory.data.repo.LockHistoryRepository;
import com.nortafen.sdk.residential.legacy.serverlocksync.lockhistory.data.repo.LockHistoryRepository_Factory;
import com.nortafen.sdk.residential.model.UniKeyMobileDevice;
import com.nortafen.sdk.residential.network.authorization.NonceClient;
import com.nortafen.sdk.residential.network.rpu.RpuCommand;
import com.nortafen.sdk.residential.persistence.EmailSharedPrefsManager;
import com.nortafen.sdk.residential.persistence.EmailSharedPrefsManager_Factory;
import com.nortafen.sdk.residential.persistence.LockManagerImpl;
import com.nortafen.sdk.residential.persistence.LockManagerImpl_Factory;
import com.nortafen.sdk.residential.persistence.SharedPreferenceStore;
import com.nortafen.sdk.residential.persistence.SharedPreferenceStore_Factory;
import com.nortafen.sdk.residential.persistence.UniKeyCertificateStore;
import com.nortafen.sdk.residential.persistence.UniKeyCertificateStore_Factory;
import com.nortafen.sdk.residential.persistence.impl.LockAndPermissionStore;
import com.nortafen.sdk.residential.persistence.impl.LockAndPermissionStore_Factory;
import com.nortafen.sdk.residential.protocol.handler.LockActionSuccessCallbackHandler;
import com.nortafen.sdk.residential.protocol.handler.LockActionSuccessCallbackHandler_Factory;
import com.nortafen.sdk.residential.protocol.handler.PostLegacyEventCallbackHandler;
import com.nortafen.sdk.residential.protocol.handler.PostLegacyEventCallbackHandler_Factory;
import com.nortafen.sdk.service.CompatibilityService;
import com.nortafen.sdk.support.broadcast.BroadcastObservable;
import com.nortafen.sdk.support.broadcast.BroadcastObservable_Factory;
import com.nortafen.sdk.support.bluetooth.service.BluetoothServiceClient;
import com.nortafen.sdk.support.bluetooth.service.BluetoothServiceClient_Factory;
import com.nortafen.sdk.support.bluetooth.service.BluetoothServiceConfiguration;
import com.nortafen.sdk.support.crypto.Secret;
import com.nortafen.sdk.support.crypto.Secret_Builder_Factory;
import com.nortafen.sdk.support.protocol.callback.BaseCallback;
import com.nortafen.sdk.support.protocol.callback.UniKeyProtocolCallbackManager;
import com.nortafen.sdk.support.protocol.callback.UniKeyProtocolCallbackManager_Factory;
import com.nortafen.sdk.support.protocol.delegate.CryptoDelegate;
import com.nortafen.sdk.support.protocol.delegate.CryptoDelegate_Factory;
import com.nortafen.sdk.support.protocol.model.UniKeyDefaultProtocolMachine;
import com.nortafen.sdk.support.protocol.model.UniKeyDefaultProtocolMachine_Factory;
import com.nortafen.sdk.support.protocol.model.commands.PendingCommandDequeBuilder;
import com.nortafen.sdk.support.protocol.model.commands.PendingCommandDequeBuilder_Factory;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.SetFactory;
import dagger.internal.SingleCheck;

import java.util.List;
import java.util.Set;
import java.util.UUID;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Each provider field below is assigned exactly once, inside initialize, and stays null until
 * then. A factory handed a field before its assignment line runs would capture null, so the order
 * of assignments in initialize is load-bearing.
 */
public final class DaggerResidentialSdkComponent implements ResidentialSdkComponent {
  private Provider<ApplicationInfo> applicationInfoProvider;

  private Provider<Moshi> provideMoshiProvider;

  private Provider<String> baseUrlProvider;

  private Provider<Retrofit> provideBaseRetrofitProvider;

  private Provider<NonceClient> provideNonceClientProvider;

  private Provider<Context> contextProvider;

  private Provider<AppVersionInfo> providesAppVersionsProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<AccountStore> accountStoreProvider;

  private Provider<AccountStoreBackedAccountProvider> accountStoreBackedAccountProvider;

  /**
   * Wraps the caller's salt function unchanged; the password provider on the next field is its
   * only consumer.
   */
  private Provider<Function0<String>> saltGeneratorProvider;

  /**
   * SingleCheck-scoped: the first PasswordProvider built is cached, but the wrapper does no
   * locking, so two threads racing on the first get could each build one.
   */
  private Provider<PasswordProvider> passwordProvider;

  /**
   * DoubleCheck-scoped, so one Database serves every store, manager and repository that asks for
   * it, and creation is guarded by locking.
   */
  private Provider<Database> databaseProvider;

  private Provider<UniKeyDatabase> uniKeyDatabaseProvider;

  private Provider<EmailSharedPrefsManager> emailSharedPrefsManagerProvider;

  private Provider<LockManagerImpl> lockManagerImplProvider;

  private Provider<LockAndPermissionStore> lockAndPermissionStoreProvider;

  private Provider<AccountManager> accountManagerProvider;

  private Provider<ResidentialSdkDataStore> residentialSdkDataStoreProvider;

  private Provider<DeviceIdentifiers> provideDeviceIdentifiersProvider;

  private Provider<UserClient> provideUserClientProvider;

  /**
   * The clearable store and the plain DataStore on the next field are separate providers; the
   * plain one is derived from this one, so both resolve through the same cached clearable store.
   */
  private Provider<ClearableDataStore<SessionAuthentication>> provideSessionAuthenticationDataStoreProvider;

  private Provider<DataStore<SessionAuthentication>> provideSessionAuthenticationDataProvider;

  private Provider<AuthenticationService> authenticationServiceProvider;

  private Provider<HardwareClient> provideHardwareClientProvider;

  private Provider<PostLegacyEventCallbackHandler> postLegacyEventCallbackHandlerProvider;

  private Provider<Vibrator> providesVibrationServiceProvider;

  private Provider<LocalBroadcastManager> provideLocalBroadcastManagerProvider;

  private Provider<LockActionSuccessCallbackHandler> lockActionSuccessCallbackHandlerProvider;

  private Provider<TimeSyncService> timeSyncServiceProvider;

  private Provider<LockInformationRemoteDataUpdater> lockInformationRemoteDataUpdaterProvider;

  private Provider<LockInformationDataRepository> lockInformationDataRepositoryProvider;

  private Provider<LockHistoryRemoteDataUpdater> lockHistoryRemoteDataUpdaterProvider;

  private Provider<SequenceNumberLocalDataStore> sequenceNumberLocalDataStoreProvider;

  private Provider<LockHistoryRepository> lockHistoryRepositoryProvider;

  private Provider<LockHistoryService> lockHistoryServiceProvider;

  private Provider<UniKeyCertificateStore> uniKeyCertificateStoreProvider;

  private Provider<DataDelegateImpl> dataDelegateImplProvider;

  private Provider<CryptoDelegate> cryptoDelegateProvider;

  private Provider<PendingCommandDequeBuilder> pendingCommandDequeBuilderProvider;

  /**
   * Unscoped, so every get hands out a new Secret.Builder, while the delegates passed into it are
   * shared instances.
   */
  private Provider<Secret.Builder> builderProvider;

  private Provider<UniKeyDefaultProtocolMachine> uniKeyDefaultProtocolMachineProvider;

  private Provider<Configuration> configurationProvider;

  private Provider<List<UUID>> uuidProvider;

  private Provider<BluetoothServiceConfiguration> provideUKBServiceConfigurationSingleProvider;

  private Provider<BluetoothServiceClient> bluetoothServiceClientProvider;

  /**
   * Set of the three callbacks the protocol callback manager dispatches to; it only feeds that
   * manager.
   */
  private Provider<Set<BaseCallback<?>>> setOfBaseCallbackOfProvider;

  /**
   * Holds a DelegateFactory rather than a ready provider, because the manager sits on a dependency
   * cycle that initialize closes later.
   */
  private Provider<UniKeyProtocolCallbackManager> uniKeyProtocolCallbackManagerProvider;

  private Provider<PermissionClient> providePermissionClientProvider;

  private Provider<ResidentialUniKeyMobileDevice> residentialUniKeyMobileDeviceProvider;

  private Provider<JsonAdapter<RpuCommand>> provideRpuCommandJsonAdapterProvider;

  private Provider<RpuCommandRequestUseCaseImpl> rpuCommandRequestUseCaseImplProvider;

  private Provider<BroadcastObservable> broadcastReceiverObservableFactoryProvider;

  private Provider<RemoteResidentialUniKeyMobileDevice> remoteResidentialUniKeyMobileDeviceProvider;

  /**
   * Scoped view of the remote mobile device; the unscoped provider it wraps is not read anywhere
   * else.
   */
  private Provider<UniKeyMobileDevice> bindsRemoteUniKeyMobileDevice$sdk_releaseProvider;

  private Provider<DeviceModel> deviceModelProvider;

  private Provider<Retrofit> provideCompatibilityRetrofitProvider;

  private Provider<OkHttpClient> provideBaseOkHttpClientProvider;

  private Provider<CompatibilityClient> provideMobileDeviceCompatibilityClient$sdk_releaseProvider;

  private Provider<DeviceInfoStore> deviceInfoStoreProvider;

  private Provider<DeviceInfoService> deviceInfoServiceProvider;

  private Provider<DeviceCompatibilityService> deviceCompatibilityServiceProvider;

  private Provider<SchedulerWorkerFactory> schedulerWorkerFactoryProvider;

  private Provider<Set<WorkerFactory>> setOfWorkerFactoryProvider;

  private Provider<CompositeWorkerFactory> compositeWorkerFactoryProvider;

  private Provider<WorkManager> provideWorkManagerProvider;

  private Provider<RemoteLockServiceInteractor> remoteLockServiceInteractorProvider;

  private Provider<RemoteLockService> bindsRemoteLockService$sdk_releaseProvider;

  /**
   * Declared last but assigned early in initialize, ahead of the email manager and certificate
   * store that need it.
   */
  private Provider<SharedPreferenceStore> sharedPreferenceStoreProvider;

  /**
   * Kept directly because the helper methods sharedPreferences() and accountStore() need a raw
   * Context, not a provider.
   */
  private final Context context;

  /**
   * Kept directly for deviceModel(), which builds a DeviceModel from it on each call.
   */
  private final Configuration configuration;

  private final DaggerResidentialSdkComponent residentialSdkComponent = this;

  /**
   * Private, so the Builder is the only path in, and its build method has already rejected any
   * missing argument.
   */
  private DaggerResidentialSdkComponent(Context contextParam, Configuration configurationParam,
      List<UUID> uuidParam, String baseUrlParam, ApplicationInfo applicationInfoParam,
      Function0<String> saltGeneratorParam) {
    this.context = contextParam;
    this.configuration = configurationParam;
    // Must run last in the constructor: the helper methods read context and configuration, and
    // services() reads the provider fields, so all of them have to be set before any other method
    // is called.
    initialize(contextParam, configurationParam, uuidParam, baseUrlParam, applicationInfoParam, saltGeneratorParam);

  }

  /**
   * Builds a new AccountStore on every call, unlike accountStoreProvider, which feeds the provider
   * graph; objects made through this path do not share an instance with the graph.
   */
  private AccountStore accountStore() {
    return new AccountStore(context, sharedPreferences());
  }

  /**
   * A new AuthenticationService on every call. The user client and session store come from
   * SingleCheck providers and the database from a DoubleCheck provider, so successive services
   * share those parts. The device name is fetched again each time.
   */
  private AuthenticationService authenticationService() {
    return AuthenticationService_Factory.newInstance(provideUserClientProvider.get(), CommonSDKModule_ProvidesDeviceNameFactory.providesDeviceName(), provideSessionAuthenticationDataStoreProvider.get(), uniKeyDatabaseProvider.get());
  }

  /**
   * Entry point for callers; each call returns an independent Builder with no fields set.
   */
  public static ResidentialSdkComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Builds the compatibility client over a fresh Retrofit from namedRetrofit(), so every call
   * creates a new HTTP stack.
   */
  private CompatibilityClient compatibilityClient() {
    return CommonCompatibilityModule_ProvideMobileDeviceCompatibilityClient$sdk_releaseFactory.provideMobileDeviceCompatibilityClient$sdk_release(namedRetrofit());
  }

  /**
   * Assembles the CompatibilityService from five collaborators. Only the Bluetooth client is a
   * shared instance; the device model, compatibility service, scheduler and override store are all
   * rebuilt per call.
   */
  private CompatibilityService compatibilityService() {
    return new CompatibilityService(deviceModel(), deviceCompatibilityService(), compatibilityUpdateScheduler(), deviceCompatibilityOverrideStore(), bluetoothServiceClientProvider.get());
  }

  /**
   * The scheduler gets the shared WorkManager. That WorkManager was built with the composite
   * worker factory, so work it runs can be created by SchedulerWorkerFactory.
   */
  private CompatibilityUpdateScheduler compatibilityUpdateScheduler() {
    return new CompatibilityUpdateScheduler(provideWorkManagerProvider.get(), WorkManagerModule_ProvideConstraintsFactory.provideConstraints(), CommonCompatibilityModule_ProvideListenableWorkerClassNameFactory.provideListenableWorkerClassName());
  }

  private DeviceCompatibilityOverrideStore deviceCompatibilityOverrideStore() {
    return new DeviceCompatibilityOverrideStore(sharedPreferences());
  }

  /**
   * deviceInfoService() and deviceInfoStore() each build their own DeviceInfoStore, so this
   * service and its info service hold two store objects over one set of shared preferences.
   */
  private DeviceCompatibilityService deviceCompatibilityService() {
    return new DeviceCompatibilityService(deviceInfoService(), deviceInfoStore(), bluetoothServiceClientProvider.get());
  }

  private DeviceInfoService deviceInfoService() {
    return new DeviceInfoService(compatibilityClient(), deviceInfoStore());
  }

  /**
   * Each call creates a DeviceInfoStore over sharedPreferences() and the cached Moshi instance.
   */
  private DeviceInfoStore deviceInfoStore() {
    return new DeviceInfoStore(sharedPreferences(), provideMoshiProvider.get());
  }

  private DeviceModel deviceModel() {
    return CommonSDKModule_DeviceModelFactory.deviceModel(configuration);
  }

  /**
   * A new HardwareService per call. residentialSdkDataStore() and legacyKeyStore() each build
   * their own LockAndPermissionStore, but both wrap the one scoped Database. The client, callback
   * manager, command deque builder and Moshi are shared.
   */
  private HardwareService hardwareService() {
    return HardwareService_Factory.newInstance(residentialSdkDataStore(), provideHardwareClientProvider.get(), uniKeyProtocolCallbackManagerProvider.get(), pendingCommandDequeBuilderProvider.get(), legacyKeyStore(), provideMoshiProvider.get());
  }

  /**
   * The unchecked suppression covers the raw Provider casts below. They pass providers whose
   * declared type differs from the factory parameter type, and the compiler cannot check that
   * match.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Context contextParam, final Configuration configurationParam,
      final List<UUID> uuidParam, final String baseUrlParam,
      final ApplicationInfo applicationInfoParam, final Function0<String> saltGeneratorParam) {
    // InstanceFactory wraps an object that already exists; every get returns that same object.
    this.applicationInfoProvider = InstanceFactory.create(applicationInfoParam);
    this.provideMoshiProvider = SingleCheck.provider(CommonNetworkModule_ProvideMoshiFactory.create());
    this.baseUrlProvider = InstanceFactory.create(baseUrlParam);
    // The base Retrofit needs the cached Moshi and the base URL, so both are created above it. The
    // nonce, user, hardware and permission clients all reuse this one Retrofit.
    this.provideBaseRetrofitProvider = SingleCheck.provider(CommonNetworkModule_ProvideBaseRetrofitFactory.create(provideMoshiProvider, baseUrlProvider));
    this.provideNonceClientProvider = SingleCheck.provider(CommonApiClientModule_ProvideNonceClientFactory.create(provideBaseRetrofitProvider));
    this.contextProvider = InstanceFactory.create(contextParam);
    this.providesAppVersionsProvider = CommonSDKModule_ProvidesAppVersionsFactory.create(contextProvider);
    // Unscoped: each get asks the module again for SharedPreferences from the context.
    this.sharedPreferencesProvider = CommonSDKModule_SharedPreferencesFactory.create(contextProvider);
    this.accountStoreProvider = AccountStore_Factory.create(contextProvider, sharedPreferencesProvider);
    this.accountStoreBackedAccountProvider = AccountStoreBackedAccountProvider_Factory.create(accountStoreProvider);
    this.saltGeneratorProvider = InstanceFactory.create(saltGeneratorParam);
    // The raw cast lets the account-store-backed provider stand where PasswordProvider_Factory
    // expects a different provider type.
    this.passwordProvider = SingleCheck.provider(PasswordProvider_Factory.create(contextProvider, (Provider) accountStoreBackedAccountProvider, saltGeneratorProvider));
    // The database needs the password provider, so the password chain (account store, account
    // provider, salt) must be wired first.
    this.databaseProvider = DoubleCheck.provider(Database_Factory.create(contextProvider, passwordProvider));
    this.uniKeyDatabaseProvider = DoubleCheck.provider(UniKeyDatabase_Factory.create(databaseProvider, contextProvider));
    // Assigned here, ahead of its declaration order among the fields, because the email manager on
    // the next line and the certificate store further down capture it.
    this.sharedPreferenceStoreProvider = SharedPreferenceStore_Factory.create(sharedPreferencesProvider);
    this.emailSharedPrefsManagerProvider = DoubleCheck.provider(EmailSharedPrefsManager_Factory.create(sharedPreferenceStoreProvider));
    this.lockManagerImplProvider = DoubleCheck.provider(LockManagerImpl_Factory.create(databaseProvider));
    // Left unscoped; lockAndPermissionStore() below builds instances directly rather than through
    // this provider.
    this.lockAndPermissionStoreProvider = LockAndPermissionStore_Factory.create(databaseProvider, (Provider) lockManagerImplProvider);
    this.accountManagerProvider = DoubleCheck.provider(AccountManager_Factory.create(contextProvider, databaseProvider));
    // Wires the SDK data store from six providers. The email manager and account manager arrive
    // cached, while the account store and lock/permission store stay unscoped.
    this.residentialSdkDataStoreProvider = ResidentialSdkDataStore_Factory.create(provideMoshiProvider, accountStoreProvider, uniKeyDatabaseProvider, emailSharedPrefsManagerProvider, lockAndPermissionStoreProvider, accountManagerProvider);
    // Device identifiers read the SDK data store through a raw cast, so that store must be wired
    // before the API clients that take identifiers.
    this.provideDeviceIdentifiersProvider = CommonSDKModule_ProvideDeviceIdentifiersFactory.create(applicationInfoProvider, providesAppVersionsProvider, (Provider) residentialSdkDataStoreProvider);
    this.provideUserClientProvider = SingleCheck.provider(ResidentialApiClientModule_ProvideUserClientFactory.create(applicationInfoProvider, provideBaseRetrofitProvider, provideNonceClientProvider, provideDeviceIdentifiersProvider));
    // Both session-authentication providers are built over the SDK data store, and the second
    // reads through the first, so their order cannot be swapped.
    this.provideSessionAuthenticationDataStoreProvider = SingleCheck.provider(ResidentialSdkComponent_Module_ProvideSessionAuthenticationDataStoreFactory.create((Provider) residentialSdkDataStoreProvider));
    this.provideSessionAuthenticationDataProvider = SingleCheck.provider(ResidentialSdkComponent_Module_ProvideSessionAuthenticationDataFactory.create(provideSessionAuthenticationDataStoreProvider));
    // Unscoped: the hardware and permission clients capture this provider, and each get builds a
    // new AuthenticationService.
    this.authenticationServiceProvider = AuthenticationService_Factory.create(provideUserClientProvider, CommonSDKModule_ProvidesDeviceNameFactory.create(), provideSessionAuthenticationDataStoreProvider, uniKeyDatabaseProvider);
    // The hardware client takes the session data and authentication service providers. Both must
    // already be assigned here, or the factory would capture null.
    this.provideHardwareClientProvider = SingleCheck.provider(ResidentialApiClientModule_ProvideHardwareClientFactory.create(provideBaseRetrofitProvider, provideNonceClientProvider, provideSessionAuthenticationDataProvider, authenticationServiceProvider, provideDeviceIdentifiersProvider));
    this.postLegacyEventCallbackHandlerProvider = PostLegacyEventCallbackHandler_Factory.create(accountManagerProvider);
    this.providesVibrationServiceProvider = ProtocolCallbackHandlerModule_ProvidesVibrationServiceFactory.create(contextProvider);
    this.provideLocalBroadcastManagerProvider = CommonBluetoothModule_ProvideLocalBroadcastManagerFactory.create(contextProvider);
    this.lockActionSuccessCallbackHandlerProvider = LockActionSuccessCallbackHandler_Factory.create(providesVibrationServiceProvider, (Provider) lockManagerImplProvider, provideLocalBroadcastManagerProvider);
    // Placeholder for the callback manager, which depends on providers created below
    this.uniKeyProtocolCallbackManagerProvider = new DelegateFactory<>();
    this.lockInformationRemoteDataUpdaterProvider = DoubleCheck.provider(LockInformationRemoteDataUpdater_Factory.create(contextProvider));
    // MemoryDataStore_Factory is created inline and not kept in a field. Because the repository is
    // DoubleCheck-scoped, its in-memory store is created together with the repository's first
    // instance.
    this.lockInformationDataRepositoryProvider = DoubleCheck.provider(LockInformationDataRepository_Factory.create((Provider) lockInformationRemoteDataUpdaterProvider, (Provider) MemoryDataStore_Factory.create()));
    this.timeSyncServiceProvider = DoubleCheck.provider(TimeSyncService_Factory.create(lockInformationDataRepositoryProvider));
    this.lockHistoryRemoteDataUpdaterProvider = DoubleCheck.provider(LockHistoryRemoteDataUpdater_Factory.create(contextProvider));
    this.sequenceNumberLocalDataStoreProvider = DoubleCheck.provider(SequenceNumberLocalDataStore_Factory.create(databaseProvider));
    this.lockHistoryRepositoryProvider = DoubleCheck.provider(LockHistoryRepository_Factory.create((Provider) lockHistoryRemoteDataUpdaterProvider, (Provider) sequenceNumberLocalDataStoreProvider));
    this.lockHistoryServiceProvider = DoubleCheck.provider(LockHistoryService_Factory.create(lockHistoryRepositoryProvider, (Provider) lockManagerImplProvider));
    this.uniKeyCertificateStoreProvider = DoubleCheck.provider(UniKeyCertificateStore_Factory.create(sharedPreferenceStoreProvider, contextProvider));
    // Captures the still-empty callback manager placeholder. This is safe during wiring because
    // factories only store providers, but nothing may call dataDelegateImplProvider.get() until
    // the delegate is set.
    this.dataDelegateImplProvider = DoubleCheck.provider(DataDelegateImpl_Factory.create(contextProvider, uniKeyProtocolCallbackManagerProvider, (Provider) accountStoreBackedAccountProvider, provideLocalBroadcastManagerProvider, timeSyncServiceProvider, lockHistoryServiceProvider, uniKeyCertificateStoreProvider, databaseProvider, (Provider) lockManagerImplProvider));
    this.cryptoDelegateProvider = DoubleCheck.provider(CryptoDelegate_Factory.create());
    this.pendingCommandDequeBuilderProvider = DoubleCheck.provider(PendingCommandDequeBuilder_Factory.create());
    // Unscoped Secret.Builder factory over the data delegate, crypto delegate and SDK data store.
    // The protocol machine on the next line takes this provider, not a single builder.
    this.builderProvider = Secret_Builder_Factory.create((Provider) dataDelegateImplProvider, cryptoDelegateProvider, (Provider) residentialSdkDataStoreProvider);
    // Unscoped protocol machine that also captures the placeholder manager; the scoped service
    // configuration below becomes its only holder.
    this.uniKeyDefaultProtocolMachineProvider = UniKeyDefaultProtocolMachine_Factory.create((Provider) dataDelegateImplProvider, cryptoDelegateProvider, uniKeyProtocolCallbackManagerProvider, (Provider) pendingCommandDequeBuilderProvider, builderProvider, (Provider) residentialSdkDataStoreProvider);
    this.configurationProvider = InstanceFactory.create(configurationParam);
    this.uuidProvider = InstanceFactory.create(uuidParam);
    // DoubleCheck-scoped, so the Bluetooth service configuration and the protocol machine inside
    // it are created once. It also needs the caller's configuration and UUID list, wrapped just
    // above.
    this.provideUKBServiceConfigurationSingleProvider = DoubleCheck.provider(CommonBluetoothModule_ProvideUKBServiceConfigurationSingleFactory.create(CommonBluetoothModule_ProvideAdvertiseSettingsBuilderFactory.create(), CommonBluetoothModule_ProvideScanSettingsBuilderFactory.create(), (Provider) uniKeyDefaultProtocolMachineProvider, configurationProvider, uuidProvider));
    this.bluetoothServiceClientProvider = DoubleCheck.provider(BluetoothServiceClient_Factory.create(contextProvider, provideUKBServiceConfigurationSingleProvider));
    // The sizes 3 and 0 mean three single providers and no collection providers.
    // BluetoothServiceClient is added as a callback itself, which is what closes the cycle back to
    // the manager.
    this.setOfBaseCallbackOfProvider = SetFactory.<BaseCallback<?>>builder(3, 0).addProvider(postLegacyEventCallbackHandlerProvider).addProvider(lockActionSuccessCallbackHandlerProvider).addProvider(bluetoothServiceClientProvider).build();
    // Closes the cycle: from here the placeholder forwards to a DoubleCheck-scoped manager built
    // with a handler and the callback set. A DelegateFactory accepts only one delegate, so a
    // second setDelegate on it would throw.
    DelegateFactory.setDelegate(uniKeyProtocolCallbackManagerProvider, DoubleCheck.provider(UniKeyProtocolCallbackManager_Factory.create(CommonSDKModule_ProvideHandlerFactory.create(), setOfBaseCallbackOfProvider)));
    // Same dependencies as the hardware client, so permission calls share the base Retrofit, nonce
    // client, session data and identifiers.
    this.providePermissionClientProvider = SingleCheck.provider(ResidentialApiClientModule_ProvidePermissionClientFactory.create(provideBaseRetrofitProvider, provideNonceClientProvider, provideSessionAuthenticationDataProvider, authenticationServiceProvider, provideDeviceIdentifiersProvider));
    // Needs the callback manager and Bluetooth client, so it comes after the cycle is closed. That
    // placement also lets it read the scoped instances.
    this.residentialUniKeyMobileDeviceProvider = DoubleCheck.provider(ResidentialUniKeyMobileDevice_Factory.create((Provider) pendingCommandDequeBuilderProvider, (Provider) bluetoothServiceClientProvider, dataDelegateImplProvider, uniKeyProtocolCallbackManagerProvider));
    this.provideRpuCommandJsonAdapterProvider = SingleCheck.provider(ResidentialSdkComponent_Module_ProvideRpuCommandJsonAdapterFactory.create(provideMoshiProvider));
    this.rpuCommandRequestUseCaseImplProvider = RpuCommandRequestUseCaseImpl_Factory.create(contextProvider, provideRpuCommandJsonAdapterProvider);
    this.broadcastReceiverObservableFactoryProvider = BroadcastObservable_Factory.create(provideLocalBroadcastManagerProvider);
    // Builds the remote device from the RPU command use case and the broadcast observable; both
    // are unscoped here and gain a single instance only through the wrapper on the next line.
    this.remoteResidentialUniKeyMobileDeviceProvider = RemoteResidentialUniKeyMobileDevice_Factory.create((Provider) rpuCommandRequestUseCaseImplProvider, broadcastReceiverObservableFactoryProvider);
    // DoubleCheck over an unscoped factory turns the binding into a single shared instance; the
    // raw cast passes the concrete provider as UniKeyMobileDevice.
    this.bindsRemoteUniKeyMobileDevice$sdk_releaseProvider = DoubleCheck.provider((Provider) remoteResidentialUniKeyMobileDeviceProvider);
    this.deviceModelProvider = CommonSDKModule_DeviceModelFactory.create(configurationProvider);
    // This OkHttp client and Retrofit belong only to the compatibility API. They are unscoped and
    // kept apart from the base Retrofit used by the residential clients.
    this.provideBaseOkHttpClientProvider = CommonCompatibilityModule_ProvideBaseOkHttpClientFactory.create(CommonNetworkModule_ProvideHttpLoggingInterceptorFactory.create());
    this.provideCompatibilityRetrofitProvider = CommonCompatibilityModule_ProvideCompatibilityRetrofitFactory.create(provideBaseOkHttpClientProvider, provideMoshiProvider);
    this.provideMobileDeviceCompatibilityClient$sdk_releaseProvider = CommonCompatibilityModule_ProvideMobileDeviceCompatibilityClient$sdk_releaseFactory.create(provideCompatibilityRetrofitProvider);
    this.deviceInfoStoreProvider = DeviceInfoStore_Factory.create(sharedPreferencesProvider, provideMoshiProvider);
    this.deviceInfoServiceProvider = DeviceInfoService_Factory.create(provideMobileDeviceCompatibilityClient$sdk_releaseProvider, (Provider) deviceInfoStoreProvider);
    this.deviceCompatibilityServiceProvider = DeviceCompatibilityService_Factory.create(deviceInfoServiceProvider, (Provider) deviceInfoStoreProvider, (Provider) bluetoothServiceClientProvider);
    this.schedulerWorkerFactoryProvider = SchedulerWorkerFactory_Factory.create(deviceModelProvider, (Provider) deviceCompatibilityServiceProvider);
    // A one-element set holding only the scheduler worker factory, wrapped by the composite
    // factory on the next line.
    this.setOfWorkerFactoryProvider = SetFactory.<WorkerFactory>builder(1, 0).addProvider(schedulerWorkerFactoryProvider).build();
    this.compositeWorkerFactoryProvider = CompositeWorkerFactory_Factory.create(setOfWorkerFactoryProvider);
    // WorkManager is DoubleCheck-scoped and takes the composite worker factory.
    // compatibilityUpdateScheduler() therefore schedules on the same instance every time.
    this.provideWorkManagerProvider = DoubleCheck.provider(WorkManagerModule_ProvideWorkManagerFactory.create(contextProvider, (Provider) compositeWorkerFactoryProvider));
    this.remoteLockServiceInteractorProvider = RemoteLockServiceInteractor_Factory.create((Provider) rpuCommandRequestUseCaseImplProvider);
    // Same pattern as the remote device: one RemoteLockService instance over an unscoped
    // interactor that sends RPU commands.
    this.bindsRemoteLockService$sdk_releaseProvider = DoubleCheck.provider((Provider) remoteLockServiceInteractorProvider);
  }

  /**
   * A new KeyService per call over a fresh SDK data store and the cached permission client.
   */
  private KeyService keyService() {
    return KeyService_Factory.newInstance(residentialSdkDataStore(), providePermissionClientProvider.get());
  }

  private LegacyKeyStore legacyKeyStore(
      ) {
    // Wraps a LockAndPermissionStore built just for this key store, not one shared with other
    // callers.
    return new LegacyKeyStore(lockAndPermissionStore());
  }

  private LockAndPermissionStore lockAndPermissionStore() {
    // The lock manager is passed as a Lazy, so it is resolved only when the store first uses it.
    // Because its provider is DoubleCheck-scoped, that Lazy yields the shared LockManagerImpl.
    return LockAndPermissionStore_Factory.newInstance(databaseProvider.get(), DoubleCheck.lazy((Provider) lockManagerImplProvider));
  }

  private OkHttpClient namedOkHttpClient() {
    // A new logging interceptor and OkHttpClient on every call; nothing caches them.
    return CommonCompatibilityModule_ProvideBaseOkHttpClientFactory.provideBaseOkHttpClient(CommonNetworkModule_ProvideHttpLoggingInterceptorFactory.provideHttpLoggingInterceptor());
  }

  private Retrofit namedRetrofit() {
    // Only Moshi is shared here; the OkHttp client under the Retrofit is rebuilt each time.
    return CommonCompatibilityModule_ProvideCompatibilityRetrofitFactory.provideCompatibilityRetrofit(namedOkHttpClient(), provideMoshiProvider.get());
  }

  private ResidentialSdkDataStore residentialSdkDataStore(
      ) {
    // Mirrors the unscoped residentialSdkDataStoreProvider but builds directly. The account store
    // and lock/permission store are new, while Moshi, the databases, the email manager and the
    // account manager are the cached instances.
    return new ResidentialSdkDataStore(provideMoshiProvider.get(), accountStore(), uniKeyDatabaseProvider.get(), emailSharedPrefsManagerProvider.get(), lockAndPermissionStore(), accountManagerProvider.get());
  }

  private SharedPreferences sharedPreferences() {
    // Fetched from the module on every call using the stored context; whether the same
    // SharedPreferences object comes back depends on that module.
    return CommonSDKModule_SharedPreferencesFactory.sharedPreferences(context);
  }

  @Override
  public UniKey.Services services() {
    // Bundles sixteen collaborators. Values read from providers are all scoped, so repeated calls
    // share the same Database, Bluetooth client and callback manager. The authentication,
    // hardware, key, lock/permission and compatibility services are rebuilt, so two calls return
    // different objects for those five.
    return new UniKey.Services(authenticationService(), hardwareService(), keyService(), dataDelegateImplProvider.get(), bluetoothServiceClientProvider.get(), pendingCommandDequeBuilderProvider.get(), uniKeyProtocolCallbackManagerProvider.get(), residentialUniKeyMobileDeviceProvider.get(), bindsRemoteUniKeyMobileDevice$sdk_releaseProvider.get(), lockManagerImplProvider.get(), lockAndPermissionStore(), accountManagerProvider.get(), uniKeyDatabaseProvider.get(), databaseProvider.get(), compatibilityService(), bindsRemoteLockService$sdk_releaseProvider.get());
  }

  /**
   * Collects the six required values; each setter returns this for chaining, and calling a setter
   * again replaces the earlier value.
   */
  private static final class Builder implements ResidentialSdkComponent.Builder {
    private String baseUrl;

    private ApplicationInfo applicationInfo;

    private Context context;

    private Configuration configuration;

    private List<UUID> uuid;

    private Function0<String> saltGenerator;

    @Override
    public Builder baseUrl(String baseUrl) {
      // Rejects null at once with a NullPointerException, so a null never reaches build; all six
      // setters follow this rule.
      this.baseUrl = Preconditions.checkNotNull(baseUrl);
      return this;
    }

    @Override
    public Builder applicationInfo(ApplicationInfo applicationInfo) {
      this.applicationInfo = Preconditions.checkNotNull(applicationInfo);
      return this;
    }

    @Override
    public Builder context(Context context) {
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public Builder configuration(Configuration configuration) {
      this.configuration = Preconditions.checkNotNull(configuration);
      return this;
    }

    @Override
    public Builder uuid(List<UUID> uuid) {
      this.uuid = Preconditions.checkNotNull(uuid);
      return this;
    }

    @Override
    public Builder saltGenerator(Function0<String> saltGenerator) {
      this.saltGenerator = Preconditions.checkNotNull(saltGenerator);
      return this;
    }

    @Override
    public ResidentialSdkComponent build() {
      // The checks run in a fixed order and the first unset value throws IllegalStateException
      // naming its class. For example, with only uuid missing, the context and configuration
      // checks pass and the List check fails.
      Preconditions.checkBuilderRequirement(context, Context.class);
      Preconditions.checkBuilderRequirement(configuration, Configuration.class);
      Preconditions.checkBuilderRequirement(uuid, List.class);
      Preconditions.checkBuilderRequirement(baseUrl, String.class);
      Preconditions.checkBuilderRequirement(applicationInfo, ApplicationInfo.class);
      Preconditions.checkBuilderRequirement(saltGenerator, Function0.class);
      // By now all six values are non-null, so initialize receives complete input and each
      // InstanceFactory wraps a real object.
      return new DaggerResidentialSdkComponent(context, configuration, uuid, baseUrl, applicationInfo, saltGenerator);
    }
  }
}
