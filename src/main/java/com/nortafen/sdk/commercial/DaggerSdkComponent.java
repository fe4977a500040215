/*
 * Builds and holds the object graph for the commercial SDK. The builder collects a context, a
 * configuration, application info and a salt generator, and the constructor passes them to
 * initialize, which wires one Provider per dependency in dependency order. Providers wrapped in
 * DoubleCheck or SingleCheck return one cached instance per component, while bare factory
 * providers create a new object on every get. The graph splits into an unauthenticated and an
 * authenticated HTTP stack, two database layers, a Bluetooth protocol stack closed into a cycle
 * through a DelegateFactory, and a compatibility and WorkManager branch. The component's two
 * public instance methods, services() and updateServerPublicCertificateUseCase(), pull their
 * results from that wiring.
 */
package com.nortafen.sdk.commercial;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.work.WorkManager;
import androidx.work.WorkerFactory;

import com.squareup.moshi.Moshi;
import com.squareup.sqldelight.prerelease.SqlDelightStatement;
import com.nortafen.sdk.AppVersionInfo;
import com.nortafen.sdk.ApplicationInfo;
import com.nortafen.sdk.Configuration;
import com.nortafen.sdk.commercial.bluetooth.DataDelegateUniKeyMobileDevice;
import com.nortafen.sdk.commercial.bluetooth.DataDelegateUniKeyMobileDevice_Factory;
import com.nortafen.sdk.commercial.bluetooth.NetworkUpgradeInfoSource;
import com.nortafen.sdk.commercial.bluetooth.NetworkUpgradeInfoSource_Factory;
import com.nortafen.sdk.commercial.dagger.modules.AuthNetworkModule_ProvideAuthRetrofitFactory;
import com.nortafen.sdk.commercial.dagger.modules.AuthNetworkModule_ProvideAuthorizationEnabledOkHttpClientFactory;
import com.nortafen.sdk.commercial.dagger.modules.AuthNetworkModule_ProvideUniKeyInterceptorFactory;
import com.nortafen.sdk.commercial.dagger.modules.BaseNetworkModule_ProvideVersionedBaseUrlFactory;
import com.nortafen.sdk.commercial.dagger.modules.BluetoothModule_ProvideDataDelegateFactory;
import com.nortafen.sdk.commercial.dagger.modules.BluetoothModule_ProvideGattServiceUUIDFactory;
import com.nortafen.sdk.commercial.dagger.modules.BluetoothModule_ProvideInteractionStateStoreFactory;
import com.nortafen.sdk.commercial.dagger.modules.DataModule_ProvideSQLiteOpenHelperConfigurationFactory;
import com.nortafen.sdk.commercial.dagger.modules.DataModule_ProvideSupportSqliteDatabaseFactory;
import com.nortafen.sdk.commercial.dagger.modules.DataModule_ProvidesSupportSQLiteOpenHelperFactoryFactory;
import com.nortafen.sdk.commercial.dagger.modules.UnauthNetworkModule_ProvideAuthorizationEnabledOkHttpClientFactory;
import com.nortafen.sdk.commercial.dagger.modules.UnauthNetworkModule_ProvideUnauthRetrofitFactory;
import com.nortafen.sdk.commercial.dagger.modules.UnauthNetworkModule_ProvideUniKeyInterceptorFactory;
import com.nortafen.sdk.commercial.dagger.modules.UseCaseModule_DeleteReadersSqlStatement$sdk_releaseFactory;
import com.nortafen.sdk.commercial.dagger.swapablemodules.ApiClientModule;
import com.nortafen.sdk.commercial.dagger.swapablemodules.ApiClientModule_ProvideDeviceCredentialClientFactory;
import com.nortafen.sdk.commercial.dagger.swapablemodules.ApiClientModule_ProvideDeviceNotificationsClientFactory;
import com.nortafen.sdk.commercial.dagger.swapablemodules.ApiClientModule_ProvideDeviceRegistrationClientFactory;
import com.nortafen.sdk.commercial.dagger.swapablemodules.ApiClientModule_ProvideOrganizationClientFactory;
import com.nortafen.sdk.commercial.data.devicecredential.DatabaseDeviceCredentialDataStore;
import com.nortafen.sdk.commercial.data.devicecredential.DatabaseDeviceCredentialDataStore_Factory;
import com.nortafen.sdk.commercial.data.devicecredential.NetworkDatabaseDeviceCredentialSyncedDataStore;
import com.nortafen.sdk.commercial.data.devicecredential.NetworkDatabaseDeviceCredentialSyncedDataStore_Factory;
import com.nortafen.sdk.commercial.data.devicecredential.NetworkDeviceCredentialDataSource;
import com.nortafen.sdk.commercial.data.devicecredential.NetworkDeviceCredentialDataSource_Factory;
import com.nortafen.sdk.commercial.data.devicecredential.capability.CapabilityDataStore;
import com.nortafen.sdk.commercial.data.devicecredential.capability.DatabaseCapabilityDataStore;
import com.nortafen.sdk.commercial.data.devicecredential.capability.DatabaseCapabilityDataStore_Factory;
import com.nortafen.sdk.commercial.data.organization.DatabaseOrganizationDataStore;
import com.nortafen.sdk.commercial.data.organization.DatabaseOrganizationDataStore_Factory;
import com.nortafen.sdk.commercial.data.organization.NetworkOtaUpdateParameterizedDataSource;
import com.nortafen.sdk.commercial.data.organization.NetworkOtaUpdateParameterizedDataSource_Factory;
import com.nortafen.sdk.commercial.data.organization.SoftwareUpdateSyncedDataSource;
import com.nortafen.sdk.commercial.data.organization.SoftwareUpdateSyncedDataSource_Factory;
import com.nortafen.sdk.commercial.data.reader.DatabaseReaderWriteOnlyDataStore;
import com.nortafen.sdk.commercial.data.reader.DatabaseReaderWriteOnlyDataStore_Factory;
import com.nortafen.sdk.commercial.data.reader.NetworkDatabaseReaderSyncedDataSource;
import com.nortafen.sdk.commercial.data.reader.NetworkDatabaseReaderSyncedDataSource_Factory;
import com.nortafen.sdk.commercial.data.reader.NetworkReaderDataStore;
import com.nortafen.sdk.commercial.data.reader.NetworkReaderDataStore_Factory;
import com.nortafen.sdk.commercial.data.reader.ReaderDataStore;
import com.nortafen.sdk.commercial.model.Bluetooth;
import com.nortafen.sdk.commercial.model.Bluetooth_Factory;
import com.nortafen.sdk.commercial.model.UniKeyMobileDevice;
import com.nortafen.sdk.commercial.network.AccountStoreBackedAccountProvider;
import com.nortafen.sdk.commercial.network.AccountStoreBackedAccountProvider_Factory;
import com.nortafen.sdk.commercial.network.SmartReaderAuthHeaderProvider;
import com.nortafen.sdk.commercial.network.SmartReaderAuthHeaderProvider_Factory;
import com.nortafen.sdk.commercial.network.admin.AdminClient;
import com.nortafen.sdk.commercial.network.admin.values.GetSoftwareUpdateResponse;
import com.nortafen.sdk.commercial.network.admin.values.Organization;
import com.nortafen.sdk.commercial.network.wallet.DeviceCredentialClient;
import com.nortafen.sdk.commercial.network.wallet.DeviceNotificationsClient;
import com.nortafen.sdk.commercial.network.wallet.DeviceRegistrationClient;
import com.nortafen.sdk.commercial.network.wallet.values.DeviceCredential;
import com.nortafen.sdk.commercial.persistence.AccountStore;
import com.nortafen.sdk.commercial.persistence.AccountStore_Factory;
import com.nortafen.sdk.commercial.persistence.SmartReaderSqliteOpenHelperCallback_Factory;
import com.nortafen.sdk.commercial.usecase.impl.DeleteReadersImpl;
import com.nortafen.sdk.commercial.usecase.impl.DeleteReadersImpl_Factory;
import com.nortafen.sdk.commercial.usecase.impl.ReconcileCredentialsImpl;
import com.nortafen.sdk.commercial.usecase.impl.ReconcileCredentialsImpl_Factory;
import com.nortafen.sdk.commercial.usecase.impl.UpdateReaderNameImpl;
import com.nortafen.sdk.commercial.usecase.impl.UpdateReaderNameImpl_Factory;
import com.nortafen.sdk.commercial.usecase.impl.UpdateServerPublicCertificateInteractor;
import com.nortafen.sdk.commercial.usecase.impl.UpdateServerPublicCertificateInteractor_Factory;
import com.nortafen.sdk.common.AuthorizationHeaderInjectorInterceptor;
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
import com.nortafen.sdk.common.dagger.CommonBluetoothModule_ProvideScanSettingsBuilderFactory;
import com.nortafen.sdk.common.dagger.CommonBluetoothModule_ProvideUKBServiceConfigurationSingleFactory;
import com.nortafen.sdk.common.dagger.CommonCompatibilityModule_ProvideBaseOkHttpClientFactory;
import com.nortafen.sdk.common.dagger.CommonCompatibilityModule_ProvideCompatibilityRetrofitFactory;
import com.nortafen.sdk.common.dagger.CommonCompatibilityModule_ProvideListenableWorkerClassNameFactory;
import com.nortafen.sdk.common.dagger.CommonCompatibilityModule_ProvideMobileDeviceCompatibilityClient$sdk_releaseFactory;
import com.nortafen.sdk.common.dagger.CommonNetworkModule_ProvideBaseOkHttpClientFactory;
import com.nortafen.sdk.common.dagger.CommonNetworkModule_ProvideBaseRetrofitFactory;
import com.nortafen.sdk.common.dagger.CommonNetworkModule_ProvideHttpLoggingInterceptorFactory;
import com.nortafen.sdk.common.dagger.CommonNetworkModule_ProvideMoshiFactory;
import com.nortafen.sdk.common.dagger.CommonSDKModule_DeviceModelFactory;
import com.nortafen.sdk.common.dagger.CommonSDKModule_ProvideDeviceIdentifiersFactory;
import com.nortafen.sdk.common.dagger.CommonSDKModule_ProvideHandlerFactory;
import com.nortafen.sdk.common.dagger.CommonSDKModule_ProvidesAppVersionsFactory;
import com.nortafen.sdk.common.dagger.CommonSDKModule_SharedPreferencesFactory;
import com.nortafen.sdk.common.dagger.WorkManagerModule_ProvideConstraintsFactory;
import com.nortafen.sdk.common.dagger.WorkManagerModule_ProvideWorkManagerFactory;
import com.nortafen.sdk.common.dagger.swapablemodules.CommonApiClientModule_ProvideNonceClientFactory;
import com.nortafen.sdk.common.dagger.swapablemodules.CommonApiClientModule_ProvideServerInfoClientFactory;
import com.nortafen.sdk.common.persistence.Database;
import com.nortafen.sdk.common.persistence.Database_Factory;
import com.nortafen.sdk.common.persistence.PasswordProvider;
import com.nortafen.sdk.common.persistence.PasswordProvider_Factory;
import com.nortafen.sdk.common.persistence.UniKeyDatabase;
import com.nortafen.sdk.common.persistence.UniKeyDatabase_Factory;
import com.nortafen.sdk.common.sync.CacheFirstSyncedDataSourceObservableFactory_Factory;
import com.nortafen.sdk.common.sync.DataStore;
import com.nortafen.sdk.common.sync.ParameterizedDataSource;
import com.nortafen.sdk.common.sync.SyncedDataSourceObservableFactory;
import com.nortafen.sdk.common.sync.WriteOnlyDataStore;
import com.nortafen.sdk.common.usecase.UpdateServerPublicCertificate;
import com.nortafen.sdk.common.work.CompositeWorkerFactory;
import com.nortafen.sdk.common.work.CompositeWorkerFactory_Factory;
import com.nortafen.sdk.residential.network.authorization.AuthHeaderProvider;
import com.nortafen.sdk.residential.network.authorization.NonceClient;
import com.nortafen.sdk.residential.network.authorization.ServerInfoClient;
import com.nortafen.sdk.residential.network.authorization.UnauthenticatedHeaderProvider;
import com.nortafen.sdk.residential.network.authorization.UnauthenticatedHeaderProvider_Factory;
import com.nortafen.sdk.residential.persistence.DefaultSdkDataStore;
import com.nortafen.sdk.residential.persistence.DefaultSdkDataStore_Factory;
import com.nortafen.sdk.residential.persistence.LockManagerImpl;
import com.nortafen.sdk.residential.persistence.LockManagerImpl_Factory;
import com.nortafen.sdk.residential.persistence.SharedPreferenceStore;
import com.nortafen.sdk.residential.persistence.SharedPreferenceStore_Factory;
import com.nortafen.sdk.residential.persistence.UniKeyCertificateStore;
import com.nortafen.sdk.residential.persistence.UniKeyCertificateStore_Factory;
import com.nortafen.sdk.service.CompatibilityService;
import com.nortafen.sdk.support.bluetooth.service.BluetoothServiceClient;
import com.nortafen.sdk.support.bluetooth.service.BluetoothServiceClient_Factory;
import com.nortafen.sdk.support.bluetooth.service.BluetoothServiceConfiguration;
import com.nortafen.sdk.support.crypto.Secret;
import com.nortafen.sdk.support.crypto.SecretBuilderFactory;
import com.nortafen.sdk.support.protocol.callback.UniKeyProtocolCallbackManager;
import com.nortafen.sdk.support.protocol.callback.UniKeyProtocolCallbackManager_Factory;
import com.nortafen.sdk.support.protocol.delegate.CryptoDelegate;
import com.nortafen.sdk.support.protocol.delegate.DataDelegate;
import com.nortafen.sdk.support.protocol.delegate.CryptoDelegateFactory;
import com.nortafen.sdk.support.protocol.model.UniKeyDefaultProtocolMachine;
import com.nortafen.sdk.support.protocol.model.commands.PendingCommandDequeBuilder;
import com.nortafen.sdk.support.protocol.model.commands.PendingCommandDequeBuilder_Factory;
import com.nortafen.sdk.support.protocol.model.DefaultProtocolMachineFactory;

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
 * Implements SdkComponent, and instances come only from Builder.build() because the constructor is
 * private; each component holds its own cached singletons, so two built components share none of
 * them.
 */
