/*
 * Persists a device type as its value string and restores it through findByValue, keeping null as
 * null.
 */
package io.pdk.pdkmobilesdkandroid.db.converter

import androidx.room.TypeConverter
import io.pdk.pdkmobilesdkandroid.model.DeviceType

class DeviceTypeConverter {

    @TypeConverter
    fun toDeviceType(type: String?): DeviceType? {
        return type?.let { DeviceType.findByValue(it) }
    }

    @TypeConverter
    fun fromDeviceType(type: DeviceType?): String? {
        return type?.value
    }
}
