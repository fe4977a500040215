/*
 * A single call that installs a cloud connector at a location; state may be null.
 */
package com.bratelor.core.restclient.operation.appinstallation

import io.reactivex.Completable

interface AppInstallationOperations {
    fun installCloudConnector(locationId: String, clientId: String, scopes: List<String>, authorizationUri: String, state: String?): Completable
}
