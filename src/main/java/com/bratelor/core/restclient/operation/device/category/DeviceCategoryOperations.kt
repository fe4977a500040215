/*
 * A single read of the device category details list, returned as a CacheSingle.
 */
package com.bratelor.core.restclient.operation.device.category

import com.bratelor.core.restclient.model.device.category.DeviceCategoryDetails
import com.bratelor.core.restclient.rx.CacheSingle

interface DeviceCategoryOperations {
    fun getDeviceCategories(): CacheSingle<List<DeviceCategoryDetails>>
}
