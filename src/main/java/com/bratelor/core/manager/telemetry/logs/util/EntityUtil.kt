package com.bratelor.core.manager.telemetry.logs.util

import com.bratelor.core.manager.telemetry.logs.database.LogEntity
import com.bratelor.core.manager.telemetry.logs.model.Log
import com.bratelor.core.util.SerializableUtil

import java.io.Serializable

/**
 * The cast throws if a Log is not Serializable; each id keeps its default 0.
 */
internal fun List<Log>.toLogEntities(): List<LogEntity> {
    return map { log ->
        LogEntity(
            log.timestamp,
            SerializableUtil.serializeToEncodedString(log as Serializable)
        )
    }
}

/**
 * Reverses toLogEntities; the cast throws if stored data is not a Log.
 */
internal fun List<LogEntity>.toLogList(): List<Log> {
    return map { logEntity ->
        SerializableUtil.deserializeFromEncodedString(logEntity.encodedData) as Log
    }
}

internal object EntityUtil {
    fun toLogEntities(logs: List<Log>) = logs.toLogEntities()
    fun toLogList(entities: List<LogEntity>) = entities.toLogList()
}
