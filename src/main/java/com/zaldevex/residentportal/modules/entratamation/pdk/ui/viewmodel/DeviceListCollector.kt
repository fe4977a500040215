/*
 * Filters and publishes device-load results for the view model. Additional readers, elevator ones
 * included, are dropped, and the remaining devices are posted in sorted order. A failure only
 * posts the error message and leaves the current list unchanged.
 */
package com.zaldevex.residentportal.modules.entratamation.pdk.ui.viewmodel

import com.zaldevex.residentportal.common.printLogd
import com.zaldevex.residentportal.modules.entratamation.pdk.entity.DomainResult
import com.zaldevex.residentportal.modules.entratamation.pdk.repository.devices.Device
import io.pdk.pdkmobilesdkandroid.model.DeviceType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class DeviceListCollector(
    private val scope: CoroutineScope,
    private val viewModel: PdkDoorViewModel
) : FlowCollector<DomainResult<List<Device>>> {

    override suspend fun emit(result: DomainResult<List<Device>>) {
        with(viewModel) {
            result.onSuccess { value ->
                scope.printLogd("PDK Device =${value?.size}")
                // A null list skips the loop, so an empty list is posted. Example: three devices
                // where one has type ADDITIONAL_READER post a two-item list.
                val filteredDevices: MutableList<Device> = mutableListOf()
                (value?.forEach { device ->
                    scope.printLogd("PDK filteredDevices Device =${device.name}")
                    val deviceType = DeviceType.findByValue(device.type)
                    if (deviceType != DeviceType.ADDITIONAL_READER && deviceType != DeviceType.ELEVATOR_ADDITIONAL_READER) {
                        filteredDevices.add(device)
                    }
                })

                _devicesList.postValue(filteredDevices.sortedWith(PdkDoorViewModelDeviceComparator<Device>()))
            }
            result.onFailure {
                postMessage(it.message)
            }
        }
    }
}
