/*
 * Fetches the device inventory and pages of activity logs from ActivityRepository and publishes
 * each outcome as a sealed result on LiveData for the views to observe. getDeviceList flattens the
 * repository's per-category device lists into one FilterDevice list, ordered by each category's
 * type order number, and on the way it marks fans and places them with lights. getActivityLog
 * passes its paging and date arguments straight to the repository. Every result is sent with
 * postValue, so repository callbacks may run on any thread, and one response can post both a
 * success and an API error.
 */
package com.zaldevex.residentportal.modules.entratamation.activity.phone.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.android.volley.VolleyError
import com.zaldevex.residentportal.modules.entratamation.activity.phone.view.ActivityFilterDialogueFragment.Companion.BINARY_SENSOR_CODE
import com.zaldevex.residentportal.modules.entratamation.activity.phone.view.ActivityFilterDialogueFragment.Companion.LIGHT_CODE
import com.zaldevex.residentportal.modules.entratamation.activity.phone.view.ActivityFilterDialogueFragment.Companion.LOCK_CODE
import com.zaldevex.residentportal.modules.entratamation.activity.phone.view.ActivityFilterDialogueFragment.Companion.OUTLET_CODE
import com.zaldevex.residentportal.modules.entratamation.activity.phone.view.ActivityFilterDialogueFragment.Companion.THERMOSTAT_CODE
import com.zaldevex.residentportal.repositories.entratamation.activity.ActivityRepository
import com.zaldevex.residentportal.repositories.entratamation.activity.FilterDevice
import com.zaldevex.residentportal.repositories.entratamation.activity.GetActivityLogListResponseResult
import com.zaldevex.residentportal.repositories.entratamation.devicelist.GetDeviceListResult
import com.zaldevex.residentportal.repositories.entratamation.devicelist.Light

class ActivityFilterViewModel(private val cRepository: ActivityRepository) : ViewModel() {
    /**
     * Holds device-list outcomes, which ActivityFilterDialogueFragment observes.
     */
    var deviceListResponseLiveData = MutableLiveData<FilterOperation>()
    /**
     * Holds activity-log outcomes and also the loader signal posted by setLoader.
     */
    var activityLogListResponseLiveData = MutableLiveData<GetActivityLogs>()

    fun getDeviceList() {
        cRepository.getDeviceList { apiResponse, error ->
            apiResponse?.apply {
                // A success is posted whenever apiResponse is non-null, even when response.error
                // is also set. postValue keeps only the latest pending value, so if both posts
                // land before the main thread runs, only the API error reaches observers.
                deviceListResponseLiveData.postValue(
                    FilterOperation.GetDeviceListSuccess(
                        formatResult(response.result)
                    )
                )
                response.error?.let {
                    deviceListResponseLiveData.postValue(FilterOperation.GetAPIError(it.message))
                }
            }

            // Covers transport-level failure. It posts the VolleyError's message and keeps the
            // error object for observers that need its details.
            error?.apply {
                deviceListResponseLiveData.postValue(
                    FilterOperation.GetServerError(
                        this.message, this
                    )
                )
            }
        }
    }

