/*
 * Retries accepting credentials whose token, touch or red state is ERROR, with one background job
 * per organization or per organization and cloud node pair. Accept data is persisted through
 * StoreUtil under the cloud node id, or the organization id when there is none. add merges new
 * data into what is stored and restarts the job, and run at startup restarts jobs for every entity
 * still in error. Each job pass reads fresh data, tries every errored type at once, and either
 * saves a higher attempt count and backs off, or removes the stored data and its map entry. The
 * job map is guarded by synchronizing on itself.
 */
package io.pdk.pdkmobilesdkandroid.utils

import io.pdk.pdkmobilesdkandroid.ble.ReaderProvider
import io.pdk.pdkmobilesdkandroid.ble.UnikeyProvider
import io.pdk.pdkmobilesdkandroid.ble.WavelynxProvider
import io.pdk.pdkmobilesdkandroid.interactor.CloudNodeInteractor
import io.pdk.pdkmobilesdkandroid.interactor.CredentialInteractor
import io.pdk.pdkmobilesdkandroid.interactor.OrganizationInteractor
import io.pdk.pdkmobilesdkandroid.internal.preferences.StoreUtil
import io.pdk.pdkmobilesdkandroid.model.AcceptCredentialData
import io.pdk.pdkmobilesdkandroid.model.CredentialType
import io.pdk.pdkmobilesdkandroid.model.PermissionRequester
import io.pdk.pdkmobilesdkandroid.model.PermissionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.math.min
import kotlin.math.pow

/**
 * acceptToken reports success as true. A null from acceptBleToken is treated as a failure that
 * should be retried, without touching permissionRequester.
 */
