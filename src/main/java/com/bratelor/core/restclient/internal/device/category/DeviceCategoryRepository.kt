/*
 * Serves device categories by fetching every page from the service, and keeps the last successful
 * full list in memory as a snapshot. Each call pairs a fresh request with the snapshot held at
 * call time, and clearCache drops that snapshot.
 */
package com.bratelor.core.restclient.internal.device.category

import com.bratelor.core.restclient.internal.common.Repository
import com.bratelor.core.restclient.internal.core.PageRequester
import com.bratelor.core.restclient.internal.core.getAllPages
import com.bratelor.core.restclient.model.device.category.DeviceCategoryDetails
import com.bratelor.core.restclient.operation.device.category.DeviceCategoryOperations
import com.bratelor.core.restclient.rx.CacheSingle
import com.bratelor.core.restclient.rx.util.toCacheSingle
import com.bratelor.core.util.toImmutableList

internal class DeviceCategoryRepository(
        private val service: DeviceCategoryService,
        private val pageRequester: PageRequester
) : Repository, DeviceCategoryOperations {

    /**
     * Null until a fetch succeeds, or after clearCache.
     */
    private var deviceCategoryDetailsCache: MutableList<DeviceCategoryDetails>? = null

    /**
     * See [Repository.clearCache]
     */
    override fun clearCache() {
        // Until a later fetch succeeds, getDeviceCategories passes a null snapshot.
        deviceCategoryDetailsCache = null
    }

    /**
     * See [DeviceCategoryOperations.getDeviceCategories]
     */
    override fun getDeviceCategories(): CacheSingle<List<DeviceCategoryDetails>> {
        // Nothing runs here. Each subscription requests all pages, and only a successful one
        // overwrites the snapshot with a copy of the joined list.
        val deviceCategoryDetails = service
                .getDeviceCategories()
                .let { currentPage -> pageRequester.getAllPages(currentPage) }
                .doOnSuccess { deviceCategoryDetailsCache = it.toMutableList() }

        // The snapshot is read when this method is called, not on subscription, so a fetch
        // finishing later does not change the value passed here.
        return deviceCategoryDetails.toCacheSingle(deviceCategoryDetailsCache?.toImmutableList())
    }

}