final class DaggerSdkComponent implements SdkComponent {
  /**
   * Kept as a plain field, not only as a provider, because deviceModel() reads it directly each
   * time services() assembles a CompatibilityService.
   */
  private final Configuration configuration;

  /**
   * Read by sharedPreferences(), which the compatibility helper methods call each time they build
   * a DeviceInfoStore or an override store.
   */
  private final Context context;

  private final DaggerSdkComponent sdkComponent = this;

  private Provider<AccountStoreBackedAccountProvider> accountStoreBackedAccountProvider;

  private Provider<AccountStore> accountStoreProvider;

  private Provider<AdvertisingService> advertisingServiceProvider;

  private Provider<ApplicationInfo> applicationInfoProvider;

  /**
   * Each bind* field wraps an unscoped concrete factory in SingleCheck, so every consumer of the
   * interface type shares one instance, while a get on the concrete provider alone would create
   * another object.
   */
  private Provider<CapabilityDataStore> bindCapabilityDataStoreProvider;

  private Provider<DataStore<List<DeviceCredential>>> bindDatabaseDeviceCredentialDataStoreProvider;

  private Provider<WriteOnlyDataStore<List<Organization>>> bindDatabaseOrganizationDataStoreProvider;

  private Provider<ReaderDataStore> bindDatabaseReaderDataStoreProvider;

