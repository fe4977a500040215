package io.pdk.pdkmobilesdkandroid

import io.pdk.pdkmobilesdkandroid.ble.UnikeyProvider
import io.pdk.pdkmobilesdkandroid.di.AppComponent
import io.pdk.pdkmobilesdkandroid.model.Action
import io.pdk.pdkmobilesdkandroid.model.ConfigReaderParam
import io.pdk.pdkmobilesdkandroid.model.ConfigReaderResult
import io.pdk.pdkmobilesdkandroid.model.MigrateCredentialsData
import io.pdk.pdkmobilesdkandroid.model.PermissionRequester
import io.pdk.pdkmobilesdkandroid.model.UnikeyUpgradeResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PDKLibrary private constructor() {
    private val component: AppComponent

    /**
     * The first UnikeyProvider in bleProviders is used. If none is registered, this returns a
     * failed Result rather than throwing, as the other reader calls do.
     */
    fun cancelReaderPairing(): Result<Unit> =
        safeCall(
            action = {
                (component.bleProviders.find { it is UnikeyProvider } as? UnikeyProvider)
                    ?.cancelReaderPairing()
                    ?: Result.failure(Exception("Unikey provider is not found."))
            },
            onInitializationError = {
                Result.failure(it)
            },
        )

    suspend fun startUpgradeReader(
        unikeyOrganizationId: String,
        organizationId: String,
        readerId: String,
    ): Flow<Result<UnikeyUpgradeResult>> =
        safeCall(
            action = {
                component.permissionsHelper.useBleSafe(PermissionRequester.ACCEPT_BY_USER, shouldAskForEnable = true) {
                    (component.bleProviders.find { it is UnikeyProvider } as? UnikeyProvider)?.startUpgradeReader(
                        unikeyOrganizationId,
                        organizationId,
                        readerId,
                    ) ?: run {
                        // The failure is wrapped in a one-item flow so callers still collect a
                        // Result instead of catching an exception.
                        val error = Exception("Unikey provider is not found.")
                        flow<Result<UnikeyUpgradeResult>> { emit(Result.failure(error)) }
                    }
                } ?: flow<Result<UnikeyUpgradeResult>> { }
            },
            onInitializationError = {
                flow<Result<UnikeyUpgradeResult>> { emit(Result.failure(it)) }
            },
        )

    fun cancelUpgradeReader(): Result<Unit> =
        safeCall(
            action = {
                (component.bleProviders.find { it is UnikeyProvider } as? UnikeyProvider)
                    ?.cancelUpgradeReader()
                    ?: Result.failure(Exception("Unikey provider is not found."))
            },
            onInitializationError = {
                Result.failure(it)
            },
        )

    suspend fun startConfigReader(
        unikeyOrganizationId: String,
        organizationId: String,
        readerId: String,
    ): Flow<Result<ConfigReaderResult>> =
        safeCall(
            action = {
                component.permissionsHelper.useBleSafe(PermissionRequester.ACCEPT_BY_USER, shouldAskForEnable = true) {
                    (component.bleProviders.find { it is UnikeyProvider } as? UnikeyProvider)?.startConfigReader(
                        unikeyOrganizationId,
                        organizationId,
                        readerId,
                    ) ?: run {
                        val error = Exception("Unikey provider is not found.")
                        flow<Result<ConfigReaderResult>> { emit(Result.failure(error)) }
                    }
                } ?: flow<Result<ConfigReaderResult>> { }
            },
            onInitializationError = {
                flow<Result<ConfigReaderResult>> { emit(Result.failure(it)) }
            },
        )

    suspend fun setReaderConfig(config: ConfigReaderParam): Result<Unit> =
        safeCall(
            action = {
                (component.bleProviders.find { it is UnikeyProvider } as? UnikeyProvider)?.setReaderConfig(config)
                    ?: Result.failure(Exception("Unikey provider is not found."))
            },
            onInitializationError = {
                Result.failure(it)
            },
        )

    fun stopConfigReader(): Result<Unit> =
        safeCall(
            action = {
                (component.bleProviders.find { it is UnikeyProvider } as? UnikeyProvider)?.stopConfigReader()
                    ?: Result.failure(Exception("Unikey provider is not found."))
            },
            onInitializationError = {
                Result.failure(it)
            },
        )

    /**
     * The order matters. StartMigration is sent before any credentials are removed. Credentials
     * for the previous cloud node are deleted only when prevCloudNodeId is non-null, and before
     * multisiteHelper migrates the new data.
     */
    internal suspend fun migrateCredentials(data: MigrateCredentialsData) {
        sendAction(Action.StartMigration)
        data.prevCloudNodeId?.let {
            component.cloudNodesInteractor.deleteCredentialsForCloudNode(cloudNodeId = it)
        }
        component.multisiteHelper.migrateCredentials(data)
    }

    /**
     * Being inline lets action and onInitializationError call suspend functions when the caller is
     * suspend. action runs only after isInitialized() passes. Otherwise the caller gets an
     * IllegalStateException through onInitializationError instead of a throw.
     */
    private inline fun <T> safeCall(
        action: () -> T,
        onInitializationError: (Throwable) -> T,
    ): T =
        if (isInitialized()) {
            action()
        } else {
            // The failure is passed as a value, so uninitialized calls never reach component.
            onInitializationError(IllegalStateException("SDK was not initialized properly."))
        }

    companion object {
        private var isInitialized = false
    }
}