    /**
     * Each non-empty category is keyed by its first device's device_type_order_num. For example,
     * locks with 2, lights with 1 and thermostats with 4 sort to {1: LIGHT, 2: LOCK, 4:
     * THERMOSTAT}, so the returned list holds lights, then locks, then thermostats. If two
     * categories share a key, the later assignment replaces the earlier one and only that category
     * is emitted.
     */
    private fun formatResult(result: GetDeviceListResult): ArrayList<FilterDevice> {
        // Maps each category's type order number to its category code, so categories are walked in type order
        var categories = mutableMapOf<Int, Int>()
        if (result.locks?.isNotEmpty() == true) {
            categories[result.locks[0].device_type_order_num] = LOCK_CODE
        }
        if (result.lights?.isNotEmpty() == true) {
            categories[result.lights[0].device_type_order_num] = LIGHT_CODE
        }
        if (result.fans?.isNotEmpty() == true) {
            // Fans use LIGHT_CODE, so they join the Lights group, which keeps only one map entry.
            if (!categories.containsValue(LIGHT_CODE)) {
                categories[result.fans[0].device_type_order_num] = LIGHT_CODE
            }
            for (fan in result.fans) {
                // Marks the fan objects inside result itself. This runs whether or not lights
                // already hold the LIGHT_CODE entry.
                fan.isFan = true
            }
        }
        if (result.binary_switches?.isNotEmpty() == true) {
            categories[result.binary_switches[0].device_type_order_num] = OUTLET_CODE
        }
        if (result.thermostats?.isNotEmpty() == true) {
            categories[result.thermostats[0].device_type_order_num] = THERMOSTAT_CODE
        }
        if (result.binary_sensors?.isNotEmpty() == true) {
            categories[result.binary_sensors[0].device_type_order_num] = BINARY_SENSOR_CODE
        }
        // Sorts the keys in ascending order, which sets the order in which categories are appended
        // below.
        categories = categories.toSortedMap()

        val devicesToSendToUI = mutableMapOf<String?, List<Any>>()
        val formattedResultList = arrayListOf<FilterDevice>()

        // Each category's devices are appended in one block, so the returned list is grouped by
        // category in key order.
        categories.forEach { (k, v) ->
            when (v) {
                LOCK_CODE -> {
                    devicesToSendToUI["Doors"] = result.locks.sortedBy { it.device_order_num }
                    // Locks go into the returned list in the repository's order, not in the sorted
                    // order used on the line above.
                    result.locks.forEach {
                        formattedResultList.add(
                            FilterDevice(
                                it.device_id,
                                it.device_name,
                                it.device_order_num,
                                it.device_type_order_num
                            )
                        )
                    }
                }
                LIGHT_CODE -> {
                    // Lights come first and fans after them, each sorted by device_order_num. This
                    // fixed order is what the returned list keeps for this category.
                    val lights = arrayListOf<Light>()
                    if (!result.lights.isNullOrEmpty()) {
                        lights.addAll(result.lights.sortedBy { it.device_order_num })
                    }
                    if (!result.fans.isNullOrEmpty()) {
                        lights.addAll(result.fans.sortedBy { it.device_order_num })
                    }
                    devicesToSendToUI["Lights"] = lights
                    lights.forEach {
                        formattedResultList.add(
                            FilterDevice(
                                it.device_id,
                                it.device_name,
                                it.device_order_num,
                                it.device_type_order_num
                            )
                        )
                    }
                }
                OUTLET_CODE -> {
                    devicesToSendToUI["Outlets"] = result.binary_switches.sortedBy { it.device_order_num }
                    result.binary_switches.forEach {
                        formattedResultList.add(
                            FilterDevice(
                                it.device_id,
                                it.device_name,
                                it.device_order_num,
                                it.device_type_order_num
                            )
                        )
                    }
                }
                THERMOSTAT_CODE -> {
                    // Thermostats are keyed by device name, so two thermostats with the same name
                    // leave one map entry. The returned list below still adds every thermostat.
                    result.thermostats.forEach {
                        devicesToSendToUI[it.device_name] = listOf(it)
                    }
                    result.thermostats.forEach {
                        formattedResultList.add(
                            FilterDevice(
                                it.device_id,
                                it.device_name,
                                it.device_order_num,
                                it.device_type_order_num
                            )
                        )
                    }
                }
                BINARY_SENSOR_CODE -> {
                    devicesToSendToUI["Sensors"] = result.binary_sensors.sortedBy { it.device_type_order_num }
                    result.binary_sensors.forEach {
                        formattedResultList.add(
                            FilterDevice(
                                it.device_id,
                                it.device_name,
                                it.device_order_num,
                                it.device_type_order_num
                            )
                        )
                    }
                }
            }
        }
        // A response with no non-empty categories returns an empty list, which is still posted as
        // a success.
        return formattedResultList
    }

    /**
     * Forwards all arguments unchanged. A success is posted only when response.result is non-null,
     * and an error payload posts a GetAPIError on the same LiveData.
     */
    fun getActivityLog(
        pageNumber: Int, pageSize: Int, startDate: String?,
        endDate: String?, move_in_date: String?
    ) {
        cRepository.getActivityLogList(
            pageNumber, pageSize, startDate, endDate, move_in_date
        ) { apiResponse, error ->
            apiResponse?.apply {
                response.result?.apply {
                    activityLogListResponseLiveData.postValue(
                        GetActivityLogs.GetActivityLogsSuccess(
                            this
                        )
                    )
                }
                response.error?.apply {
                    activityLogListResponseLiveData.postValue(
                        GetActivityLogs.GetAPIError(
                            this.message
                        )
                    )
                }
            }

            error?.apply {
                activityLogListResponseLiveData.postValue(
                    GetActivityLogs.GetServerError(
                        this.message, this
                    )
                )
            }
        }
    }

    /**
     * Shares the LiveData with the log results, so observers get the loader signal as one more
     * outcome, and a later result replaces it.
     */
    fun setLoader() {
        activityLogListResponseLiveData.postValue(GetActivityLogs.SetLoader)
    }

    /**
     * Sealed hierarchies let observers handle every outcome in a when block with no else branch,
     * as the dialog fragment does for FilterOperation.
     */
    sealed class GetActivityLogs {
        object SetLoader : GetActivityLogs()
        class GetActivityLogsSuccess(val result: GetActivityLogListResponseResult) :
            GetActivityLogs()

        /**
         * volleyError defaults to null, so a server error can be made from a message alone.
         */
        class GetServerError(val message: String?, val volleyError: VolleyError? = null) :
            GetActivityLogs()

        class GetAPIError(val message: String?) : GetActivityLogs()
    }

    sealed class FilterOperation {
        class GetDeviceListSuccess(val result: List<FilterDevice>) : FilterOperation()

        class GetServerError(
            val message: String?, val volleyError: VolleyError? = null
        ) : FilterOperation()

        class GetAPIError(val message: String?) : FilterOperation()
    }
}
