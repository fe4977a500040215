/*
 * Wires the SDK's object graph and builds most services lazily, so each one is created on first
 * read and then shared by everything that depends on it. Repositories come from the injected
 * RepositoryComponent. Interactors wrap those repositories. The BLE providers, credential helpers,
 * sync objects and socket connections are built from those interactors, together with storeUtil,
 * networkUtil and the shared AppContainer.externalScope. Two inject methods hand finished
 * instances to a broadcast receiver and a service that are created outside this graph.
 */
package io.pdk.pdkmobilesdkandroid.di

import android.content.Context
import io.pdk.pdkmobilesdkandroid.PDKLibrary
import io.pdk.pdkmobilesdkandroid.ble.ReaderProvider
import io.pdk.pdkmobilesdkandroid.ble.UniKeyLib
import io.pdk.pdkmobilesdkandroid.ble.UnikeyProvider
import io.pdk.pdkmobilesdkandroid.ble.WavelynxProvider
import io.pdk.pdkmobilesdkandroid.ble.WavelynxService
import io.pdk.pdkmobilesdkandroid.coroutine.AppDispatchers
import io.pdk.pdkmobilesdkandroid.interactor.CloudNodeInteractor
import io.pdk.pdkmobilesdkandroid.interactor.CredentialInteractor
import io.pdk.pdkmobilesdkandroid.interactor.DeviceInteractor
import io.pdk.pdkmobilesdkandroid.interactor.HttpCallInteractor
import io.pdk.pdkmobilesdkandroid.interactor.IdentityProviderInteractor
import io.pdk.pdkmobilesdkandroid.interactor.LocationInteractor
import io.pdk.pdkmobilesdkandroid.interactor.MetricInteractor
import io.pdk.pdkmobilesdkandroid.interactor.OrganizationInteractor
import io.pdk.pdkmobilesdkandroid.interactor.ReaderInteractor
import io.pdk.pdkmobilesdkandroid.interactor.WavelynxInteractor
import io.pdk.pdkmobilesdkandroid.internal.notification.NotificationBundleProcessor
import io.pdk.pdkmobilesdkandroid.internal.notification.NotificationBundleProcessorImpl
import io.pdk.pdkmobilesdkandroid.internal.preferences.AppSharedPreferences
import io.pdk.pdkmobilesdkandroid.internal.preferences.StoreUtil
import io.pdk.pdkmobilesdkandroid.internal.receivers.FCMBroadcastReceiver
import io.pdk.pdkmobilesdkandroid.model.PermissionRequester
import io.pdk.pdkmobilesdkandroid.utils.AcceptCredentialUtil
import io.pdk.pdkmobilesdkandroid.utils.NetworkUtil
import io.pdk.pdkmobilesdkandroid.utils.connection.ConnectionUtil
import io.pdk.pdkmobilesdkandroid.utils.connection.SystemConnectionUtil
import io.pdk.pdkmobilesdkandroid.utils.credentials.CredentialsHelper
import io.pdk.pdkmobilesdkandroid.utils.credentials.LegacyCredentialsHelper
import io.pdk.pdkmobilesdkandroid.utils.credentials.MultisiteCredentialsHelper
import io.pdk.pdkmobilesdkandroid.utils.credentials.PermissionsHelper
import io.pdk.pdkmobilesdkandroid.utils.socket.SocketIOUtil
import io.pdk.pdkmobilesdkandroid.utils.socket.SocketUtil
import io.pdk.pdkmobilesdkandroid.utils.sync.SyncLegacyData
import io.pdk.pdkmobilesdkandroid.utils.sync.SyncSystemData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Dependency injection implementation
 */
