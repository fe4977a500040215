/*
 * Converts screen analytics to database entities and back, storing the whole object as an encoded
 * string beside its start time.
 */
@file:JvmName("EntityUtil")

package com.bratelor.core.manager.telemetry.analytics.util

import com.bratelor.core.manager.telemetry.analytics.database.AnalyticsEntity
import com.bratelor.core.manager.telemetry.analytics.model.ScreenAnalytics
import com.bratelor.core.util.SerializableUtil

internal fun ScreenAnalytics.toAnalyticEntity(): AnalyticsEntity {
    return AnalyticsEntity(
        startTime = startTime,
        encodedData = SerializableUtil.serializeToEncodedString(this)
    )
}

internal fun List<AnalyticsEntity>.toAnalyticsList(): List<ScreenAnalytics> {
    // The cast throws if any entity decodes to something other than a ScreenAnalytics.
    return map { entity ->
        SerializableUtil.deserializeFromEncodedString(
            entity.encodedData
        ) as ScreenAnalytics
    }
}