  private Provider<ReaderDataStore> bindNetworkReaderDataStoreProvider;

  private Provider<ParameterizedDataSource<GetSoftwareUpdateResponse, String>> bindParameterizedDataSourceProvider;

  private Provider<SyncedDataSourceObservableFactory> bindSyncDataSourceObservableFactoryProvider;

  private Provider<UpdateServerPublicCertificate> bindsUpdateServerPublicCertificate$sdk_releaseProvider;

  private Provider<Bluetooth> bluetoothProvider;

  private Provider<BluetoothServiceClient> bluetoothServiceClientProvider;

  private Provider<Secret.Builder> builderProvider;

  private Provider<CompositeWorkerFactory> compositeWorkerFactoryProvider;

  private Provider<Configuration> configurationProvider;

  private Provider<Context> contextProvider;

  private Provider<CryptoDelegate> cryptoDelegateProvider;

  /**
   * A DelegateFactory rather than a direct factory, so it can be handed to
   * provideDataDelegateProvider before its own dependencies have been created.
   */
  private Provider<DataDelegateUniKeyMobileDevice> dataDelegateUniKeyMobileDeviceProvider;

  private Provider<DatabaseCapabilityDataStore> databaseCapabilityDataStoreProvider;

  private Provider<DatabaseDeviceCredentialDataStore> databaseDeviceCredentialDataStoreProvider;

  private Provider<DatabaseOrganizationDataStore> databaseOrganizationDataStoreProvider;

  private Provider<Database> databaseProvider;

  private Provider<DatabaseReaderWriteOnlyDataStore> databaseReaderWriteOnlyDataStoreProvider;

  private Provider<DefaultSdkDataStore> defaultSdkDataStoreProvider;

  private Provider<DeleteReadersImpl> deleteReadersImplProvider;

  private Provider<SqlDelightStatement> deleteReadersSqlStatement$sdk_releaseProvider;

  private Provider<DeviceCompatibilityService> deviceCompatibilityServiceProvider;

  private Provider<DeviceCredentialService> deviceCredentialServiceProvider;

  private Provider<DeviceInfoService> deviceInfoServiceProvider;

  private Provider<DeviceInfoStore> deviceInfoStoreProvider;

  private Provider<DeviceModel> deviceModelProvider;

  private Provider<LockManagerImpl> lockManagerImplProvider;

  private Provider<NetworkDatabaseDeviceCredentialSyncedDataStore> networkDatabaseDeviceCredentialSyncedDataStoreProvider;

  private Provider<NetworkDatabaseReaderSyncedDataSource> networkDatabaseReaderSyncedDataSourceProvider;

  private Provider<NetworkDeviceCredentialDataSource> networkDeviceCredentialDataSourceProvider;

  private Provider<NetworkOtaUpdateParameterizedDataSource> networkOtaUpdateParameterizedDataSourceProvider;

  private Provider<NetworkReaderDataStore> networkReaderDataStoreProvider;

  private Provider<NetworkUpgradeInfoSource> networkUpgradeInfoSourceProvider;

  private Provider<PasswordProvider> passwordProvider;

  private Provider<PendingCommandDequeBuilder> pendingCommandDequeBuilderProvider;

  private Provider<Retrofit> provideAuthRetrofitProvider;

  /**
   * Carries the unauthenticated interceptor and is used only to build
   * provideUnauthRetrofitProvider.
   */
  private Provider<OkHttpClient> provideAuthorizationEnabledOkHttpClientProvider;

  /**
   * Carries the interceptor backed by SmartReaderAuthHeaderProvider and feeds
   * provideAuthRetrofitProvider.
   */
  private Provider<OkHttpClient> provideAuthorizationEnabledOkHttpClientProvider2;

  /**
   * Cached base client from CommonNetworkModule; both HTTP stacks add their interceptor on top of
   * it.
   */
  private Provider<OkHttpClient> provideBaseOkHttpClientProvider;

  /**
   * A separate, unscoped base client from CommonCompatibilityModule for the compatibility
   * Retrofit, so each get builds a new client.
   */
  private Provider<OkHttpClient> provideBaseOkHttpClientProvider2;

  private Provider<Retrofit> provideBaseRetrofitProvider;

  private Provider<Retrofit> provideCompatibilityRetrofitProvider;

  private Provider<DataDelegate> provideDataDelegateProvider;