internal class AcceptCredentialUtil(
    private val organizationInteractor: OrganizationInteractor,
    private val cloudNodeInteractor: CloudNodeInteractor,
    private val credentialInteractor: CredentialInteractor,
    private val storeUtil: StoreUtil,
    private val bleProviders: List<ReaderProvider>,
    private val acceptBleToken: suspend (CredentialType, AcceptCredentialData) -> Boolean?,
    private val acceptToken: suspend (organizationId: String, cloudNodeId: String?, credentialToken: String) -> Boolean,
) {

    /**
     * Running retry jobs keyed by getKey. Every read and write happens inside synchronized on this
     * map, and entries leave it only through onFinish.
     */
    private val credentialsWithErrors: MutableMap<String, Job> = mutableMapOf()

    /**
     * Restarts retry jobs for organizations and cloud nodes whose credentials are in error state,
     * or resets their error states when no stored accept data exists.
     */
    suspend fun run() {
        // Any entry means jobs are already running, so the whole startup scan is skipped rather
        // than restarting them.
        if (synchronized(credentialsWithErrors) { credentialsWithErrors.isNotEmpty() }) return
        organizationInteractor.getOrganizationsWithError().forEach { organization ->
            val acceptCredential = storeUtil.getAcceptCredential(organization.id)
            // Stored data is looked up by organization.id, but the job is keyed by the
            // organizationId saved in that data.
            val credentialId = organization.credential?.id
            if (acceptCredential != null) {
                run(acceptCredential.organizationId, null)
            } else if (credentialId != null) {
                Logger.d(TAG, "No data in shared preference for organization with id = ${organization.id}")
                // With nothing stored to retry with, each state that is in ERROR becomes
                // NOT_AVAILABLE. States not in ERROR are passed as null.
                credentialInteractor.updateCredentialStates(
                    credentialId,
                    tokenState = if (organization.credential?.token == PermissionState.ERROR) PermissionState.NOT_AVAILABLE else null,
                    touchState = if (organization.credential?.touch == PermissionState.ERROR) PermissionState.NOT_AVAILABLE else null,
                    redState = if (organization.credential?.red == PermissionState.ERROR) PermissionState.NOT_AVAILABLE else null,
                )
            } else {
                Logger.d(TAG, "No data in shared preference for cloud node with id = ${organization.id}")
            }
        }
        cloudNodeInteractor.getCloudNodeWithError().forEach { cloudNode ->
            val acceptCredential = storeUtil.getAcceptCredential(cloudNode.id)
            val credentialId = cloudNode.credential?.id
            if (acceptCredential != null) {
                // The cloud node id comes from the stored panelId, so the job key and store key
                // match what add used.
                run(acceptCredential.organizationId, acceptCredential.panelId)
            } else if (credentialId != null) {
                Logger.d(TAG, "No data in shared preference for cloud node with id = ${cloudNode.id}")
                credentialInteractor.updateCredentialStates(
                    credentialId,
                    tokenState = if (cloudNode.credential?.token == PermissionState.ERROR) PermissionState.NOT_AVAILABLE else null,
                    touchState = if (cloudNode.credential?.touch == PermissionState.ERROR) PermissionState.NOT_AVAILABLE else null,
                    redState = if (cloudNode.credential?.red == PermissionState.ERROR) PermissionState.NOT_AVAILABLE else null,
                )
            } else {
                Logger.d(TAG, "No data in shared preference for cloud node with id = ${cloudNode.id}")
            }
        }
    }

    fun add(data: AcceptCredentialData) {
        Logger.d(TAG, "Add new credentials with error, organizationId = ${data.organizationId}, cloudNodeId = ${data.panelId}")
        // Uses the same store key as startRepeatingJob and onFinish. Non-null fields of data
        // overwrite the stored ones, and attempt keeps its stored value. The stored
        // permissionRequester is replaced only while it is TRY_TO_ACCEPT_IN_BACKGROUND. With
        // nothing stored, data is saved as is.
        val newData = storeUtil.getAcceptCredential(data.panelId ?: data.organizationId)
            ?.apply {
                data.credentialTypes?.let { credentialTypes = it }
                data.personAppToken?.let { personAppToken = it }
                data.touchToken?.let { touchToken = it }
                data.wavelynx?.let { wavelynx = it }
                if (permissionRequester == PermissionRequester.TRY_TO_ACCEPT_IN_BACKGROUND) permissionRequester = data.permissionRequester
            }
            ?: data

        // Saving and restarting under the lock keeps a finishing job's onFinish from removing the
        // freshly saved data between these two steps. The nested synchronized in run is reentrant.
        synchronized(credentialsWithErrors) {
            storeUtil.setAcceptCredential(newData)
            run(data.organizationId, data.panelId)
        }
    }

    private fun run(organizationId: String, cloudNodeId: String?) {
        synchronized(credentialsWithErrors) {
            // Cancelling the previous job before replacing it keeps at most one job per key.
            credentialsWithErrors[getKey(organizationId, cloudNodeId)]?.cancel()
            credentialsWithErrors[getKey(organizationId, cloudNodeId)] = startRepeatingJob(organizationId, cloudNodeId)
        }
    }

    /**
     * For example, organization "A" with node "B" gives "A_B", and without a node gives "A".
     */
    private fun getKey(organizationId: String, cloudNodeId: String?): String =
        if (cloudNodeId != null) "${organizationId}_$cloudNodeId" else organizationId

    private fun startRepeatingJob(organizationId: String, cloudNodeId: String? = null): Job {
        // Each job gets its own scope on Dispatchers.Default, so it is tied to no caller and is
        // stopped only through the map or by itself.
        return CoroutineScope(Dispatchers.Default).launch {
            while (true) {
                // Get updated values from DB;
                val data = storeUtil.getAcceptCredential(cloudNodeId ?: organizationId)
                // Prefers the cloud node's errored credential and falls back to the organization's
                // when the node has none or no node id is given.
                val credential =
                    (if (cloudNodeId != null) cloudNodeInteractor.getCloudNodeWithError(cloudNodeId)?.credential else null)
                        ?: organizationInteractor.getOrganizationWithError(organizationId)?.credential
                // With no stored data or no errored credential left, there is nothing to retry, so
                // the job finishes.
                if (data != null && credential != null) {
                    Logger.d(TAG, "Retry accept credential for organizationId = ${data.organizationId}, cloudNode with id = ${data.panelId}, attempt = ${data.attempt}")

                    val credentialsWithError = mutableListOf<CredentialType>()
                    if (credential.token == PermissionState.ERROR) credentialsWithError.add(CredentialType.TOKEN)
                    if (credential.touch == PermissionState.ERROR) credentialsWithError.add(CredentialType.TOUCH)
                    if (credential.red == PermissionState.ERROR) credentialsWithError.add(CredentialType.RED)

                    // Each block returns null when there is nothing to do, false to ask for
                    // another attempt, or true on success. awaitAll keeps the order token, touch,
                    // red.
                    val finishResults = listOf(
                        async {
                            if (!credentialsWithError.contains(CredentialType.TOKEN)) return@async null
                            // A missing personAppToken yields null, so the token type counts as
                            // done.
                            val result = data.personAppToken?.let {
                                val acceptResult = acceptToken(data.organizationId, data.panelId, it)
                                if (!acceptResult) {
                                    Logger.d(TAG, "Accept token credential failed (organizationId = ${data.organizationId}, cloudNodeId= ${data.panelId}).")
                                    return@async false
                                } else {
                                    // Clearing the token only changes the in-memory data. It is
                                    // persisted only if another attempt follows.
                                    data.personAppToken = null
                                    val updated = setAvailableCredentialIntoDB(credential.id, CredentialType.TOKEN)
                                    Logger.d(TAG, "Accept token credential finished with success (organizationId = ${data.organizationId}, cloudNodeId= ${data.panelId})!, update $updated items in DB ")
                                    // If no DB row was updated, the result is null, which is not
                                    // treated as a failure.
                                    if (updated > 0) true else null
                                }
                            }
                            return@async result
                        },
                        async {
                            // && binds tighter than ||, so touch is skipped when it is not in
                            // error or when both touchToken and credentialTypes are null.
                            if (!credentialsWithError.contains(CredentialType.TOUCH) || data.touchToken == null && data.credentialTypes == null) {
                                return@async null
                            } else {
                                val acceptResult = acceptBleToken(CredentialType.TOUCH, data)
                                return@async when {
                                    acceptResult == null -> false
                                    !acceptResult -> {
                                        data.permissionRequester = PermissionRequester.TRY_TO_ACCEPT_IN_BACKGROUND
                                        Logger.d(TAG, "Accept touch credential failed (organizationId = ${data.organizationId}, cloudNodeId= ${data.panelId}).")
                                        false
                                    }
                                    else -> {
                                        data.touchToken = null
                                        data.credentialTypes = null
                                        data.permissionRequester = PermissionRequester.TRY_TO_ACCEPT_IN_BACKGROUND
                                        val updated = setAvailableCredentialIntoDB(credential.id, CredentialType.TOUCH)
                                        (bleProviders.filterIsInstance<UnikeyProvider>().single()).sync()
                                        Logger.d(TAG, "Accept touch credential finished with success (organizationId = ${data.organizationId}, cloudNodeId= ${data.panelId})!, update $updated items in DB ")
                                        // Zero updated rows gives false, which schedules another
                                        // attempt.
                                        updated > 0
                                    }
                                }
                            }
                        },
                        async {
                            // Unlike touch, red needs no stored token and is tried whenever it is
                            // in error.
                            if (!credentialsWithError.contains(CredentialType.RED)) return@async null
                            val acceptResult = acceptBleToken(CredentialType.RED, data)
                            return@async when {
                                acceptResult == null -> false
                                !acceptResult -> {
                                    data.permissionRequester = PermissionRequester.TRY_TO_ACCEPT_IN_BACKGROUND
                                    Logger.d(TAG, "Accept red credential failed (cloudNode with id = ${data.panelId}).")
                                    false
                                }
                                else -> {
                                    data.permissionRequester = PermissionRequester.TRY_TO_ACCEPT_IN_BACKGROUND
                                    val updated = setAvailableCredentialIntoDB(credential.id, CredentialType.RED)
                                    (bleProviders.filterIsInstance<WavelynxProvider>().single()).sync()
                                    Logger.d(TAG, "Accept red credential finished with success (cloudNode with id = ${data.panelId})!, update $updated items in DB ")
                                    updated > 0
                                }
                            }
                        }
                    ).awaitAll()

                    // Only an explicit false causes a retry. The data, with its incremented
                    // attempt and any cleared tokens, is saved so the next pass reads it.
                    if (finishResults.contains(false)) {
                        Logger.d(TAG, "Go to next attempt (organizationId = ${data.organizationId}, cloudNode with id = ${data.panelId}).")
                        data.attempt = data.attempt.inc()
                        storeUtil.setAcceptCredential(data)
                        // Wait time before repeat
                        delay(calculateNextAttemptTime(data.attempt))
                    } else {
                        // isActive is checked under the lock. If add or run cancelled and replaced
                        // this job, onFinish is skipped so the newer job's entry and stored data
                        // survive.
                        synchronized(credentialsWithErrors) { if (isActive) onFinish(data.organizationId, data.panelId) }
                        this.cancel()
                        break
                    }
                } else {
                    // Uses the job's own parameters because data may be null here.
                    synchronized(credentialsWithErrors) { if (isActive) onFinish(organizationId, cloudNodeId) }
                    this.cancel()
                    break
                }
            }
        }
    }

    /**
     * Doubles from START_TIME per attempt, capped at MAX_TIME. Attempt 1 gives 15000 ms, 3 gives
     * 60000 ms, and 5 gives 240000 ms, which is capped to 120000 ms.
     */
    private fun calculateNextAttemptTime(currentAttempt: Int): Long = min((START_TIME * 2.0.pow(currentAttempt - 1)).toLong(), MAX_TIME)

    /**
     * Callers hold the credentialsWithErrors lock. It removes both the stored accept data and the
     * job entry.
     */
    private fun onFinish(organizationId: String, panelId: String?) {
        Logger.d(TAG, "PU finish job")
        storeUtil.removeAcceptCredential(panelId ?: organizationId)
        credentialsWithErrors.remove(getKey(organizationId, panelId))
    }

    /**
     * Returns the number of rows updated. Callers treat a value above zero as success.
     */
    private suspend fun setAvailableCredentialIntoDB(credentialId: Int, credentialType: CredentialType): Int =
        credentialInteractor.updateCredentialWithError(credentialId, credentialType, PermissionState.AVAILABLE)

    companion object {
        private const val TAG: String = "AcceptCredentialUtil"
        // START_TIME and MAX_TIME are in milliseconds, as passed to delay.
        private const val START_TIME: Long = 15_000
        private const val MAX_TIME: Long = 120_000
    }
}
