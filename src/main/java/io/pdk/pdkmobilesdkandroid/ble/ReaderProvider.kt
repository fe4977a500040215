/*
 * The contract for a credential reader. Setup and credential handling are suspend calls that
 * report through Result, while sync and BLE scan start and stop return immediately.
 */
package io.pdk.pdkmobilesdkandroid.ble

import io.pdk.pdkmobilesdkandroid.model.AcceptCredentialData
import io.pdk.pdkmobilesdkandroid.model.PermissionState
import io.pdk.pdkmobilesdkandroid.network.rest.response.CredentialsResponse
import io.pdk.pdkmobilesdkandroid.network.rest.response.ResetCredentialsResponse

interface ReaderProvider {
    suspend fun setup(): Result<Boolean>
    suspend fun hasCredentials(): Boolean

    // Credential Management
    suspend fun handleAccept(response: AcceptCredentialData): Result<Boolean>
    suspend fun updateAccept(response: CredentialsResponse?): Result<Boolean>
    /**
     * Unlike the other overload, this one takes an enabled flag and reports a PermissionState
     * instead of a Boolean.
     */
    suspend fun handleAccept(response: ResetCredentialsResponse, isEnabled: Boolean): Result<PermissionState>

    fun sync()

    // BLE scanning
    fun startScan()
    fun stopScan()
}
