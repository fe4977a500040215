/*
 * Selects how much of each REST exchange is logged, as one of four levels.
 */
package com.bratelor.core.restclient.configuration

enum class RestLogLevel {
    NONE, BASIC, HEADERS, BODY
}
