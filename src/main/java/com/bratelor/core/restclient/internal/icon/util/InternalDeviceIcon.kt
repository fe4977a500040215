package com.bratelor.core.restclient.internal.icon.util

import com.bratelor.core.restclient.internal.icon.InternalDeviceIcon
import com.bratelor.core.restclient.model.icon.DeviceIcon
import com.bratelor.core.restclient.model.icon.IconContentType

/**
 * Extension functions for converting to a list of external `DeviceIcon`s.
 * @return list of external `DeviceIcon`s equivalent to the internal `InternalDeviceIcon`s
 */
internal fun List<InternalDeviceIcon>.toDeviceIcons(contentType: IconContentType) = this.map { deviceIcon ->
    DeviceIcon(
        deviceIcon.locationId,
        deviceIcon.deviceId,
        deviceIcon.iconUrl,
        contentType
    )
}
