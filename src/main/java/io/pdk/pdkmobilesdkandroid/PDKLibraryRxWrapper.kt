/*
 * Adapts PDKLibrary's suspend functions and flows for RxJava 2 callers. Suspend calls become
 * Singles through rxSingle, and flows become Observables through asObservable. init is the
 * exception: it blocks the calling thread until initialization finishes.
 */
package io.pdk.pdkmobilesdkandroid

import android.content.Context
import io.pdk.pdkmobilesdkandroid.model.CloudNode
import io.pdk.pdkmobilesdkandroid.model.CredentialResult
import io.pdk.pdkmobilesdkandroid.model.Device
import io.pdk.pdkmobilesdkandroid.model.Organization
import io.reactivex.Observable
import io.reactivex.Single
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.rx2.asObservable
import kotlinx.coroutines.rx2.rxSingle

@Suppress("unused")
class PDKLibraryRxWrapper(
    context: Context,
    errorCallback: PDKLibrary.StatusCallback,
    checker: PermissionChecker,
) {
    /**
     * The permission lambda blocks on the checker's Single, so the library's calling thread waits
     * until the checker emits its map.
     */
    private val sdk = PDKLibrary.getInstance(context, errorCallback) { requester, permissions ->
        checker.check(requester, permissions).blockingGet()
    }

    /**
     * runBlocking holds the caller's thread for the whole initialize call, so calling it on the
     * main thread stalls it.
     */
    @Throws(InterruptedException::class)
    fun init(token: String) = runBlocking { sdk.initialize(token) }
    fun redeemCredential(inviteId: String): Single<Result<CredentialResult>> =
        rxSingle { sdk.redeemCredential(inviteId) }
    /**
     * Each read of these getters calls the library again and wraps the result in a new Observable.
     */
    val organization: Observable<List<Organization>> get() = sdk.getOrganizations().asObservable()
    val cloudNodes: Observable<List<CloudNode>> get() = sdk.getCloudNodes().asObservable()
    fun getCloudNode(id: String): Observable<Result<CloudNode?>> =
        sdk.getCloudNode(id).asObservable()
    val devices: Observable<List<Device>> get() = sdk.getDevices().asObservable()
    fun open(cloudNodeId: String, deviceId: String): Single<Result<Unit>> =
        rxSingle { sdk.open(cloudNodeId, deviceId) }
}
