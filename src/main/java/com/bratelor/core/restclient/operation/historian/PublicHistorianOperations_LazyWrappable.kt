/*
 * Lazily wraps public historian operations. The provider runs on the first call to any method, and
 * the resulting instance serves all later calls, with arguments and CacheSingle results passed
 * through untouched. The two getActivityHistory overloads differ only in taking either one
 * location id or a nullable list of them.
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

internal class PublicHistorianOperations_LazyWrappable(
  private val provider: () -> PublicHistorianOperations
) : PublicHistorianOperations {

  /**
   * Kotlin's default lazy mode is synchronized, so concurrent first calls still build only one
   * delegate.
   */
  private val lazyDelegate: Lazy<PublicHistorianOperations> = lazy { provider() }

  /**
   * This overload takes a non-null String, so a call whose first argument is a null literal
   * resolves to the list overload instead. Nullable paging, limit, ordering and filter values are
   * forwarded as given.
   */
  override fun getActivityHistory(
    locationId: String,
    deviceIds: List<String>?,
    previousPagingDetails: PreviousPagingDetails?,
    nextPagingDetails: NextPagingDetails?,
    limit: Long?,
    ascending: Boolean?,
    filters: List<ActivityFilter>?
  ): CacheSingle<PagedResult<Activity>> = lazyDelegate.value.getActivityHistory(
      locationId,
      deviceIds,
      previousPagingDetails,
      nextPagingDetails,
      limit,
      ascending,
      filters)

  /**
   * locationIds and deviceIds are both List<String>?, so the compiler won't catch them being forwarded
   * in swapped order.
   */
  override fun getDeviceActivityHistory(
    locationIds: List<String>?,
    deviceIds: List<String>?,
    ascending: Boolean?
  ): CacheSingle<PagedResult<DeviceActivity>> = lazyDelegate.value.getDeviceActivityHistory(
      locationIds,
      deviceIds,
   ascending)

  /**
   * As with every method here, the first call also pays the cost of running provider.
   */
  override fun getExecutionDetail(executionId: String): CacheSingle<ExecutionDetail> =
      lazyDelegate.value.getExecutionDetail(
      executionId)

  /**
   * Forwards to the delegate's list overload, and a null or empty locationIds list reaches it
   * unchanged.
   */
  override fun getActivityHistory(
    locationIds: List<String>?,
    deviceIds: List<String>?,
    previousPagingDetails: PreviousPagingDetails?,
    nextPagingDetails: NextPagingDetails?,
    limit: Long?,
    ascending: Boolean?,
    filters: List<ActivityFilter>?
  ): CacheSingle<PagedResult<Activity>> = lazyDelegate.value.getActivityHistory(
      locationIds,
      deviceIds,
      previousPagingDetails,
      nextPagingDetails,
      limit,
      ascending,
      filters)
}

// Defers creating the operations until the first call.
fun (() -> PublicHistorianOperations).lazy():
    PublicHistorianOperations = PublicHistorianOperations_LazyWrappable(
    this)
