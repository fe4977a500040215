/*
 * Wraps the template endpoint app service so that each successful create, get or update stores the
 * returned app in one shared in-memory map. A completed delete removes the entry for the exact
 * name or id it was given. A get passes the network single and the entry cached at call time to
 * SingleUtil.toCacheSingle. clearCache empties the map.
 */
package com.bratelor.core.restclient.internal.app.endpoint.template

import com.bratelor.core.restclient.internal.common.Repository
import com.bratelor.core.restclient.model.app.endpoint.template.CreatedTemplateEndpointApp
import com.bratelor.core.restclient.model.app.endpoint.template.TemplateEndpointApp
import com.bratelor.core.restclient.model.app.endpoint.template.TemplateEndpointAppRequest
import com.bratelor.core.restclient.operation.app.endpoint.template.TemplateEndpointAppOperations
import com.bratelor.core.restclient.rx.CacheSingle
import com.bratelor.core.restclient.rx.util.SingleUtil

import io.reactivex.Completable
import io.reactivex.Single

import java.util.concurrent.ConcurrentHashMap

internal class TemplateEndpointAppRepository(
    private val templateEndpointAppService: TemplateEndpointAppService
) : Repository, TemplateEndpointAppOperations {

    private val appCache = ConcurrentHashMap<String, TemplateEndpointApp>()

    /**
     * Stores the app under both its name and its template id, so a later get by either string
     * finds it; for example, an update made by id fills the entry that a get by name then reads.
     */
    private fun updateTemplateApiAppCache(templateApiApp: TemplateEndpointApp) {
        appCache[templateApiApp.appName] = templateApiApp
        appCache[templateApiApp.templateAppId] = templateApiApp
    }

    override fun clearCache() {
        appCache.clear()
    }

    override fun createTemplateEndpointApp(createRequest: TemplateEndpointAppRequest.Create): Single<CreatedTemplateEndpointApp> {
        // Create returns a wrapper, so the app cached is the one inside it.
        return templateEndpointAppService.createTemplateEndpointApp(createRequest)
            .doOnSuccess { updateTemplateApiAppCache(it.templateEndpointApp) }
    }

    override fun deleteTemplateEndpointApp(appNameOrId: String): Completable {
        return templateEndpointAppService.deleteTemplateEndpointApp(appNameOrId)
            .doOnComplete { appCache.remove(appNameOrId) }
    }

    override fun getTemplateEndpointApp(appNameOrId: String): CacheSingle<TemplateEndpointApp> {
        val single = templateEndpointAppService.getTemplateEndpointApp(appNameOrId)
            .doOnSuccess { updateTemplateApiAppCache(it) }

        // The lookup uses the exact string passed in, read before the request runs.
        return SingleUtil.toCacheSingle(single, appCache[appNameOrId])
    }

    override fun updateTemplateEndpointApp(appNameOrId: String, updateRequest: TemplateEndpointAppRequest.Update): Single<TemplateEndpointApp> {
        return templateEndpointAppService.updateTemplateEndpointApp(appNameOrId, updateRequest)
            .doOnSuccess { updateTemplateApiAppCache(it) }
    }
}