internal class AppComponentImpl(
    override val context: Context,
    override val repositoryComponent: RepositoryComponent,
    pdkLibrary: PDKLibrary,
    checkPermission: (suspend (PermissionRequester, List<String>) -> Map<String, Boolean>)?,
    errorCallback: PDKLibrary.StatusCallback?
) : AppComponent {

    /**
     * Kotlin's default lazy is synchronized, so concurrent first reads still produce one
     * StoreUtil, which many members below share.
     */
    override val storeUtil by lazy { StoreUtil(context) }

    // Socket

    override val connectionUtil by lazy {
        // The legacy connection pairs socketUtil with syncLegacyData. The system connection at 69
        // pairs socketIOUtil with syncSystemData and organizationInteractor. The two share only
        // networkUtil and the external scope.
        ConnectionUtil(
            AppContainer.externalScope,
            socketUtil,
            syncLegacyData,
            repositoryComponent.cloudNodeRepository,
            networkUtil
        )
    }

    override val systemConnectionUtil by lazy {
        SystemConnectionUtil(
            AppContainer.externalScope,
            socketIOUtil,
            syncSystemData,
            organizationInteractor,
            networkUtil
        )
    }

    // Use Cases

    override val acceptCredentialUtil by lazy {
        // The bound references pdkLibrary::acceptBleToken and pdkLibrary::acceptToken capture the
        // constructor's pdkLibrary parameter, which is not stored as a property. This lazy block
        // holds onto it until first use.
        AcceptCredentialUtil(
            organizationInteractor,
            cloudNodesInteractor,
            credentialInteractor,
            storeUtil,
            bleProviders,
            pdkLibrary::acceptBleToken,
            pdkLibrary::acceptToken
        )
    }

    // Interactors

    override val identityProviderInteractor by lazy {
        // This reads bleProviders and dispatchers, so first access also builds both BLE providers
        // and their interactors.
        IdentityProviderInteractor(
            repositoryComponent.identityProviderRepository, repositoryComponent.credentialsRepository,
            preferences, bleProviders, repositoryComponent.metricRepository, networkUtil, context,
            dispatchers
        )
    }

    override val organizationInteractor by lazy {
        OrganizationInteractor(
            repositoryComponent.organizationRepository, repositoryComponent.credentialsRepository, storeUtil
        )
    }

    override val cloudNodesInteractor by lazy {
        CloudNodeInteractor(
            repositoryComponent.organizationRepository, repositoryComponent.cloudNodeRepository,
            repositoryComponent.credentialsRepository, storeUtil
        )
    }

    override val deviceInteractor by lazy {
        // First access here builds both connection utilities, and with them both socket clients
        // and both sync objects.
        DeviceInteractor(
            repositoryComponent.organizationRepository, repositoryComponent.cloudNodeRepository,
            repositoryComponent.deviceRepository, storeUtil, connectionUtil, systemConnectionUtil, networkUtil
        )
    }

    override val credentialInteractor by lazy {
        CredentialInteractor(repositoryComponent.credentialsRepository)
    }

    override val readerInteractor by lazy {
        ReaderInteractor(repositoryComponent.readerRepository)
    }

    override val wavelynxInteractor by lazy {
        WavelynxInteractor(repositoryComponent.wavelynxRepository)
    }

    override val metricInteractor by lazy {
        MetricInteractor(repositoryComponent.metricRepository)
    }

    override val locationInteractor by lazy {
        LocationInteractor(
            repositoryComponent.organizationRepository,
            repositoryComponent.cloudNodeRepository
        )
    }

    override val httpCallInteractor by lazy {
        HttpCallInteractor(repositoryComponent.httpCallRepository)
    }

    /**
     * The list is built once, with Unikey first and Wavelynx second. The same list instance goes
     * to identityProviderInteractor, acceptCredentialUtil, permissionsHelper and both credential
     * helpers. UniKeyLib is constructed here and nowhere else in this graph.
     */
    override val bleProviders by lazy {
        listOf<ReaderProvider>(
            UnikeyProvider(context, organizationInteractor, cloudNodesInteractor, credentialInteractor,
                UniKeyLib(), dispatchers),
            WavelynxProvider(context, credentialInteractor, wavelynxInteractor, syncLegacyData, dispatchers)
        )
    }

    override val permissionsHelper by lazy {
        // checkPermission is passed through unchanged and may be null.
        PermissionsHelper(context, bleProviders, checkPermission = checkPermission)
    }

    override val multisiteHelper by lazy {
        // The multisite helper receives dispatchers.default and systemConnectionUtil, while the
        // legacy helper at 169 receives connectionUtil and acceptCredentialUtil.
        MultisiteCredentialsHelper(
            organizationInteractor, cloudNodesInteractor, credentialInteractor, metricInteractor,
            storeUtil, bleProviders, dispatchers.default, permissionsHelper, systemConnectionUtil
        )
    }

    override val legacyHelper by lazy {
        LegacyCredentialsHelper(
            organizationInteractor, cloudNodesInteractor, deviceInteractor,
            metricInteractor, wavelynxInteractor, readerInteractor, credentialInteractor, storeUtil,
            bleProviders, dispatchers.default,
            acceptCredentialUtil, permissionsHelper, connectionUtil
        )
    }

    override val credentialsHelper by lazy {
        // Reading credentialsHelper builds both the legacy and the multisite helpers. That
        // transitively builds nearly every lazy member, including both connection paths.
        CredentialsHelper(repositoryComponent.identityProviderRepository, legacyHelper, multisiteHelper)
    }

    /**
     * Unlike its neighbours, this is created eagerly during construction. Context must therefore
     * be usable when AppComponentImpl is instantiated.
     */
    override val preferences = AppSharedPreferences(context)

    override val networkUtil by lazy { NetworkUtil(context) }

    // Sync

    override val syncLegacyData by lazy {
        // errorCallback is nullable and is passed as is to both sync objects and both socket
        // clients.
        SyncLegacyData(
            cloudNodesInteractor, repositoryComponent.deviceRepository, repositoryComponent.readerRepository,
            repositoryComponent.metricRepository, storeUtil,
            AppContainer.externalScope, errorCallback, networkUtil
        )
    }

    override val syncSystemData by lazy {
        SyncSystemData(
            cloudNodesInteractor,
            organizationInteractor,
            repositoryComponent.deviceRepository,
            repositoryComponent.metricRepository,
            storeUtil,
            AppContainer.externalScope,
            errorCallback,
            networkUtil
        )
    }

    // Coroutines

    private val dispatchers: AppDispatchers = object : AppDispatchers {
        // The dispatchers object is initialized in declaration order during construction, after
        // the lazy members that read it. This works only because those lazy blocks run after the
        // constructor finishes. Turning one of them into an eager property declared above this one
        // would make it see null here.
        override val main: CoroutineDispatcher = Dispatchers.Main
        override val io: CoroutineDispatcher = Dispatchers.IO
        override val default: CoroutineDispatcher = Dispatchers.Default
    }

    private val notificationBundleProcessor: NotificationBundleProcessor by lazy {
        // The processor keeps the pdkLibrary constructor argument. It is private and leaves this
        // class only through inject(FCMBroadcastReceiver).
        NotificationBundleProcessorImpl(pdkLibrary)
    }

    private val socketUtil: SocketUtil by lazy {
        // Serves the legacy connection and takes no cloud node repository.
        SocketUtil(
            storeUtil,
            repositoryComponent.metricRepository,
            repositoryComponent.deviceRepository,
            AppContainer.externalScope,
            errorCallback
        )
    }

    private val socketIOUtil: SocketIOUtil by lazy {
        // Serves the system connection and, unlike socketUtil, also takes the cloud node
        // repository.
        SocketIOUtil(
            storeUtil,
            repositoryComponent.metricRepository,
            repositoryComponent.deviceRepository,
            repositoryComponent.cloudNodeRepository,
            AppContainer.externalScope,
            errorCallback
        )
    }

    override fun inject(receiver: FCMBroadcastReceiver) {
        // Each call assigns the same lazily built processor, so every receiver shares one
        // instance.
        receiver.notificationBundleProcessor = notificationBundleProcessor
    }

    override fun inject(service: WavelynxService) {
        // These four fields reuse the same interactor and preference instances as the rest of the
        // graph, so the service and the SDK act on shared objects.
        service.wavelynxInteractor = wavelynxInteractor
        service.readerInteractor = readerInteractor
        service.metricInteractor = metricInteractor
        service.preferences = preferences
    }

}
