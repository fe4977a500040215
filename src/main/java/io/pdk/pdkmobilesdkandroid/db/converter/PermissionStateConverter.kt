/*
 * Writes a permission state by its name and reads it back through findByValue, with null passing
 * through in both directions.
 */
package io.pdk.pdkmobilesdkandroid.db.converter

import androidx.room.TypeConverter
import io.pdk.pdkmobilesdkandroid.model.PermissionState

class PermissionStateConverter {

    @TypeConverter
    fun toPermissionState(type: String?): PermissionState? {
        return type?.let { PermissionState.findByValue(it) }
    }

    @TypeConverter
    fun fromPermissionState(type: PermissionState?): String? {
        return type?.name
    }
}
