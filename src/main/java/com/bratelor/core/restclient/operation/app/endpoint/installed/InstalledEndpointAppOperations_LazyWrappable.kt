/*
 * Defers building an InstalledEndpointAppOperations until one of its methods is first called. The
 * wrapper holds only the provider lambda and resolves the delegate once. It then forwards each of
 * the six operations to that delegate with the same arguments and returns its result unchanged.
 */
package com.bratelor.core.restclient.operation.app.endpoint.installed

import com.bratelor.core.restclient.model.app.endpoint.installed.InstalledEndpointApp
import com.bratelor.core.restclient.model.app.endpoint.installed.InstalledEndpointAppsRequest
import com.bratelor.core.restclient.rx.CacheSingle
import io.reactivex.Completable
import io.reactivex.Single

/**
 * [InstalledEndpointAppOperations] that creates the wrapped instance from [provider] on first use.
 */
open class InstalledEndpointAppOperations_LazyWrappable(
        val provider: () -> InstalledEndpointAppOperations
) : InstalledEndpointAppOperations {

    /**
     * kotlin.lazy here is the standard-library function, not the lazy() extension below. In its
     * default synchronized mode, provider runs once even on concurrent first calls. If provider
     * throws, nothing is stored and the next access tries again. The delegate is resolved when a
     * method is called, not when the returned Single or Completable is subscribed.
     */
    val delegate: InstalledEndpointAppOperations by kotlin.lazy { provider() }

    override fun deleteInstalledEndpointApp(installedAppId: String): Completable =
            delegate.deleteInstalledEndpointApp(installedAppId)

    override fun getInstalledEndpointApp(installedAppId: String): CacheSingle<InstalledEndpointApp> =
            delegate.getInstalledEndpointApp(installedAppId)

    override fun getInstalledEndpointAppTags(installedAppId: String): CacheSingle<Map<String, String>> =
            delegate.getInstalledEndpointAppTags(installedAppId)

    override fun getInstalledEndpointApps(
            installedEndpointAppsRequest: InstalledEndpointAppsRequest
    ): CacheSingle<List<InstalledEndpointApp>> =
            delegate.getInstalledEndpointApps(installedEndpointAppsRequest)

    override fun patchInstalledEndpointAppTags(
            installedAppId: String,
            upserts: Map<String, String>,
            removals: List<String>
    ): Single<Map<String, String>> =
            delegate.patchInstalledEndpointAppTags(installedAppId, upserts, removals)

    override fun updateInstalledEndpointAppTags(
            installedAppId: String,
            tags: Map<String, String>
    ): Single<Map<String, String>> =
            delegate.updateInstalledEndpointAppTags(installedAppId, tags)
}

/**
 * Lets a caller write { buildOperations() }.lazy() to get the deferring wrapper; the lambda itself
 * is not run here.
 */
fun (() -> InstalledEndpointAppOperations).lazy(): InstalledEndpointAppOperations =
        InstalledEndpointAppOperations_LazyWrappable(this)
