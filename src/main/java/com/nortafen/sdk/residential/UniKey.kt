/*
 * Holds the SDK's service graph. initializeServices first registers a receiver for Bluetooth
 * adapter state changes on the application context. It then builds a new Dagger component from the
 * configuration and stores that component's Services. services is lateinit, so reading it before
 * initializeServices throws. RUniKey copies its fields from Services.
 */
package com.nortafen.sdk.residential

import android.bluetooth.BluetoothAdapter
import android.content.IntentFilter

import com.nortafen.sdk.Configuration
import com.nortafen.sdk.common.persistence.Database
import com.nortafen.sdk.common.persistence.UniKeyDatabase
import com.nortafen.sdk.residential.auth.AuthenticationService
import com.nortafen.sdk.residential.hardware.HardwareService
import com.nortafen.sdk.residential.hardware.RemoteLockService
import com.nortafen.sdk.residential.key.KeyService
import com.nortafen.sdk.residential.legacy.AccountManager
import com.nortafen.sdk.residential.legacy.DataDelegateImpl
import com.nortafen.sdk.residential.model.UniKeyMobileDevice
import com.nortafen.sdk.residential.persistence.LockManager
import com.nortafen.sdk.residential.persistence.impl.LockAndPermissionStore
import com.nortafen.sdk.service.CompatibilityService
import com.nortafen.sdk.support.bluetooth.service.BluetoothServiceBroadcastReceiver
import com.nortafen.sdk.support.bluetooth.service.IBluetoothServiceClient
import com.nortafen.sdk.support.protocol.callback.UniKeyProtocolCallbackManager
import com.nortafen.sdk.support.protocol.model.commands.PendingCommandsBuilder

import javax.inject.Inject
import javax.inject.Named

object UniKey {
	lateinit var services: Services
		private set

	/**
	 * Remembers the receiver that is currently registered, so a repeated initialization can
	 * unregister it before registering a new one. Without this, each call would add another
	 * receiver.
	 */
	private var registeredBluetoothReceiver: BluetoothServiceBroadcastReceiver? = null

	@JvmStatic
	fun initializeServices(configuration: Configuration) {
		val context = configuration.context.applicationContext

		// Have BluetoothServiceBroadcastReceiver receive bluetooth adapter state changes
		registeredBluetoothReceiver?.let { context.unregisterReceiver(it) }
		// A new receiver is created and recorded on every call, so only the latest one stays
		// registered.
		val bluetoothServiceBroadcastReceiver = BluetoothServiceBroadcastReceiver()
		registeredBluetoothReceiver = bluetoothServiceBroadcastReceiver

		context.registerReceiver(
				bluetoothServiceBroadcastReceiver,
				IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
		)

		val applicationInfo = configuration.applicationInfo
		// Dagger builder setters can be called in any order, but all six must be set before build.
		// The base URL and the UUIDs both come from the configuration's application info.
		services =
				DaggerResidentialSdkComponent.builder()
					.saltGenerator(makeSaltGenerator(context))
					.configuration(configuration)
					.context(context)
					.baseUrl(applicationInfo.baseUrl)
					.uuid(applicationInfo.gattServiceUUIDs)
					.applicationInfo(applicationInfo)
					.build()
					.services()
	}

	/**
	 * A plain holder filled by constructor injection. The LOCAL and REMOTE qualifiers pick the two
	 * UniKeyMobileDevice bindings from the component module.
	 */
	class Services @Inject constructor(
		val authenticationService: AuthenticationService,
		val hardwareService: HardwareService,
		val keyService: KeyService,
		val dataDelegate: DataDelegateImpl,
		val bluetoothClient: IBluetoothServiceClient,
		val pendingCommandsBuilder: PendingCommandsBuilder,
		val callbackManager: UniKeyProtocolCallbackManager,
		@Named("LOCAL")
		val unikeyMobileDevice: UniKeyMobileDevice,
		@Named("REMOTE")
		val remoteUnikeyMobileDevice: UniKeyMobileDevice,
		val lockManager: LockManager,
		val lockAndPermissionStore: LockAndPermissionStore,
		val accountManager: AccountManager,
		val uniKeyDatabase: UniKeyDatabase,
		val database: Database,
		val compatibilityService: CompatibilityService,
		val remoteLockService: RemoteLockService
	)

}