  private Provider<DeviceCredentialClient> provideDeviceCredentialClientProvider;

  private Provider<DeviceIdentifiers> provideDeviceIdentifiersProvider;

  private Provider<DeviceNotificationsClient> provideDeviceNotificationsClientProvider;

  private Provider<DeviceRegistrationClient> provideDeviceRegistrationClientProvider;

  private Provider<List<UUID>> provideGattServiceUUIDProvider;

  private Provider<UniKeyMobileDevice> provideInteractionStateStoreProvider;

  private Provider<CompatibilityClient> provideMobileDeviceCompatibilityClient$sdk_releaseProvider;

  private Provider<Moshi> provideMoshiProvider;

  private Provider<NonceClient> provideNonceClientProvider;

  private Provider<AdminClient> provideOrganizationClientProvider;

  private Provider<SupportSQLiteOpenHelper.Configuration> provideSQLiteOpenHelperConfigurationProvider;

  private Provider<ServerInfoClient> provideServerInfoClientProvider;

  private Provider<SupportSQLiteDatabase> provideSupportSqliteDatabaseProvider;

  private Provider<BluetoothServiceConfiguration> provideUKBServiceConfigurationSingleProvider;

  /**
   * Cached wrapper around unauthenticatedHeaderProvider, typed as the AuthHeaderProvider interface
   * that the unauthenticated interceptor expects.
   */
  private Provider<AuthHeaderProvider> provideUnathenticatedHeaderProvider;

  private Provider<Retrofit> provideUnauthRetrofitProvider;

  /**
   * Interceptor for the unauthenticated stack; provideUniKeyInterceptorProvider2 is the
   * authenticated counterpart, and both take the same nonce client and device identifiers.
   */
  private Provider<AuthorizationHeaderInjectorInterceptor> provideUniKeyInterceptorProvider;

  private Provider<AuthorizationHeaderInjectorInterceptor> provideUniKeyInterceptorProvider2;

  private Provider<String> provideVersionedBaseUrlProvider;

  private Provider<WorkManager> provideWorkManagerProvider;

  private Provider<AppVersionInfo> providesAppVersionsProvider;

  private Provider<SupportSQLiteOpenHelper.Factory> providesSupportSQLiteOpenHelperFactoryProvider;

  private Provider<ReaderService> readerServiceProvider;

  private Provider<ReconcileCredentialsImpl> reconcileCredentialsImplProvider;

  /**
   * Caller-supplied salt function from the builder, consumed only by PasswordProvider.
   */
  private Provider<Function0<String>> saltGeneratorProvider;

  private Provider<SchedulerWorkerFactory> schedulerWorkerFactoryProvider;

  /**
   * Holds a one-element set with the scheduler worker factory, which
   * compositeWorkerFactoryProvider consumes.
   */
  private Provider<Set<WorkerFactory>> setOfWorkerFactoryProvider;

  private Provider<SharedPreferenceStore> sharedPreferenceStoreProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<SmartReaderAuthHeaderProvider> smartReaderAuthHeaderProvider;

  private Provider<SoftwareUpdateSyncedDataSource> softwareUpdateSyncedDataSourceProvider;

  private Provider<UnauthenticatedHeaderProvider> unauthenticatedHeaderProvider;

  private Provider<UniKeyCertificateStore> uniKeyCertificateStoreProvider;

  private Provider<UniKeyDatabase> uniKeyDatabaseProvider;

  private Provider<UniKeyDefaultProtocolMachine> uniKeyDefaultProtocolMachineProvider;

  private Provider<UniKeyProtocolCallbackManager> uniKeyProtocolCallbackManagerProvider;

  private Provider<UpdateReaderNameImpl> updateReaderNameImplProvider;

  private Provider<UpdateServerPublicCertificateInteractor> updateServerPublicCertificateInteractorProvider;

  /**
   * Private so that construction goes through Builder.build(), which has already rejected null for
   * the four caller-supplied inputs and creates the ApiClientModule itself.
   */
  private DaggerSdkComponent(ApiClientModule apiClientModuleParam, Context contextParam,
      Configuration configurationParam, ApplicationInfo applicationInfoParam,
      Function0<String> saltGeneratorParam) {
    // Both fields are set before initialize runs; only the private helper methods read them, and
    // initialize works from the parameters instead.
    this.configuration = configurationParam;
    this.context = contextParam;
    initialize(apiClientModuleParam, contextParam, configurationParam, applicationInfoParam, saltGeneratorParam);
  }

  /**
   * Builds a new AdvertisingService on each call around the one cached BluetoothServiceClient;
   * services() uses this method, while ReaderService gets its own instance through
   * advertisingServiceProvider.
   */
  private AdvertisingService advertisingService() {
    return new AdvertisingService(bluetoothServiceClientProvider.get());
  }

  /**
   * Initializes a new {@link Builder}.
   */
  public static SdkComponent.Builder builder() {
    // Each call returns an independent Builder, and each component it builds owns its own set of
    // singletons.
    return new Builder();
  }

  /**
   * Creates a new compatibility client on every call, over the new Retrofit that namedRetrofit()
   * returns.
   */
  private CompatibilityClient compatibilityClient() {
    return CommonCompatibilityModule_ProvideMobileDeviceCompatibilityClient$sdk_releaseFactory.provideMobileDeviceCompatibilityClient$sdk_release(namedRetrofit());
  }

  /**
   * Assembled anew for every services() call: the BluetoothServiceClient, WorkManager and Moshi
   * instances underneath are the cached ones, while the model, compatibility service, scheduler
   * and override store around them are rebuilt.
   */
  private CompatibilityService compatibilityService() {
    return new CompatibilityService(deviceModel(), deviceCompatibilityService(), compatibilityUpdateScheduler(), deviceCompatibilityOverrideStore(), bluetoothServiceClientProvider.get());
  }

  /**
   * Pairs the cached WorkManager with constraints and the worker class name from the modules;
   * initialize builds that WorkManager from contextProvider and compositeWorkerFactoryProvider.
   */
  private CompatibilityUpdateScheduler compatibilityUpdateScheduler() {
    return new CompatibilityUpdateScheduler(provideWorkManagerProvider.get(), WorkManagerModule_ProvideConstraintsFactory.provideConstraints(), CommonCompatibilityModule_ProvideListenableWorkerClassNameFactory.provideListenableWorkerClassName());
  }

  /**
   * Reads overrides from the SharedPreferences that sharedPreferences() obtains from the stored
   * context.
   */
  private DeviceCompatibilityOverrideStore deviceCompatibilityOverrideStore() {
    return new DeviceCompatibilityOverrideStore(sharedPreferences());
  }

