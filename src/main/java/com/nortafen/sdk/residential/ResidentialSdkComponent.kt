/*
 * A Dagger component that assembles the residential SDK's object graph from the listed modules.
 * The builder receives runtime values as bound instances: application info, context, salt
 * generator, configuration, base URL and GATT service UUIDs. build requires every one of these
 * setters to have been called. services() exposes the UniKey.Services holder, which UniKey reads
 * once per initialization. The nested module binds interfaces to implementations, wraps
 * SdkDataStore as the session-authentication store and provides Moshi adapters.
 */
package com.nortafen.sdk.residential

import android.content.Context

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.nortafen.sdk.ApplicationInfo
import com.nortafen.sdk.Configuration
import com.nortafen.sdk.common.dagger.CommonBluetoothModule
import com.nortafen.sdk.common.dagger.CommonCompatibilityModule
import com.nortafen.sdk.common.dagger.CommonDataModule
import com.nortafen.sdk.common.dagger.CommonNetworkModule
import com.nortafen.sdk.common.dagger.CommonSDKModule
import com.nortafen.sdk.common.dagger.swapablemodules.CommonCommunicationModule
import com.nortafen.sdk.common.sync.ClearableDataStore
import com.nortafen.sdk.common.sync.DataStore
import com.nortafen.sdk.residential.auth.SessionAuthentication
import com.nortafen.sdk.residential.dagger.ProtocolCallbackHandlerModule
import com.nortafen.sdk.residential.dagger.ResidentialApiClientModule
import com.nortafen.sdk.residential.dagger.UseCaseModule
import com.nortafen.sdk.residential.hardware.RemoteLockService
import com.nortafen.sdk.residential.hardware.command.RpuCommandRequestUseCase
import com.nortafen.sdk.residential.hardware.command.RpuCommandRequestUseCaseImpl
import com.nortafen.sdk.residential.hardware.impl.RemoteLockServiceInteractor
import com.nortafen.sdk.residential.key.network.MultiLock
import com.nortafen.sdk.residential.legacy.DataDelegateImpl
import com.nortafen.sdk.residential.legacy.RemoteResidentialUniKeyMobileDevice
import com.nortafen.sdk.residential.legacy.ResidentialSdkDataStore
import com.nortafen.sdk.residential.legacy.ResidentialUniKeyMobileDevice
import com.nortafen.sdk.residential.legacy.serverlocksync.lockhistory.dagger.LockHistoryModule
import com.nortafen.sdk.residential.legacy.serverlocksync.timesync.dagger.TimeSyncModule
import com.nortafen.sdk.residential.model.UniKeyMobileDevice
import com.nortafen.sdk.residential.network.rpu.RpuCommand
import com.nortafen.sdk.residential.persistence.LockManager
import com.nortafen.sdk.residential.persistence.LockManagerImpl
import com.nortafen.sdk.residential.persistence.SdkDataStore
import com.nortafen.sdk.support.bluetooth.service.BluetoothServiceClient
import com.nortafen.sdk.support.bluetooth.service.IBluetoothServiceClient
import com.nortafen.sdk.support.protocol.delegate.DataDelegate

import dagger.Binds
import dagger.BindsInstance
import dagger.Component
import dagger.Provides
import dagger.Reusable

import io.reactivex.Completable
import io.reactivex.Maybe

import java.util.UUID

import javax.inject.Named
import javax.inject.Singleton

@Singleton
@Component(
		modules = [
			CommonSDKModule::class,
			CommonBluetoothModule::class,
			CommonDataModule::class,
			CommonNetworkModule::class,
			ResidentialApiClientModule::class,
			CommonCommunicationModule::class,
			ResidentialSdkComponent.Module::class,
			TimeSyncModule::class,
			LockHistoryModule::class,
			CommonCompatibilityModule::class,
			UseCaseModule::class,
			ProtocolCallbackHandlerModule::class,
		]
)
interface ResidentialSdkComponent {

