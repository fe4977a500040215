package io.pdk.pdkmobilesdkandroid.ble

import io.pdk.pdkmobilesdkandroid.utils.Logger

/**
 * Registers the touch token unless the organization already has credentials in the UniKey lib.
 * [registerCredential] is the provider's own registration, which is not reachable from here.
 */
internal suspend fun UnikeyProvider.handleBleTokenResult(
    organizationId: String?,
    touchToken: String,
    registerCredential: suspend (String) -> Result<Unit>
): Result<Boolean> {
    return if (organizationId != null && hasCredentialsForOrganization(organizationId)) {
        Logger.d(
            "UnikeyProvider",
            "Credential for organization $organizationId was already in Unikey Lib."
        )
        Result.success(true)
    } else {
        // A null organizationId always leads to registration. enableTTO runs only after
        // registration succeeds, and any exception it throws becomes the returned failure.
        registerCredential(touchToken).mapCatching {
            uniKeyLib.enableTTO()
            true
        }
    }
}