  /**
   * deviceInfoStore() is called here and again inside deviceInfoService(), so one call yields two
   * separate DeviceInfoStore objects over the same preferences and the same Moshi instance.
   */
  private DeviceCompatibilityService deviceCompatibilityService() {
    return new DeviceCompatibilityService(deviceInfoService(), deviceInfoStore(), bluetoothServiceClientProvider.get());
  }

  private DeviceInfoService deviceInfoService() {
    return new DeviceInfoService(compatibilityClient(), deviceInfoStore());
  }

  /**
   * Combines preferences from the stored context with the one cached Moshi instance.
   */
  private DeviceInfoStore deviceInfoStore() {
    return new DeviceInfoStore(sharedPreferences(), provideMoshiProvider.get());
  }

  /**
   * Derives the model from the builder's configuration on each call; deviceModelProvider does the
   * same for the worker path.
   */
  private DeviceModel deviceModel() {
    return CommonSDKModule_DeviceModelFactory.deviceModel(configuration);
  }

  /**
   * The order of assignments matters: each factory's create stores the Provider references it is
   * handed, so passing a field before it is assigned would leave null inside that factory for
   * good. The one cycle, data delegate to Bluetooth client to protocol machine and back to the
   * data delegate, is broken by the DelegateFactory filled in near the end.
   */
  private void initialize(final ApiClientModule apiClientModuleParam, final Context contextParam,
      final Configuration configurationParam, final ApplicationInfo applicationInfoParam,
      final Function0<String> saltGeneratorParam) {
    // SingleCheck keeps the first result, so one Moshi instance serves the base Retrofit, the
    // compatibility Retrofit, the device info store and the reader name use case.
    this.provideMoshiProvider = SingleCheck.provider(CommonNetworkModule_ProvideMoshiFactory.create());
    // InstanceFactory returns the exact object given to the builder on every get.
    this.applicationInfoProvider = InstanceFactory.create(applicationInfoParam);
    // Unscoped, so the URL string is recomputed from applicationInfo on each get; the base
    // Retrofit and the GATT service UUID provider both take it from here.
    this.provideVersionedBaseUrlProvider = BaseNetworkModule_ProvideVersionedBaseUrlFactory.create(applicationInfoProvider);
    this.provideBaseRetrofitProvider = SingleCheck.provider(CommonNetworkModule_ProvideBaseRetrofitFactory.create(provideMoshiProvider, provideVersionedBaseUrlProvider));
    this.provideBaseOkHttpClientProvider = SingleCheck.provider(CommonNetworkModule_ProvideBaseOkHttpClientFactory.create(CommonNetworkModule_ProvideHttpLoggingInterceptorFactory.create()));
    this.unauthenticatedHeaderProvider = UnauthenticatedHeaderProvider_Factory.create(applicationInfoProvider);
    // The raw cast lets the concrete UnauthenticatedHeaderProvider factory act as a Provider of
    // the AuthHeaderProvider interface; the same cast pattern recurs wherever a concrete provider
    // is bound to an interface type.
    this.provideUnathenticatedHeaderProvider = SingleCheck.provider((Provider) unauthenticatedHeaderProvider);
    // Built from the base Retrofit rather than from either of the two Retrofits that carry
    // interceptors, and both interceptors take this client as an input.
    this.provideNonceClientProvider = SingleCheck.provider(CommonApiClientModule_ProvideNonceClientFactory.create(provideBaseRetrofitProvider));
    this.contextProvider = InstanceFactory.create(contextParam);
    this.providesAppVersionsProvider = CommonSDKModule_ProvidesAppVersionsFactory.create(contextProvider);
    // Unscoped, so each get asks the module again for preferences from the context.
    this.sharedPreferencesProvider = CommonSDKModule_SharedPreferencesFactory.create(contextProvider);
    this.accountStoreProvider = AccountStore_Factory.create(contextProvider, sharedPreferencesProvider);
    this.accountStoreBackedAccountProvider = AccountStoreBackedAccountProvider_Factory.create(accountStoreProvider);
    this.saltGeneratorProvider = InstanceFactory.create(saltGeneratorParam);
    // Password creation draws on the context, the account provider and the caller's salt function;
    // SingleCheck keeps the first PasswordProvider for the life of the component.
    this.passwordProvider = SingleCheck.provider(PasswordProvider_Factory.create(contextProvider, (Provider) accountStoreBackedAccountProvider, saltGeneratorProvider));
    // DoubleCheck gives one Database per component even under concurrent first access;
    // UniKeyDatabase, the lock manager and the data delegate all share it.
    this.databaseProvider = DoubleCheck.provider(Database_Factory.create(contextProvider, passwordProvider));
    this.uniKeyDatabaseProvider = DoubleCheck.provider(UniKeyDatabase_Factory.create(databaseProvider, contextProvider));
    // Joins the account store with the UniKey database and is cast to several interfaces: device
    // identifiers, the network credential source, the secret builder, the protocol machine and
    // ReaderService all take it.
    this.defaultSdkDataStoreProvider = DoubleCheck.provider(DefaultSdkDataStore_Factory.create(accountStoreProvider, uniKeyDatabaseProvider));
    // Unscoped, so each get rebuilds the identifiers from application info, app versions and the
    // SDK data store.
    this.provideDeviceIdentifiersProvider = CommonSDKModule_ProvideDeviceIdentifiersFactory.create(applicationInfoProvider, providesAppVersionsProvider, (Provider) defaultSdkDataStoreProvider);
    // Unauthenticated chain: header provider, nonce client and device identifiers form the
    // interceptor, which goes onto the base OkHttp client, which backs the Retrofit. The
    // authenticated chain below repeats these steps with SmartReaderAuthHeaderProvider.
    this.provideUniKeyInterceptorProvider = SingleCheck.provider(UnauthNetworkModule_ProvideUniKeyInterceptorFactory.create(provideUnathenticatedHeaderProvider, provideNonceClientProvider, provideDeviceIdentifiersProvider));
    this.provideAuthorizationEnabledOkHttpClientProvider = SingleCheck.provider(UnauthNetworkModule_ProvideAuthorizationEnabledOkHttpClientFactory.create(provideBaseOkHttpClientProvider, provideUniKeyInterceptorProvider));
    this.provideUnauthRetrofitProvider = SingleCheck.provider(UnauthNetworkModule_ProvideUnauthRetrofitFactory.create(provideBaseRetrofitProvider, provideAuthorizationEnabledOkHttpClientProvider));
    // Registration is the one ApiClientModule client on the unauthenticated Retrofit; the
    // credential, notification and organization clients all use the authenticated Retrofit.
    this.provideDeviceRegistrationClientProvider = SingleCheck.provider(ApiClientModule_ProvideDeviceRegistrationClientFactory.create(apiClientModuleParam, provideUnauthRetrofitProvider));
    // Header source for the authenticated stack, built from the account provider and the context.
    this.smartReaderAuthHeaderProvider = SmartReaderAuthHeaderProvider_Factory.create((Provider) accountStoreBackedAccountProvider, contextProvider);
    this.provideUniKeyInterceptorProvider2 = SingleCheck.provider(AuthNetworkModule_ProvideUniKeyInterceptorFactory.create((Provider) smartReaderAuthHeaderProvider, provideNonceClientProvider, provideDeviceIdentifiersProvider));
    this.provideAuthorizationEnabledOkHttpClientProvider2 = SingleCheck.provider(AuthNetworkModule_ProvideAuthorizationEnabledOkHttpClientFactory.create(provideBaseOkHttpClientProvider, provideUniKeyInterceptorProvider2));
    this.provideAuthRetrofitProvider = SingleCheck.provider(AuthNetworkModule_ProvideAuthRetrofitFactory.create(provideBaseRetrofitProvider, provideAuthorizationEnabledOkHttpClientProvider2));
    this.provideDeviceCredentialClientProvider = SingleCheck.provider(ApiClientModule_ProvideDeviceCredentialClientFactory.create(apiClientModuleParam, provideAuthRetrofitProvider));
    this.provideDeviceNotificationsClientProvider = SingleCheck.provider(ApiClientModule_ProvideDeviceNotificationsClientFactory.create(apiClientModuleParam, provideAuthRetrofitProvider));
    // Cached network credential source combining the credential client, the UniKey database and
    // the SDK data store.
    this.networkDeviceCredentialDataSourceProvider = DoubleCheck.provider(NetworkDeviceCredentialDataSource_Factory.create(provideDeviceCredentialClientProvider, uniKeyDatabaseProvider, (Provider) defaultSdkDataStoreProvider));
    // This SupportSQLiteDatabase path is separate from the Database and UniKeyDatabase pair; the
    // organization, capability, credential and reader stores below read through it.
    this.provideSQLiteOpenHelperConfigurationProvider = SingleCheck.provider(DataModule_ProvideSQLiteOpenHelperConfigurationFactory.create(contextProvider, SmartReaderSqliteOpenHelperCallback_Factory.create()));
    this.providesSupportSQLiteOpenHelperFactoryProvider = SingleCheck.provider(DataModule_ProvidesSupportSQLiteOpenHelperFactoryFactory.create());
    // SingleCheck, so every store below shares one SupportSQLiteDatabase object.
    this.provideSupportSqliteDatabaseProvider = SingleCheck.provider(DataModule_ProvideSupportSqliteDatabaseFactory.create(provideSQLiteOpenHelperConfigurationProvider, providesSupportSQLiteOpenHelperFactoryProvider));
    this.databaseOrganizationDataStoreProvider = DatabaseOrganizationDataStore_Factory.create(provideSupportSqliteDatabaseProvider);
    this.bindDatabaseOrganizationDataStoreProvider = SingleCheck.provider((Provider) databaseOrganizationDataStoreProvider);
    this.databaseCapabilityDataStoreProvider = DatabaseCapabilityDataStore_Factory.create(provideSupportSqliteDatabaseProvider);
    this.bindCapabilityDataStoreProvider = SingleCheck.provider((Provider) databaseCapabilityDataStoreProvider);
    // Takes the cached organization and capability stores, so every credential store this unscoped
    // factory creates shares those two.
    this.databaseDeviceCredentialDataStoreProvider = DatabaseDeviceCredentialDataStore_Factory.create(provideSupportSqliteDatabaseProvider, bindDatabaseOrganizationDataStoreProvider, bindCapabilityDataStoreProvider);
    this.bindDatabaseDeviceCredentialDataStoreProvider = SingleCheck.provider((Provider) databaseDeviceCredentialDataStoreProvider);
    // One cache-first observable factory shared by the credential and reader synced sources.
    this.bindSyncDataSourceObservableFactoryProvider = SingleCheck.provider((Provider) CacheFirstSyncedDataSourceObservableFactory_Factory.create());
    // Unscoped: each get yields a new synced store over the cached network source and the cached
    // database store.
    this.networkDatabaseDeviceCredentialSyncedDataStoreProvider = NetworkDatabaseDeviceCredentialSyncedDataStore_Factory.create((Provider) networkDeviceCredentialDataSourceProvider, bindDatabaseDeviceCredentialDataStoreProvider, bindSyncDataSourceObservableFactoryProvider);
    this.sharedPreferenceStoreProvider = SharedPreferenceStore_Factory.create(sharedPreferencesProvider);
    this.provideOrganizationClientProvider = SingleCheck.provider(ApiClientModule_ProvideOrganizationClientFactory.create(apiClientModuleParam, provideAuthRetrofitProvider));
    this.networkReaderDataStoreProvider = NetworkReaderDataStore_Factory.create(provideOrganizationClientProvider);
    this.bindNetworkReaderDataStoreProvider = SingleCheck.provider((Provider) networkReaderDataStoreProvider);
    this.databaseReaderWriteOnlyDataStoreProvider = DatabaseReaderWriteOnlyDataStore_Factory.create(provideSupportSqliteDatabaseProvider);
    this.bindDatabaseReaderDataStoreProvider = SingleCheck.provider((Provider) databaseReaderWriteOnlyDataStoreProvider);
    // Unscoped like the credential version: a new synced reader source per get, over the cached
    // network and database reader stores and the shared observable factory.
    this.networkDatabaseReaderSyncedDataSourceProvider = NetworkDatabaseReaderSyncedDataSource_Factory.create(bindNetworkReaderDataStoreProvider, bindDatabaseReaderDataStoreProvider, bindSyncDataSourceObservableFactoryProvider);
    // Each get prepares the delete statement against the shared SupportSQLiteDatabase, and
    // deleteReadersImplProvider asks for one per instance it creates.
    this.deleteReadersSqlStatement$sdk_releaseProvider = UseCaseModule_DeleteReadersSqlStatement$sdk_releaseFactory.create(provideSupportSqliteDatabaseProvider);
    this.deleteReadersImplProvider = DeleteReadersImpl_Factory.create(deleteReadersSqlStatement$sdk_releaseProvider);
    // Reconciliation combines synced credentials, synced readers and reader deletion, all three
    // from unscoped factories.
    this.reconcileCredentialsImplProvider = ReconcileCredentialsImpl_Factory.create((Provider) networkDatabaseDeviceCredentialSyncedDataStoreProvider, (Provider) networkDatabaseReaderSyncedDataSourceProvider, (Provider) deleteReadersImplProvider);
    // DoubleCheck makes DeviceCredentialService a component singleton, so services() hands out
    // this same instance on every call.
    this.deviceCredentialServiceProvider = DoubleCheck.provider(DeviceCredentialService_Factory.create(provideDeviceRegistrationClientProvider, provideDeviceCredentialClientProvider, provideDeviceNotificationsClientProvider, accountStoreProvider, (Provider) networkDatabaseDeviceCredentialSyncedDataStoreProvider, uniKeyDatabaseProvider, sharedPreferenceStoreProvider, contextProvider, (Provider) reconcileCredentialsImplProvider));
    this.bluetoothProvider = SingleCheck.provider(Bluetooth_Factory.create(contextProvider));
    // The callback manager starts with a handler from the SDK module and an empty set from
    // SetFactory.empty().
    this.uniKeyProtocolCallbackManagerProvider = DoubleCheck.provider(UniKeyProtocolCallbackManager_Factory.create(CommonSDKModule_ProvideHandlerFactory.create(), SetFactory.empty()));
    // Filled in below via setDelegate, since the data delegate depends on providers built later.
    this.dataDelegateUniKeyMobileDeviceProvider = new DelegateFactory<>();
    // Reads through the DelegateFactory lazily; a get on it before setDelegate runs would throw
    // IllegalStateException, so nothing in initialize may resolve the data delegate early.
    this.provideDataDelegateProvider = DoubleCheck.provider(BluetoothModule_ProvideDataDelegateFactory.create(dataDelegateUniKeyMobileDeviceProvider));
    // DoubleCheck keeps one CryptoDelegate, shared by the secret builder and the protocol machine.
    this.cryptoDelegateProvider = DoubleCheck.provider(CryptoDelegateFactory.getInstance());
    this.pendingCommandDequeBuilderProvider = DoubleCheck.provider(PendingCommandDequeBuilder_Factory.create());
    // Unscoped: each get builds a new Secret.Builder from the shared data delegate, the crypto
    // delegate and the SDK data store.
    this.builderProvider = SecretBuilderFactory.create(provideDataDelegateProvider, cryptoDelegateProvider, (Provider) defaultSdkDataStoreProvider);
    // Unscoped: each get creates a new protocol machine from the shared data and crypto delegates,
    // the callback manager, the command deque builder, the secret builder and the data store.
    this.uniKeyDefaultProtocolMachineProvider = DefaultProtocolMachineFactory.create(provideDataDelegateProvider, cryptoDelegateProvider, uniKeyProtocolCallbackManagerProvider, (Provider) pendingCommandDequeBuilderProvider, builderProvider, (Provider) defaultSdkDataStoreProvider);
    this.configurationProvider = InstanceFactory.create(configurationParam);
    // The UUID list is computed from the versioned base URL, which itself comes from
    // applicationInfo.
    this.provideGattServiceUUIDProvider = BluetoothModule_ProvideGattServiceUUIDFactory.create(provideVersionedBaseUrlProvider);
    this.provideUKBServiceConfigurationSingleProvider = DoubleCheck.provider(CommonBluetoothModule_ProvideUKBServiceConfigurationSingleFactory.create(CommonBluetoothModule_ProvideAdvertiseSettingsBuilderFactory.create(), CommonBluetoothModule_ProvideScanSettingsBuilderFactory.create(), (Provider) uniKeyDefaultProtocolMachineProvider, configurationProvider, provideGattServiceUUIDProvider));
    // Cached BluetoothServiceClient used by advertising, the compatibility services and the data
    // delegate; through the service configuration and protocol machine it depends on
    // provideDataDelegateProvider, which is what makes the cycle.
    this.bluetoothServiceClientProvider = DoubleCheck.provider(BluetoothServiceClient_Factory.create(contextProvider, provideUKBServiceConfigurationSingleProvider));
    this.uniKeyCertificateStoreProvider = DoubleCheck.provider(UniKeyCertificateStore_Factory.create(sharedPreferenceStoreProvider, contextProvider));
    this.networkOtaUpdateParameterizedDataSourceProvider = NetworkOtaUpdateParameterizedDataSource_Factory.create(provideOrganizationClientProvider);
    this.bindParameterizedDataSourceProvider = SingleCheck.provider((Provider) networkOtaUpdateParameterizedDataSourceProvider);
    this.softwareUpdateSyncedDataSourceProvider = SoftwareUpdateSyncedDataSource_Factory.create(bindParameterizedDataSourceProvider);
    this.networkUpgradeInfoSourceProvider = NetworkUpgradeInfoSource_Factory.create(softwareUpdateSyncedDataSourceProvider);
    this.lockManagerImplProvider = DoubleCheck.provider(LockManagerImpl_Factory.create(databaseProvider));
    // Closes the cycle: the real data delegate needs bluetoothServiceClientProvider, which needs
    // the service configuration, the protocol machine and provideDataDelegateProvider, which reads
    // from this DelegateFactory. Every provider passed here is assigned by this point, so
    // setDelegate has to stay after them and before anything resolves the delegate.
    DelegateFactory.setDelegate(dataDelegateUniKeyMobileDeviceProvider, DoubleCheck.provider(DataDelegateUniKeyMobileDevice_Factory.create(contextProvider, (Provider) accountStoreBackedAccountProvider, (Provider) bluetoothServiceClientProvider, uniKeyCertificateStoreProvider, (Provider) networkUpgradeInfoSourceProvider, (Provider) pendingCommandDequeBuilderProvider, provideOrganizationClientProvider, (Provider) lockManagerImplProvider, databaseProvider)));
    // Like provideDataDelegateProvider, this draws from the one DoubleCheck-cached
    // DataDelegateUniKeyMobileDevice behind the DelegateFactory.
    this.provideInteractionStateStoreProvider = DoubleCheck.provider(BluetoothModule_ProvideInteractionStateStoreFactory.create(dataDelegateUniKeyMobileDeviceProvider));
    // Unscoped; ReaderService gets its own AdvertisingService, separate from the ones services()
    // builds.
    this.advertisingServiceProvider = AdvertisingService_Factory.create((Provider) bluetoothServiceClientProvider);
    this.updateReaderNameImplProvider = UpdateReaderNameImpl_Factory.create(provideMoshiProvider, provideOrganizationClientProvider, (Provider) networkDatabaseReaderSyncedDataSourceProvider);
    // DoubleCheck makes ReaderService a component singleton combining Bluetooth, callbacks,
    // interaction state, the organization client, synced readers, the database, advertising and
    // reader renaming.
    this.readerServiceProvider = DoubleCheck.provider(ReaderService_Factory.create(bluetoothProvider, uniKeyProtocolCallbackManagerProvider, provideInteractionStateStoreProvider, provideOrganizationClientProvider, (Provider) defaultSdkDataStoreProvider, (Provider) networkDatabaseReaderSyncedDataSourceProvider, uniKeyDatabaseProvider, advertisingServiceProvider, (Provider) updateReaderNameImplProvider));
    this.deviceModelProvider = CommonSDKModule_DeviceModelFactory.create(configurationProvider);
    // Provider-based copy of the compatibility branch, parallel to the private helper methods:
    // this copy feeds the worker factory, while the helpers feed services().
    this.provideBaseOkHttpClientProvider2 = CommonCompatibilityModule_ProvideBaseOkHttpClientFactory.create(CommonNetworkModule_ProvideHttpLoggingInterceptorFactory.create());
    this.provideCompatibilityRetrofitProvider = CommonCompatibilityModule_ProvideCompatibilityRetrofitFactory.create(provideBaseOkHttpClientProvider2, provideMoshiProvider);
    this.provideMobileDeviceCompatibilityClient$sdk_releaseProvider = CommonCompatibilityModule_ProvideMobileDeviceCompatibilityClient$sdk_releaseFactory.create(provideCompatibilityRetrofitProvider);
    this.deviceInfoStoreProvider = DeviceInfoStore_Factory.create(sharedPreferencesProvider, provideMoshiProvider);
    this.deviceInfoServiceProvider = DeviceInfoService_Factory.create(provideMobileDeviceCompatibilityClient$sdk_releaseProvider, (Provider) deviceInfoStoreProvider);
    this.deviceCompatibilityServiceProvider = DeviceCompatibilityService_Factory.create((Provider) deviceInfoServiceProvider, (Provider) deviceInfoStoreProvider, (Provider) bluetoothServiceClientProvider);
    this.schedulerWorkerFactoryProvider = SchedulerWorkerFactory_Factory.create(deviceModelProvider, (Provider) deviceCompatibilityServiceProvider);
    // SetFactory.builder(1, 0) is sized for one individual provider and no collection providers,
    // so the set holds just the scheduler worker factory.
    this.setOfWorkerFactoryProvider = SetFactory.<WorkerFactory>builder(1, 0).addProvider(schedulerWorkerFactoryProvider).build();
    this.compositeWorkerFactoryProvider = CompositeWorkerFactory_Factory.create(setOfWorkerFactoryProvider);
    // DoubleCheck keeps one WorkManager; compatibilityUpdateScheduler() fetches it on each
    // services() call.
    this.provideWorkManagerProvider = DoubleCheck.provider(WorkManagerModule_ProvideWorkManagerFactory.create(contextProvider, (Provider) compositeWorkerFactoryProvider));
    this.provideServerInfoClientProvider = SingleCheck.provider(CommonApiClientModule_ProvideServerInfoClientFactory.create(provideBaseRetrofitProvider));
    this.updateServerPublicCertificateInteractorProvider = UpdateServerPublicCertificateInteractor_Factory.create(provideServerInfoClientProvider, uniKeyCertificateStoreProvider);
    // SingleCheck under the interface binding holds one interactor, built over the cached server
    // info client and certificate store, and updateServerPublicCertificateUseCase() returns that
    // object on each call.
    this.bindsUpdateServerPublicCertificate$sdk_releaseProvider = SingleCheck.provider((Provider) updateServerPublicCertificateInteractorProvider);
  }

