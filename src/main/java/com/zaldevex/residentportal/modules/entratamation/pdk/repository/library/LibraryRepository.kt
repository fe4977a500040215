/*
 * Passes each call straight to the injected IPDKLibrary and adds no state or caching of its own;
 * PdkLibraryModule keeps one instance built on the shared wrapper.
 */
package com.zaldevex.residentportal.modules.entratamation.pdk.repository.library

import com.zaldevex.residentportal.modules.entratamation.pdk.IPDKLibrary
import com.zaldevex.residentportal.modules.entratamation.pdk.entity.DomainResult

class LibraryRepository(private val pdkLibrary: IPDKLibrary) {

    fun isInitialized(): Boolean {
        return pdkLibrary.isInitialized()
    }

    fun initialize(token: String): DomainResult<Unit> {
        return pdkLibrary.initialize(token)
    }

    suspend fun updateFirebaseToken(token: String?): DomainResult<Unit> {
        // A null token is passed on as an empty string, so the library always receives a non-null
        // String.
        return pdkLibrary.updateFirebaseToken(token.orEmpty())
    }

    suspend fun startTTO(): DomainResult<Unit> {
        return pdkLibrary.startTTO()
    }

    fun addBleErrorListener(listener: (errors: List<Throwable>) -> Unit) {
        return pdkLibrary.handleBleError(listener)
    }

    /**
     * Registers a suspend callback that gets the requested permission and the denied ones, and
     * returns a String-to-Boolean map.
     */
    fun addCheckPermissionListener(listener: suspend (
        requestPermission: String,
        deniedPermissions: List<String>
    ) -> Map<String, Boolean>) {
        return pdkLibrary.checkBlePermission(listener)
    }

    fun getRSSIBluetoothRange() = pdkLibrary.getRSSI()

    fun updateRSSIBlutoothRange(rangeValue: Int) {
        return pdkLibrary.updateRSSI(rangeValue)
    }

}
