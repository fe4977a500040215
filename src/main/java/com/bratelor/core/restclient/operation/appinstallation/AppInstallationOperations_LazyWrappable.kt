/*
 * Defers creating an AppInstallationOperations until installCloudConnector is first called, then
 * reuses that one delegate for all later calls.
 */
package com.bratelor.core.restclient.operation.appinstallation

import io.reactivex.Completable

/**
 * [AppInstallationOperations] that creates the wrapped instance from [provider] on first use.
 */
open class AppInstallationOperations_LazyWrappable(
        val provider: () -> AppInstallationOperations
) : AppInstallationOperations {

    /**
     * Private, so callers can only reach the wrapped instance through the forwarded method.
     */
    private val delegate: AppInstallationOperations by kotlin.lazy { provider() }

    /**
     * The nullable state is passed on exactly as given, null included.
     */
    override fun installCloudConnector(
            locationId: String,
            clientId: String,
            scopes: List<String>,
            authorizationUri: String,
            state: String?
    ): Completable =
            delegate.installCloudConnector(locationId, clientId, scopes, authorizationUri, state)
}

fun (() -> AppInstallationOperations).lazy(): AppInstallationOperations =
        AppInstallationOperations_LazyWrappable(this)
