/*
 * Persists a metric type as its value string and restores it through findByValue, with null
 * passing through unchanged.
 */
package io.pdk.pdkmobilesdkandroid.db.converter

import androidx.room.TypeConverter
import io.pdk.pdkmobilesdkandroid.model.MetricType

class MetricTypeConverter {

    @TypeConverter
    fun toMetricType(type: String?): MetricType? {
        return type?.let { MetricType.findByValue(it) }
    }

    @TypeConverter
    fun fromMetricType(type: MetricType?): String? {
        return type?.value
    }
}
