/*
 * Bundles six optional values that all default to null; @JvmOverloads gives Java callers
 * constructors taking the first zero to six of them in order, leaving the rest null.
 */
package com.bratelor.core.restclient.model.app.endpoint.installed

import com.bratelor.core.restclient.model.app.endpoint.AppType

import java.io.Serializable

data class InstalledEndpointAppsRequest @JvmOverloads constructor(
    val locationId: String? = null,
    val installedAppStatus: InstalledAppStatus? = null,
    val appType: AppType? = null,
    val templateAppId: String? = null,
    val deviceId: String? = null,
    val modeId: String? = null
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
