/*
 * Passes log writes and reads straight to the log repository; error defaults to null so entries
 * without a throwable can be added.
 */
package com.zaldevex.residentportal.modules.entratamation.pdk.interactor

import com.zaldevex.residentportal.modules.entratamation.pdk.repository.log.LogRepository

class LogsInteractor(
    private val logRepository: LogRepository
) {
    suspend fun addLog(
        type: String,
        tag: String,
        message: String,
        error: Throwable? = null
    ) = logRepository.addLog(type, tag, message, error)

    suspend fun getLogs() = logRepository.getLogs()
}
