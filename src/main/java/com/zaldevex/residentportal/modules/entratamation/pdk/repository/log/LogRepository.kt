/*
 * Passes log writes and reads straight through to the injected IPDKLibrary and returns its
 * DomainResult unchanged, so this class adds no state or handling of its own.
 */
package com.zaldevex.residentportal.modules.entratamation.pdk.repository.log

import com.zaldevex.residentportal.modules.entratamation.pdk.IPDKLibrary
import com.zaldevex.residentportal.modules.entratamation.pdk.entity.DomainResult

import io.pdk.doors.domain.repository.log.Log

class LogRepository constructor(private val pdkLibrary: IPDKLibrary) {
    /**
     * The error defaults to null, so a caller can log a plain message without a Throwable.
     */
    suspend fun addLog(
        type: String,
        tag: String,
        message: String,
        error: Throwable? = null
    ) : DomainResult<Unit> = pdkLibrary.addLog(type, tag, message, error)

    suspend fun getLogs(): DomainResult<List<Log>> = pdkLibrary.getLogs()
}
