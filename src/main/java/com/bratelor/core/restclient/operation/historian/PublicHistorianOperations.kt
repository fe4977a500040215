/*
 * A contract for activity history reads: activity pages for one or many locations, device activity
 * pages, and the detail of one execution. Paged results come as a PagedResult inside a
 * CacheSingle.
 */
package com.bratelor.core.restclient.operation.historian

import com.bratelor.core.restclient.model.core.PagedResult
import com.bratelor.core.restclient.model.historian.Activity
import com.bratelor.core.restclient.model.historian.ActivityFilter
import com.bratelor.core.restclient.model.historian.DeviceActivity
import com.bratelor.core.restclient.model.historian.ExecutionDetail
import com.bratelor.core.restclient.model.historian.NextPagingDetails
import com.bratelor.core.restclient.model.historian.PreviousPagingDetails
import com.bratelor.core.restclient.rx.CacheSingle

interface PublicHistorianOperations {
    /**
     * The two getActivityHistory overloads differ only in their first parameter: one required
     * locationId or a nullable list of them. Paging details, limit, order and filters are nullable
     * in both.
     */
    fun getActivityHistory(locationId: String, deviceIds: List<String>?, previousPagingDetails: PreviousPagingDetails?, nextPagingDetails: NextPagingDetails?, limit: Long?, ascending: Boolean?, filters: List<ActivityFilter>?): CacheSingle<PagedResult<Activity>>
    fun getDeviceActivityHistory(locationIds: List<String>?, deviceIds: List<String>?, ascending: Boolean?): CacheSingle<PagedResult<DeviceActivity>>
    fun getExecutionDetail(executionId: String): CacheSingle<ExecutionDetail>
    fun getActivityHistory(locationIds: List<String>?, deviceIds: List<String>?, previousPagingDetails: PreviousPagingDetails?, nextPagingDetails: NextPagingDetails?, limit: Long?, ascending: Boolean?, filters: List<ActivityFilter>?): CacheSingle<PagedResult<Activity>>
}
