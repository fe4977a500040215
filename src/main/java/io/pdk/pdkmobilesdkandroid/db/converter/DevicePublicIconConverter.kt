/*
 * Maps a device public icon to its value string for storage and back again; null maps to null in
 * both directions.
 */
package io.pdk.pdkmobilesdkandroid.db.converter

import androidx.room.TypeConverter
import io.pdk.pdkmobilesdkandroid.model.DevicePublicIcon

class DevicePublicIconConverter {

    @TypeConverter
    fun toPublicIcon(icon: String?): DevicePublicIcon? {
        return icon?.let { DevicePublicIcon.findByValue(it) }
    }

    @TypeConverter
    fun fromDevicePublicIcon(icon: DevicePublicIcon?): String? {
        return icon?.value
    }
}
