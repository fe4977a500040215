/*
 * Converts between Log models and LogEntity values by serializing each whole Log into an encoded
 * string and keeping its timestamp alongside. EntityUtil offers the same two conversions as object
 * methods.
 */
package com.bratelor.core.manager.telemetry.logs.util

import com.bratelor.core.manager.telemetry.logs.database.LogEntity
import com.bratelor.core.manager.telemetry.logs.model.Log
import com.bratelor.core.util.SerializableUtil

/**
 * Each id keeps its default 0.
 */
internal fun List<Log>.toLogEntities(): List<LogEntity> {
    return map { log ->
        LogEntity(
            log.timestamp,
            SerializableUtil.serializeToEncodedString(log)
        )
    }
}

internal fun List<LogEntity>.toLogList(): List<Log> {
    // A decoded object that is not a Log fails the cast and throws.
    return map { logEntity ->
        SerializableUtil.deserializeFromEncodedString(logEntity.encodedData) as Log
    }
}

internal object EntityUtil {
    fun toLogEntities(logs: List<Log>) = logs.toLogEntities()
    fun toLogList(entities: List<LogEntity>) = entities.toLogList()
}
