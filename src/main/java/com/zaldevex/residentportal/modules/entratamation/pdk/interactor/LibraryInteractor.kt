/*
 * Fronts the library repository for setup, push token updates, bluetooth range and error
 * listening, and bridges its permission checks to a listener that may be attached later. A check
 * that arrives before any listener suspends on a shared CompletableDeferred until
 * addCheckPermissionListener completes it; the stored listener then answers. The bridge is only
 * installed in the repository once initCheckPermissionListener is called.
 */
package com.zaldevex.residentportal.modules.entratamation.pdk.interactor

import com.zaldevex.residentportal.modules.entratamation.pdk.repository.library.LibraryRepository
import kotlinx.coroutines.CompletableDeferred

class LibraryInteractor(
    private val libraryRepository: LibraryRepository,
) {

    /**
     * Non-null only while a permission check is suspended waiting for a listener; it is cleared
     * after that check resumes.
     */
    private var bleDialogWaitingDeferred: CompletableDeferred<Unit>? = null
    private var bleListener: (suspend (String, List<String>) -> Map<String, Boolean>?)? = null

    fun isInitialized(): Boolean = libraryRepository.isInitialized()

    fun register(token: String) = libraryRepository.initialize(token)

    suspend fun updateFirebaseToken(token: String) = libraryRepository.updateFirebaseToken(token)

    suspend fun startTTO() = libraryRepository.startTTO()

    fun addBleErrorListener(listener: (List<Throwable>) -> Unit) = libraryRepository.addBleErrorListener(listener)

    fun initCheckPermissionListener() = libraryRepository.addCheckPermissionListener { action, perma ->
        // if bleListener already exists - delegate to it
        if (bleListener != null) return@addCheckPermissionListener bleListener?.invoke(action, perma) ?: emptyMap()

        // if bleListener doesn't exist - wait until it is added via addCheckPermissionListener
        if (bleDialogWaitingDeferred == null) bleDialogWaitingDeferred = CompletableDeferred()
        bleDialogWaitingDeferred?.await()
        bleDialogWaitingDeferred = null

        // An empty map is returned when the listener answers null.
        return@addCheckPermissionListener bleListener?.invoke(action, perma) ?: emptyMap()
    }

    // Releases a permission check waiting for a listener and stores the new listener
    fun addCheckPermissionListener(listener: suspend (String, List<String>) -> Map<String, Boolean>?) {
        bleDialogWaitingDeferred?.complete(Unit)
        bleListener = listener
    }

    fun getRSSIBluetoothRange(): Int = libraryRepository.getRSSIBluetoothRange()

    fun updateRSSIBlutoothRange(rangeValue: Int) = libraryRepository.updateRSSIBlutoothRange(rangeValue)

}
