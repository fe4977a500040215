/*
 * Declares the module-internal set of dependencies the SDK reads: Android context, repository
 * component, interactors, preference and network utilities, credential helpers, sync objects and
 * BLE reader providers. Callers get each dependency by reading a read-only property, so the
 * interface fixes what is available but not how any instance is made or shared. Two inject
 * overloads cover a WavelynxService and an FCMBroadcastReceiver that already exist and take their
 * dependencies from the component instead of through constructors.
 */
package io.pdk.pdkmobilesdkandroid.di

import android.content.Context
import io.pdk.pdkmobilesdkandroid.ble.ReaderProvider
import io.pdk.pdkmobilesdkandroid.ble.WavelynxService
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
import io.pdk.pdkmobilesdkandroid.internal.preferences.AppSharedPreferences
import io.pdk.pdkmobilesdkandroid.internal.preferences.StoreUtil
import io.pdk.pdkmobilesdkandroid.internal.receivers.FCMBroadcastReceiver
import io.pdk.pdkmobilesdkandroid.utils.AcceptCredentialUtil
import io.pdk.pdkmobilesdkandroid.utils.NetworkUtil
import io.pdk.pdkmobilesdkandroid.utils.connection.ConnectionUtil
import io.pdk.pdkmobilesdkandroid.utils.connection.SystemConnectionUtil
import io.pdk.pdkmobilesdkandroid.utils.credentials.CredentialsHelper
import io.pdk.pdkmobilesdkandroid.utils.credentials.LegacyCredentialsHelper
import io.pdk.pdkmobilesdkandroid.utils.credentials.MultisiteCredentialsHelper
import io.pdk.pdkmobilesdkandroid.utils.credentials.PermissionsHelper
import io.pdk.pdkmobilesdkandroid.utils.sync.SyncLegacyData
import io.pdk.pdkmobilesdkandroid.utils.sync.SyncSystemData

/**
 * Being internal, the interface can be referenced only inside this module.
 */
internal interface AppComponent {

    val context: Context

    val repositoryComponent: RepositoryComponent

    val deviceInteractor: DeviceInteractor

    val organizationInteractor: OrganizationInteractor

    val cloudNodesInteractor: CloudNodeInteractor

    val metricInteractor: MetricInteractor

    val preferences: AppSharedPreferences

    val storeUtil: StoreUtil

    val networkUtil: NetworkUtil

    val connectionUtil: ConnectionUtil

    val systemConnectionUtil: SystemConnectionUtil

    /**
     * Three credential helpers are exposed side by side: general, legacy and multisite. Callers
     * choose one explicitly.
     */
    val credentialsHelper: CredentialsHelper

    val legacyHelper: LegacyCredentialsHelper

    val multisiteHelper: MultisiteCredentialsHelper

    val permissionsHelper: PermissionsHelper

    val credentialInteractor: CredentialInteractor

    val identityProviderInteractor: IdentityProviderInteractor

    val readerInteractor: ReaderInteractor

    val locationInteractor: LocationInteractor

    val httpCallInteractor: HttpCallInteractor

    /**
     * Legacy and system data sync are separate objects, so each can be used without the other.
     */
    val syncLegacyData: SyncLegacyData

    val syncSystemData: SyncSystemData

    val acceptCredentialUtil: AcceptCredentialUtil

    val wavelynxInteractor: WavelynxInteractor

    /**
     * Exposed as a List rather than a single provider, so callers handle zero, one or several
     * ReaderProviders.
     */
    val bleProviders: List<ReaderProvider>

    /**
     * Kotlin picks the overload from the argument's static type at compile time.
     */
    fun inject(service: WavelynxService)
    fun inject(receiver: FCMBroadcastReceiver)
}
