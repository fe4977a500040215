package io.pdk.pdkmobilesdkandroid

import io.pdk.pdkmobilesdkandroid.ble.UnikeyProvider
import io.pdk.pdkmobilesdkandroid.di.AppComponent
import io.pdk.pdkmobilesdkandroid.model.PermissionRequester
import io.pdk.pdkmobilesdkandroid.model.UnikeyCredentialsResult
import io.pdk.pdkmobilesdkandroid.model.UnikeyPairReader

class PDKLibrary private constructor() {
    companion object {
        /**
         * Kept in the companion, so the flag is shared by every instance.
         */
        private var isInitialized = false
    }

    private val component: AppComponent

    suspend fun handleIntegratorLogout(): Result<Unit> {
        if (isInitialized().not()) return Result.failure(IllegalStateException("SDK was not initialized properly."))

        val identityProviderInteractor = component.identityProviderInteractor
        return identityProviderInteractor.handleIntegratorLogout()
    }

    suspend fun getUnikeyCredentials(): Result<List<UnikeyCredentialsResult>> {
        // as? turns "no UnikeyProvider registered" into null instead of throwing, so it can be
        // mapped to a failure result.
        val readerProvider = component.bleProviders.find { it is UnikeyProvider } as? UnikeyProvider
        return readerProvider?.getCredentials() ?: Result.failure(Exception("Unikey provider is not found."))
    }

    internal suspend fun registerUnikeyCredential(credentials: List<String>): List<Result<Boolean>> {
        // A null result from useBleSafe means the Bluetooth permissions were not granted.
        return component.permissionsHelper.useBleSafe(PermissionRequester.FIREBASE_UPGRADE, true) {
            val readerProvider = component.bleProviders.find { it is UnikeyProvider } as? UnikeyProvider
            // A missing provider yields a single failure entry, whatever the number of credentials
            // passed in.
            readerProvider?.registerCredential(credentials) ?: listOf(Result.failure(Exception("Unikey provider is not found.")))
        } ?: listOf(Result.failure(Exception("Has no Bluetooth permissions.")))
    }

    //Unikey Reader Management
    fun bleEnable(): Result<Unit> {
        return if (isInitialized()) {
            val readerProvider = component.bleProviders.find { it is UnikeyProvider } as? UnikeyProvider
            // The elvis return leaves the whole function, not just this branch, so a missing
            // provider never reaches the success result below.
            readerProvider?.bleEnable() ?: return Result.failure(Exception("Unikey provider is not found."))

            Result.success(Unit)
        } else Result.failure(IllegalStateException("SDK was not initialized properly."))
    }

    fun bleDisable(): Result<Unit> {
        return if (isInitialized()) {
            val readerProvider = component.bleProviders.find { it is UnikeyProvider } as? UnikeyProvider
            // As in bleEnable, this return exits the function when no provider exists.
            readerProvider?.bleDisable() ?: return Result.failure(Exception("Unikey provider is not found."))

            Result.success(Unit)
        } else Result.failure(IllegalStateException("SDK was not initialized properly."))
    }

    fun bleGetState(): Result<Any?> {
        return if (isInitialized()) {
            val readerProvider = component.bleProviders.find { it is UnikeyProvider } as? UnikeyProvider
                ?: return Result.failure(Exception("Unikey provider is not found."))
            // A null state is still wrapped as success; only a missing provider or uninitialized
            // SDK yields failure.
            val state = readerProvider.bleGetState()

            Result.success(state)
        } else Result.failure(IllegalStateException("SDK was not initialized properly."))
    }

    suspend fun pairReader(unikeyOrganizationId: String, organizationId: String): Result<UnikeyPairReader> {
        if (!isInitialized()) return Result.failure(IllegalStateException("SDK was not initialized properly."))

        // A null result from useBleSafe means the Bluetooth permission was not granted.
        return component.permissionsHelper.useBleSafe(PermissionRequester.ACCEPT_BY_USER, true) {
            val readerProvider = component.bleProviders.find { it is UnikeyProvider } as? UnikeyProvider
            readerProvider?.pairReader(unikeyOrganizationId, organizationId)
                ?: Result.failure(Exception("Unikey provider is not found."))
        } ?: Result.failure(Exception("Has no Bluetooth permission."))
    }

}