  /**
   * Builds a new OkHttpClient with a new logging interceptor per call, independent of the cached
   * base clients wired in initialize.
   */
  private OkHttpClient namedOkHttpClient() {
    return CommonCompatibilityModule_ProvideBaseOkHttpClientFactory.provideBaseOkHttpClient(CommonNetworkModule_ProvideHttpLoggingInterceptorFactory.provideHttpLoggingInterceptor());
  }

  /**
   * New compatibility Retrofit per call, over namedOkHttpClient() and the shared Moshi instance.
   */
  private Retrofit namedRetrofit() {
    return CommonCompatibilityModule_ProvideCompatibilityRetrofitFactory.provideCompatibilityRetrofit(namedOkHttpClient(), provideMoshiProvider.get());
  }

  /**
   * Fetched per helper call rather than cached, so every compatibility helper asks the module
   * again for preferences from the stored context.
   */
  private SharedPreferences sharedPreferences() {
    return CommonSDKModule_SharedPreferencesFactory.sharedPreferences(context);
  }

  @Override
  public UniKey.Services services() {
    // A new Services holder each call: the credential service, reader service and UniKey database
    // are the cached component singletons, while the advertising and compatibility services are
    // rebuilt.
    return new UniKey.Services(deviceCredentialServiceProvider.get(), readerServiceProvider.get(), advertisingService(), uniKeyDatabaseProvider.get(), compatibilityService());
  }

