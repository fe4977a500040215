/*
 * Serves installed endpoint apps and their tags from a remote service while keeping three
 * in-memory caches, which successful calls refresh. Reads return a CacheSingle built from the
 * network Single and whatever the cache held at call time. Writes return the server's result and
 * store it. Deletes drop the app from all three caches once the server confirms. Every cache
 * update sits in doOnSuccess, so a failed or never-subscribed call leaves the caches untouched,
 * and clearCache empties all three at once.
 */
package com.bratelor.core.restclient.internal.app.endpoint.installed

import com.bratelor.core.restclient.internal.app.endpoint.installed.request.PatchInstalledEndpointAppTagsBody
import com.bratelor.core.restclient.internal.app.endpoint.installed.request.UpdateInstalledEndpointAppTagsBody
import com.bratelor.core.restclient.internal.common.Repository
import com.bratelor.core.restclient.internal.core.PageRequester
import com.bratelor.core.restclient.internal.core.getAllPages
import com.bratelor.core.restclient.internal.core.response.InternalPagedResult
import com.bratelor.core.restclient.model.app.endpoint.installed.InstalledEndpointApp
import com.bratelor.core.restclient.model.app.endpoint.installed.InstalledEndpointAppsRequest
import com.bratelor.core.restclient.operation.app.endpoint.installed.InstalledEndpointAppOperations
import com.bratelor.core.restclient.rx.CacheSingle
import com.bratelor.core.restclient.rx.util.SingleUtil
import com.bratelor.core.util.ListUtil
import com.bratelor.core.util.MapUtil

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.Function

import java.util.concurrent.ConcurrentHashMap

import retrofit2.Response

class InstalledEndpointAppRepository(
    private val installedEndpointAppService: InstalledEndpointAppService,
    private val pageRequester: PageRequester
) : Repository, InstalledEndpointAppOperations {

    /**
     * Keyed by installedAppId and filled both by single-app fetches and by every app of each list
     * fetch.
     */
    private val appsById: ConcurrentHashMap<String, InstalledEndpointApp> = ConcurrentHashMap()
    /**
     * Keyed by the whole request object, so a cached list is reused only for a request equal to
     * the one that loaded it.
     */
    private val appListsByRequest: ConcurrentHashMap<InstalledEndpointAppsRequest, List<InstalledEndpointApp>> =
        ConcurrentHashMap()
    /**
     * Latest tag map per installedAppId, written by the get, patch and update tag calls alike.
     */
    private val tagsByAppId: ConcurrentHashMap<String, Map<String, String>> =
        ConcurrentHashMap()

    override fun clearCache() {
        appsById.clear()
        appListsByRequest.clear()
        tagsByAppId.clear()
    }

    /**
     * Cache removal runs only after the server reports completion; an error leaves all three
     * caches as they were.
     */
    override fun deleteInstalledEndpointApp(installedAppId: String): Completable {
        return installedEndpointAppService.deleteInstalledEndpointApp(installedAppId)
            .doOnComplete {
                appsById.remove(installedAppId)
                tagsByAppId.remove(installedAppId)
                // The predicate selects cached list entries whose id matches the deleted app.
                MapUtil.removeListValuesIf(appListsByRequest) { app ->
                    app.installedAppId == installedAppId
                }
            }
    }

    override fun getInstalledEndpointApp(installedAppId: String): CacheSingle<InstalledEndpointApp> {
        val updateSingle = installedEndpointAppService.getInstalledEndpointApp(installedAppId)
            .doOnSuccess { app ->
                appsById[installedAppId] = app
            }

        // The cached value is read now, when this method is called, not at subscription; it is
        // null if this id has never been loaded.
        return SingleUtil.toCacheSingle(updateSingle, appsById[installedAppId])
    }

    override fun getInstalledEndpointApps(installedEndpointAppsRequest: InstalledEndpointAppsRequest): CacheSingle<List<InstalledEndpointApp>> {
        val singleApps: Single<Response<InternalPagedResult<InstalledEndpointApp>>> =
            installedEndpointAppService.getInstalledEndpointApps(
                installedEndpointAppsRequest.locationId,
                installedEndpointAppsRequest.installedAppStatus,
                installedEndpointAppsRequest.templateAppId,
                installedEndpointAppsRequest.appType,
                installedEndpointAppsRequest.deviceId,
                installedEndpointAppsRequest.modeId
            )

        // Loads every page and caches both the list and each app by id
        val updateSingle = pageRequester.getAllPages(singleApps)
            .doOnSuccess { apps ->
                appListsByRequest[installedEndpointAppsRequest] = ListUtil.toImmutableList(apps)
                // Each app in the list also refreshes the single-app cache, so a later
                // getInstalledEndpointApp for any of them finds a cached value.
                apps.forEach {
                    appsById[it.installedAppId] = it
                }
            }

        // As with single apps, the cached list is read at call time, not at subscription.
        return SingleUtil.toCacheSingle(
            updateSingle,
            appListsByRequest[installedEndpointAppsRequest]
        )
    }

    override fun getInstalledEndpointAppTags(
        installedAppId: String
    ): CacheSingle<Map<String, String>> {

        // The mapper unwraps the response to its tag map before caching, so tagsByAppId holds
        // plain maps.
        val updateSingle =
            installedEndpointAppService.getInstalledEndpointAppTags(installedAppId)
                .map(GetTagsMapper)
                .doOnSuccess { tagsByAppId[installedAppId] = it }

        return SingleUtil.toCacheSingle(updateSingle, tagsByAppId[installedAppId])
    }

    override fun patchInstalledEndpointAppTags(
        installedAppId: String,
        upserts: Map<String, String>,
        removals: List<String>
    ): Single<Map<String, String>> {

        // Whatever map the server returns becomes the cached value; the upserts and removals are
        // not merged into the old cache entry locally.
        return installedEndpointAppService.patchInstalledEndpointAppTags(
            installedAppId, PatchInstalledEndpointAppTagsBody(upserts, removals)
        )
            .map(PatchTagsMapper)
            .doOnSuccess { tagsByAppId[installedAppId] = it }
    }

    /**
     * Sends the given map in the body, and the map the server returns replaces the cached entry.
     */
    override fun updateInstalledEndpointAppTags(
        installedAppId: String,
        tags: Map<String, String>
    ): Single<Map<String, String>> {

        return installedEndpointAppService.updateInstalledEndpointAppTags(
            installedAppId, UpdateInstalledEndpointAppTagsBody(tags)
        )
            .map(UpdateTagsMapper)
            .doOnSuccess { tagsByAppId[installedAppId] = it }
    }

    // Tag Responses Mappers
    private object GetTagsMapper : Function<InstalledEndpointAppTagResponse, Map<String, String>> {
        /**
         * Returns the response's tags property, which passes the raw map through
         * MapUtil.toImmutableMap on each access.
         */
        override fun apply(
            getGetTagsResponse: InstalledEndpointAppTagResponse
        ): Map<String, String> {
            return getGetTagsResponse.tags
        }
    }

    private object UpdateTagsMapper : Function<InstalledEndpointAppTagResponse, Map<String, String>> {
        override fun apply(
            getGetTagsResponse: InstalledEndpointAppTagResponse
        ): Map<String, String> {
            return getGetTagsResponse.tags
        }
    }

    private object PatchTagsMapper : Function<InstalledEndpointAppTagResponse, Map<String, String>> {
        override fun apply(
            getGetTagsResponse: InstalledEndpointAppTagResponse
        ): Map<String, String> {
            return getGetTagsResponse.tags
        }
    }
}
