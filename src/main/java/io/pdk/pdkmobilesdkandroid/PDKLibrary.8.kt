package io.pdk.pdkmobilesdkandroid

import io.pdk.pdkmobilesdkandroid.ble.UnikeyProvider
import io.pdk.pdkmobilesdkandroid.di.AppComponent
import io.pdk.pdkmobilesdkandroid.model.CredentialResult
import io.pdk.pdkmobilesdkandroid.model.CredentialType
import io.pdk.pdkmobilesdkandroid.network.rest.response.CredentialsResponse
import io.pdk.pdkmobilesdkandroid.network.rest.response.ResetCredentialsResponse
import io.pdk.pdkmobilesdkandroid.network.rest.response.UpdateCredentialsResponse
import io.pdk.pdkmobilesdkandroid.utils.Logger
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

/**
 * Each public and internal entry point that talks to the server first checks isInitialized() and
 * returns a failure Result instead of throwing.
 */
class PDKLibrary {
    private val component: AppComponent

    /**
     * A non-null cloudNodeId selects the legacy path. Otherwise the token goes to the multisite
     * helper using the organization's systemId. The result is false if the lookup emits nothing,
     * fails, or has no systemId.
     */
    internal suspend fun acceptToken(
        organizationId: String?,
        cloudNodeId: String?,
        token: String
    ): Boolean = cloudNodeId?.let {
        component.legacyHelper.handlePersonAppToken(cloudNodeId = it, token = token, isReceived = false)
            .isSuccess
    } ?: run {
        // Set only from the onSuccess callback, so any missing step leaves it false.
        var isSuccess = false
        component.organizationInteractor.getOrganizationWithCredential(organizationId).firstOrNull()
            ?.onSuccess { organizationWithCredential ->
                organizationWithCredential.systemId?.let { systemId ->
                    component.multisiteHelper.handlePersonAppToken(
                        systemId = systemId,
                        token = token,
                        isReceived = false
                    ).onSuccess {
                        isSuccess = true
                    }
                }
            }
        isSuccess
    }

    private fun updateCredentials(updateCredentialsResponseList: List<UpdateCredentialsResponse>) {
        // Entries with no systemId and a panel list go to the legacy helper. Entries with a
        // systemId and no panels go to the multisite helper. Entries matching neither rule are
        // dropped.
        val legacyList = updateCredentialsResponseList
            .filter { it.ou.systemId == null && it.panels != null }
            .map {
                CredentialsResponse(
                    organization = it.ou,
                    panels = it.panels ?: emptyList(),
                    touchToken = it.touchToken,
                    wavelynx = it.wavelynx,
                    personAppToken = it.personAppToken
                )
            }
        val multisiteList = updateCredentialsResponseList
            .filter { it.ou.systemId != null && it.panels == null }

        // Each helper is called only when it has at least one credential.
        if (legacyList.isNotEmpty()) {
            component.legacyHelper.updateCredentials(credentials = legacyList)
        }
        if (multisiteList.isNotEmpty()) {
            component.multisiteHelper.updateCredentials(credentials = multisiteList)
        }
    }

    private suspend fun deleteCredentialsFromDatabase(
        organizationId: String,
        cloudNodeId: String?,
        deletedCredentialTypes: List<CredentialType>
    ) {
        cloudNodeId?.let {
            component.legacyHelper.deleteCredentials(
                organizationId = organizationId,
                cloudNodeId = cloudNodeId,
                deletedCredentialTypes = deletedCredentialTypes
            )
        } ?: run {
            component.multisiteHelper.deleteCredentials(
                organizationId = organizationId,
                deletedCredentialTypes = deletedCredentialTypes
            )
        }
        deletedCredentialTypes.forEach { credentialType ->
            when (credentialType) {
                CredentialType.TOKEN -> {
                    // The token is keyed by cloudNodeId when present, else by organizationId,
                    // matching the routing used when tokens are accepted.
                    cloudNodeId?.let {
                        component.storeUtil.removeToken(cloudNodeId)
                    } ?: run {
                        component.storeUtil.removeToken(organizationId)
                    }
                }

                CredentialType.TOUCH -> {
                    // Only Unikey providers hold touch credentials here, so only they resync.
                    component.bleProviders.forEach { bleProvider ->
                        if (bleProvider is UnikeyProvider) {
                            bleProvider.syncCredentials()
                        }
                    }
                }

                CredentialType.RED -> {
                    component.wavelynxInteractor.deleteCredential(organizationId)
                    component.readerInteractor.deleteReaderByOrganization(organizationId)
                }

                else -> {
                }
            }
        }
    }

    private suspend fun resetCredentialHelper(
        resetOperation: suspend () -> Result<ResetCredentialsResponse>,
        acceptCredentialOperation: suspend (
            resetCredentialsResponse: ResetCredentialsResponse,
            serverOperationTime: Long
        ) -> Result<CredentialResult>
    ): Result<CredentialResult> {
        if (!isInitialized()) {
            return Result.failure(IllegalStateException("SDK was not initialized properly."))
        }
        // The time covers only the reset call. For example, a start of 1000 ms and an end of 1350
        // ms gives 350.
        val startTime = System.currentTimeMillis()
        val resetCredentialsResult = resetOperation.invoke()
        val endTime = System.currentTimeMillis()
        val serverOperationTime = endTime - startTime

        // fold is inline, so these returns exit resetCredentialHelper directly.
        resetCredentialsResult.fold(
            onSuccess = { resetCredentialResponse ->
                return acceptCredentialOperation.invoke(resetCredentialResponse, serverOperationTime)
            },
            onFailure = { error ->
                Logger.e("PDKLibrary", "Reset credential is failed", error)
                return Result.failure(error)
            }
        )
    }

    fun clearData() {
        component.storeUtil.clear()
        component.preferences.clear()

        // The stores are cleared at once, but this returns before the tables are cleared, since
        // that runs later in a new MainScope.
        MainScope().launch {
            component.deviceDatabase().clearAllTables()
            component.bleDatabase().clearAllTables()
            component.readerDatabase().clearAllTables()
            component.wavelynxDatabase().clearAllTables()

            component.tgnAlarmDetailsDao().deleteTgnAlarmDetails()
            component.tgnBypassDetailsDao().deleteBypassDetails()
        }
    }

    suspend fun setSystemNotificationSetting(isNotificationEnabled: Boolean): Result<Unit> {
        if (!isInitialized()) {
            return Result.failure(IllegalStateException("SDK was not initialized properly."))
        }
        return component.identityProviderInteractor.setSystemNotificationSetting(isNotificationEnabled)
    }
}