	/**
	 * The only exposed entry point. Everything UniKey and RUniKey use is reached through this
	 * holder.
	 */
	fun services(): UniKey.Services

	@Component.Builder
	interface Builder {
		@BindsInstance
		fun applicationInfo(applicationInfo: ApplicationInfo): Builder

		@BindsInstance
		fun context(context: Context): Builder

		/**
		 * The salt generator is bound as a plain function type. Injection sites must request
		 * exactly () -> String.
		 */
		@BindsInstance
		fun saltGenerator(generator: () -> String): Builder

		@BindsInstance
		fun configuration(configuration: Configuration): Builder

		@BindsInstance
		fun baseUrl(@Named("BaseUrl") baseUrl: String): Builder

		/**
		 * Unqualified, so any injected List<UUID> in this graph receives these GATT service UUIDs.
		 */
		@BindsInstance
		fun uuid(gattServiceUUID: List<UUID>): Builder

		fun build(): ResidentialSdkComponent
	}

	@dagger.Module
	abstract class Module {

		@Binds
		@Singleton
		abstract fun bindsBluetoothServiceClient(impl: BluetoothServiceClient): IBluetoothServiceClient

		/**
		 * Unscoped, so each injection of DataDelegate can receive a new DataDelegateImpl.
		 * UniKey.Services injects DataDelegateImpl directly rather than through this binding.
		 */
		@Binds
		abstract fun bindsDataDelegate(impl: DataDelegateImpl): DataDelegate

		@Binds
		@Singleton
		@Named("LOCAL")
		internal abstract fun bindsUniKeyMobileDevice(impl: ResidentialUniKeyMobileDevice): UniKeyMobileDevice

		@Binds
		@Singleton
		@Named("REMOTE")
		internal abstract fun bindsRemoteUniKeyMobileDevice(impl: RemoteResidentialUniKeyMobileDevice): UniKeyMobileDevice

		@Binds
		@Singleton
		internal abstract fun bindsLockManager(impl: LockManagerImpl): LockManager

		@Binds
		internal abstract fun bindsRpuCommandRequestUseCase(impl: RpuCommandRequestUseCaseImpl): RpuCommandRequestUseCase

		@Binds
		@Singleton
		internal abstract fun bindsRemoteLockService(impl: RemoteLockServiceInteractor): RemoteLockService

		/**
		 * Unscoped, so the session-authentication store below may wrap a new
		 * ResidentialSdkDataStore each time it is provided.
		 */
		@Binds
		abstract fun bindsSdkDatastore(residentialSdkDataStore: ResidentialSdkDataStore): SdkDataStore

		@dagger.Module
		companion object {

			@Provides
			@Reusable
			@JvmStatic
			fun provideSessionAuthenticationData(sessionAuthDataStore: ClearableDataStore<SessionAuthentication>): DataStore<SessionAuthentication> {
				return sessionAuthDataStore
			}

			@Provides
			@Reusable
			@JvmStatic
			fun provideSessionAuthenticationDataStore(dataStore: SdkDataStore): ClearableDataStore<SessionAuthentication> {
				// A thin adapter in which clear, get and store each forward to the matching
				// session-authentication method of SdkDataStore.
				return object : ClearableDataStore<SessionAuthentication> {
					override fun clear() {
						dataStore.clearSessionAuthentication()
					}

					override fun get(): Maybe<SessionAuthentication> {
						return dataStore.getSessionAuthentication()
					}

					override fun store(t: SessionAuthentication): Completable {
						return dataStore.getStoreSessionAuthenticationCompletable(t)
					}
				}
			}

			@Provides
			@JvmStatic
			@Reusable
			fun provideRpuCommandJsonAdapter(moshi: Moshi): JsonAdapter<RpuCommand> = moshi.adapter(RpuCommand::class.java)

			@Provides
			@JvmStatic
			@Reusable
			fun provideMultiLockJsonAdapter(moshi: Moshi): JsonAdapter<MultiLock> = moshi.adapter(MultiLock::class.java)
		}

	}
}
