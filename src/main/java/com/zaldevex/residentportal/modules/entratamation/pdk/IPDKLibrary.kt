/*
 * Declares the operations the app calls on the PDK layer: setup with a Firebase token, reading and
 * writing logs, starting and stopping TTO, opening a device through a cloud node, redeeming and
 * deleting credentials, listing devices, cloud nodes and organizations, and Bluetooth capability
 * hooks. Most operations wrap their outcome in DomainResult, and the listing methods return Flows
 * that callers collect to receive each emitted result.
 */
package com.zaldevex.residentportal.modules.entratamation.pdk

import com.zaldevex.residentportal.modules.entratamation.pdk.entity.CredentialResult
import com.zaldevex.residentportal.modules.entratamation.pdk.entity.DomainResult
import com.zaldevex.residentportal.modules.entratamation.pdk.repository.cloudnodes.CloudNode
import com.zaldevex.residentportal.modules.entratamation.pdk.repository.devices.Device
import com.zaldevex.residentportal.modules.entratamation.pdk.repository.organizations.Organization

import io.pdk.doors.domain.repository.log.Log

import kotlinx.coroutines.flow.Flow

interface IPDKLibrary {

    ///Inilization
    fun initialize(firebaseToken: String) : DomainResult<Unit>
    fun isInitialized(): Boolean
    suspend fun updateFirebaseToken(firebaseToken: String): DomainResult<Unit>

    ///Entratamation
    suspend fun getLogs(): DomainResult<List<Log>>
    /**
     * The error defaults to null, so plain messages can be logged without a Throwable.
     */
    suspend fun addLog(type: String, tag: String, message: String, error: Throwable? = null): DomainResult<Unit>

    suspend fun startTTO() : DomainResult<Unit>
    suspend fun stopTTO() : DomainResult<Unit>
    suspend fun open(cloudNodeId: String, deviceId: String) : DomainResult<Unit>

    suspend fun redeemCredentials(inviteId: String) : DomainResult<CredentialResult>
    suspend fun deleteTouchCredential(organizationId: String, cloudNodeId: String) : DomainResult<Unit>
    suspend fun deleteTokenCredential(organizationId: String, cloudNodeId: String) : DomainResult<Unit>
    suspend fun deleteRedCredential(organizationId: String, cloudNodeId: String) : DomainResult<Unit>

    /**
     * Lists devices under one cloud node; the overload without an id lists devices across all
     * cloud nodes.
     */
    suspend fun getDevices(cloudNodeId: String) : Flow<DomainResult<List<Device>>>
    /**
     * The wrapped device is nullable, so a successful result may still hold no device.
     */
    suspend fun getDevice(cloudNodeId: String, id: String) : Flow<DomainResult<Device?>>
    suspend fun getDevices() : Flow<DomainResult<List<Device>>>
    suspend fun getCloudNodes() : Flow<DomainResult<List<CloudNode>>>
    suspend fun getCloudNode(id: String) : Flow<DomainResult<CloudNode?>>
    suspend fun getOrganizations() : Flow<DomainResult<List<Organization>>>


    //Capabilities
    fun checkBlePermission(listener: suspend (String, List<String>) -> Map<String, Boolean>)
    /**
     * The listener receives Bluetooth failures as a batch rather than one at a time.
     */
    fun handleBleError(listener: (List<Throwable>) -> Unit)
    fun handleSyncError(error: Throwable)

    /**
     * Paired with getRSSI as a plain setter and getter for a single Int value.
     */
    fun updateRSSI(value: Int) : Unit
    fun getRSSI() : Int

}
