package com.bratelor.core.restclient.internal.retrofit

import com.bratelor.core.restclient.configuration.RestLogLevel

import okhttp3.logging.HttpLoggingInterceptor

import timber.log.Timber

/**
 * This is the Logging Interceptors Provider / Manager used to provide our logging Interceptor to the
 * Retrofit OkHttp Objects, explicitly to provide logging options and dynamic settings
 */
internal class LoggingInterceptors(initialLevel: RestLogLevel, isDebug: Boolean) {

    private object RestClientLogger : HttpLoggingInterceptor.Logger {
        override fun log(message: String) {
            Timber.tag("OkHttp-RestClient").d(message)
        }
    }

    private object SseLogger : HttpLoggingInterceptor.Logger {
        override fun log(message: String) {
            Timber.tag("OkHttp-SSE").d(message)
        }
    }

    val restClientLogger: HttpLoggingInterceptor = HttpLoggingInterceptor(RestClientLogger).apply {
        // Tokens show in logs only in debug builds.
        if (!isDebug) {
            redactHeader("Authorization")
        }
    }

    val sseLogger: HttpLoggingInterceptor = HttpLoggingInterceptor(SseLogger).apply {

        if (!isDebug) {
            redactHeader("Authorization")
        }
    }

    /**
     * This is the Logging level, simply set this value to control the logging level of all log clients
     */
    var logLevel: RestLogLevel = initialLevel
        set(value) {
            field = value
            restClientLogger.level = value.toOkHttpLevel()
            // SSE is capped at HEADERS because BODY logging reads the whole response body, which
            // an open event stream never finishes.
            sseLogger.level = if (value == RestLogLevel.BODY) HttpLoggingInterceptor.Level.HEADERS else value.toOkHttpLevel()
        }

    /**
     * A property initializer bypasses its setter, so this reassignment is what first sets both
     * interceptors' levels.
     */
    init {
        // Set the log level to the initial value, this will properly assign it accordingly
        logLevel = initialLevel
    }

    private fun RestLogLevel.toOkHttpLevel(): HttpLoggingInterceptor.Level = when (this) {
        RestLogLevel.NONE -> HttpLoggingInterceptor.Level.NONE
        RestLogLevel.BASIC -> HttpLoggingInterceptor.Level.BASIC
        RestLogLevel.HEADERS -> HttpLoggingInterceptor.Level.HEADERS
        RestLogLevel.BODY -> HttpLoggingInterceptor.Level.BODY
    }
}