  @Override
  public UpdateServerPublicCertificate updateServerPublicCertificateUseCase() {
    return bindsUpdateServerPublicCertificate$sdk_releaseProvider.get();
  }

  /**
   * Collects the four required inputs; each setter rejects null at once, build rejects any input
   * that was never set, and a repeated setter call replaces the earlier value.
   */
  private static final class Builder implements SdkComponent.Builder {
    private ApplicationInfo applicationInfo;

    private Configuration configuration;

    private Context context;

    private Function0<String> saltGenerator;

    @Override
    public Builder applicationInfo(ApplicationInfo applicationInfo) {
      // checkNotNull throws NullPointerException on null, so a bad value fails at the setter
      // rather than at build.
      this.applicationInfo = Preconditions.checkNotNull(applicationInfo);
      return this;
    }

    @Override
    public SdkComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing class when a
      // setter was skipped; with several missing, the first check to fail decides which one is
      // reported, so context is reported before configuration.
      Preconditions.checkBuilderRequirement(context, Context.class);
      Preconditions.checkBuilderRequirement(configuration, Configuration.class);
      Preconditions.checkBuilderRequirement(applicationInfo, ApplicationInfo.class);
      Preconditions.checkBuilderRequirement(saltGenerator, Function0.class);
      // ApiClientModule is created here rather than supplied by the caller, and each build returns
      // a new component with its own singletons.
      return new DaggerSdkComponent(new ApiClientModule(), context, configuration, applicationInfo, saltGenerator);
    }

    @Override
    public Builder configuration(Configuration configuration) {
      // Keeps only the last configuration set; deviceModel() and configurationProvider both read
      // that value once the component is built.
      this.configuration = Preconditions.checkNotNull(configuration);
      return this;
    }

    @Override
    public Builder context(Context context) {
      // The context backs SharedPreferences, the databases, the Bluetooth client and WorkManager
      // throughout the graph.
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public Builder saltGenerator(Function0<String> saltGenerator) {
      // The salt function reaches only PasswordProvider, through saltGeneratorProvider.
      this.saltGenerator = Preconditions.checkNotNull(saltGenerator);
      return this;
    }
  }
}
