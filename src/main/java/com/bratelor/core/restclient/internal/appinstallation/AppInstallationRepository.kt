/*
 * Implements the cloud-connector install operation by forwarding each argument to the HTTP
 * service. The scope list is reshaped into the single form field the service declares, and the
 * service's Completable is returned as is.
 */
package com.bratelor.core.restclient.internal.appinstallation

import com.bratelor.core.restclient.internal.common.Repository
import com.bratelor.core.restclient.operation.appinstallation.AppInstallationOperations

import io.reactivex.Completable

internal class AppInstallationRepository internal constructor(
    private val appInstallationService: AppInstallationService
) : Repository, AppInstallationOperations {
    /**
     * Scopes are joined with single spaces, so ["read", "write"] is sent as "read write" and an
     * empty list as an empty string.
     */
    override fun installCloudConnector(
        locationId: String,
        clientId: String,
        scopes: List<String>,
        authorizationUri: String,
        state: String?
    ): Completable = appInstallationService.installCloudConnector(
        locationId = locationId,
        clientId = clientId,
        scopes = scopes.joinToString(" "),
        authorizationUri = authorizationUri,
        state = state
    )
}
