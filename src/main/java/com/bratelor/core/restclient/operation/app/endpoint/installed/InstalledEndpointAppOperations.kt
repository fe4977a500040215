/*
 * A contract for installed endpoint apps, each keyed by installedAppId. Lookups of one app, its
 * tags or a filtered list return CacheSingle, and deletion returns Completable. The two tag writes
 * return the resulting tag map as a Single.
 */
package com.bratelor.core.restclient.operation.app.endpoint.installed

import com.bratelor.core.restclient.model.app.endpoint.installed.InstalledEndpointApp
import com.bratelor.core.restclient.model.app.endpoint.installed.InstalledEndpointAppsRequest
import com.bratelor.core.restclient.rx.CacheSingle
import io.reactivex.Completable
import io.reactivex.Single

interface InstalledEndpointAppOperations {
    fun deleteInstalledEndpointApp(installedAppId: String): Completable
    fun getInstalledEndpointApp(installedAppId: String): CacheSingle<InstalledEndpointApp>
    fun getInstalledEndpointAppTags(installedAppId: String): CacheSingle<Map<String, String>>
    fun getInstalledEndpointApps(installedEndpointAppsRequest: InstalledEndpointAppsRequest): CacheSingle<List<InstalledEndpointApp>>
    /**
     * Unlike updateInstalledEndpointAppTags, which takes one map, this call takes the keys to set
     * and the keys to remove as separate arguments.
     */
    fun patchInstalledEndpointAppTags(installedAppId: String, upserts: Map<String, String>, removals: List<String>): Single<Map<String, String>>
    fun updateInstalledEndpointAppTags(installedAppId: String, tags: Map<String, String>): Single<Map<String, String>>
}
