package io.pdk.pdkmobilesdkandroid

import io.pdk.pdkmobilesdkandroid.ble.UnikeyProvider
import io.pdk.pdkmobilesdkandroid.ble.WavelynxProvider
import io.pdk.pdkmobilesdkandroid.di.AppComponent
import io.pdk.pdkmobilesdkandroid.di.AppContainer
import io.pdk.pdkmobilesdkandroid.model.AcceptCredentialData
import io.pdk.pdkmobilesdkandroid.model.CredentialType
import io.pdk.pdkmobilesdkandroid.model.LoadingTime
import io.pdk.pdkmobilesdkandroid.model.PermissionRequester
import io.pdk.pdkmobilesdkandroid.model.error.BluetoothException
import io.pdk.pdkmobilesdkandroid.model.error.DataSyncException
import io.pdk.pdkmobilesdkandroid.network.signature.Signer
import io.pdk.pdkmobilesdkandroid.utils.Logger
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Object that represents main library entry point.
 */
public class PDKLibrary private constructor(private val errorCallback: StatusCallback?) {


    /**
     * Interface whose callback [StatusCallback.syncDataError] is called in the event of data synchronization
     * having an error during the initialization of the SDK.
     * Interface also provides a callback [StatusCallback.bleError]
     * that is called when BLE errors occurred during the initialization of the SDK.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    public interface StatusCallback {

        /**
         * Callback that is called when an error occurred while synchronizing data.
         *
         * @param exception [DataSyncException]
         */
        public fun syncDataError(exception: DataSyncException)

        /**
         * Callback that is called when BLE errors occurred during initialization.
         *
         * @param exceptions list of [BluetoothException]
         */
        public fun bleError(exceptions: List<BluetoothException>)
    }

    internal val component: AppComponent

    /**
     * If the SDK is not initialized, a response will be returned with an [IllegalStateException] exception.
     */
    private fun <T> safeCall(action: () -> Result<T>): Result<T> {
        // Every call routed through here fails fast until the SDK is initialized.
        return if (isInitialized()) {
            action()
        } else {
            Result.failure(IllegalStateException("SDK was not initialized properly."))
        }
    }

    private fun runAsyncInitialization(registrationTime: Long?) {
        // Both utilities are initialised synchronously, before the async block is launched.
        component.connectionUtil.init()
        component.systemConnectionUtil.init()

        AppContainer.externalScope.launch {
            Logger.d("PDKLibrary", "Start async initialization")

            // Empty nodes and organizations are removed before credentials are updated and legacy
            // nodes are looked up.
            component.cloudNodesInteractor.deleteEmptyCloudNodes()
            component.organizationInteractor.deleteEmptyOrganization()

            // metricsResult4 fills this in; it is read as the UI loading time only after the
            // awaitAll above.
            val metricsCounter = Ref.LongRef()

            // Measure how long the credentials upgrade takes
            val upgradeStart = System.currentTimeMillis()
            // The upgrade time is recorded whether or not the update succeeded.
            val credentialsUpgraded = component.identityProviderInteractor.updateCredentials()
            component.metricInteractor.addUpgradeCredentialsTime(System.currentTimeMillis() - upgradeStart)
            // Legacy nodes are upgraded only after a successful update, concurrently, and all
            // finish before the metrics jobs start.
            if (credentialsUpgraded.isSuccess) {
                if (credentialsUpgraded.getOrThrow().isNotEmpty()) updateCredentials(credentialsUpgraded.getOrThrow())
                component.cloudNodesInteractor.getCloudNodesWithCredentials().first().filter { it.isLegacy }
                    .map { async { upgradeLegacyNode(component, it) } }.awaitAll()
            }

            // A null return from useBleSafe adds no entries to the awaited list.
            val job4 = component.permissionsHelper.useBleSafe(PermissionRequester.PERMISSION_UPGRADE) {
                metricsResult4(this, component, metricsCounter)
            }

            val job1 = async { metricsCall1(component) }
            val job2 = async { metricsCall2(component) }
            val job3 = async { metricsCall3(component) }

            val job5 = async { metricsResult5(component) }

            val metricsResult = listOf(
                job1,
                job2,
                job3
            ) + (job4 ?: emptyArray()).toList() + listOf(
                job5
            )

            // Indices follow the order of metricsResult: list[1] is job2 and list[2] is job3. job4
            // can add zero or more entries, so list[3] is job4's first result when it has one,
            // otherwise job5.
            val list = metricsResult.awaitAll()

            // These two calls are not awaited, so loading time and sendMetrics below run without
            // waiting for them.
            launch {
                listOf(
                    async { metricsCall6(component) }, async { metricsCall7(component) }
                ).awaitAll()
            }

            // App Loading Time
            val loadingTime = LoadingTime(
                ui = metricsCounter.element,
                firebase = registrationTime,
                signer = Signer.generatedTime
            )
            component.metricInteractor.addAppLoadingTime(loadingTime)
            // Send Metrics
            component.metricInteractor.sendMetrics()

            val error1 = list[1].exceptionOrNull()
            error1?.let {
                if (it is DataSyncException) errorCallback?.syncDataError(it)
            }

            val error4 = list[2].exceptionOrNull() as? BluetoothException
            val error5 = list[3].exceptionOrNull() as? BluetoothException

            val errorList = listOf(error4, error5).filterIsInstance<BluetoothException>()

            // The callback fires only when at least one BLE error is present.
            if (errorList.isNotEmpty()) errorCallback?.bleError(errorList)

            Logger.d("PDKLibrary", "Finish async initialization")
        }
    }

    private fun <T> callUnikey(
        action: (UnikeyProvider) -> T,
        onFail: (Exception) -> T
    ): T {
        with(component) {
            // Only the first Unikey provider is used.
            val unikeyProvider = bleProviders.firstOrNull { it is UnikeyProvider }
            if (unikeyProvider is UnikeyProvider) {
                // A null result from the action falls through to onFail
                action(unikeyProvider)?.let { return it }
            }
            // Also reached when no Unikey provider is registered.
            return onFail(Exception("Unikey provider is not found."))
        }
    }

    /**
     * Returns null when permissions are missing and the requester is not FIREBASE_UPGRADE. A
     * missing provider or a failed accept gives false.
     */
    internal suspend fun acceptBleToken(type: CredentialType, data: AcceptCredentialData): Boolean? {
        val permissionsGranted = component.permissionsHelper.areAllPermissionsGranted()

        val handleAccept: suspend () -> Boolean = {
            component.bleProviders
                .firstOrNull {
                    // TOUCH goes to the Unikey provider; every other type goes to the Wavelynx
                    // provider.
                    if (type == CredentialType.TOUCH)
                        it is UnikeyProvider
                    else
                        it is WavelynxProvider
                }
                ?.handleAccept(data)?.isSuccess ?: false
        }

        if (permissionsGranted) {
            return handleAccept()
        } else {

            Logger.d("PDKLibrary", "No BLE permissions on the phone.")

            if (data.permissionRequester == PermissionRequester.FIREBASE_UPGRADE) {
                return component.permissionsHelper.useBleSafe(data.permissionRequester, true) {
                    handleAccept()
                }
            }

            return null
        }
    }

}
