package com.bratelor.core.restclient.internal.icon

import com.bratelor.core.restclient.internal.icon.util.toDeviceIcons
import com.bratelor.core.restclient.model.icon.DeviceIcon
import com.bratelor.core.restclient.model.icon.request.DeviceIconRequest
import io.reactivex.functions.Function

/**
 * Maps from the returned server response, which is a list of `InternalDeviceIcon`s, to a list of `DeviceIcon`s.
 */
internal class DeviceIconMapper(private val deviceIconRequest: DeviceIconRequest)
    : Function<List<InternalDeviceIcon>, List<DeviceIcon>> {

    /**
     * The content type comes from the request, not the response, so every mapped icon carries the
     * type that was asked for.
     */
    override fun apply(internalDeviceIcons: List<InternalDeviceIcon>): List<DeviceIcon> {
        return internalDeviceIcons.toDeviceIcons(deviceIconRequest.contentType)
    }
}
