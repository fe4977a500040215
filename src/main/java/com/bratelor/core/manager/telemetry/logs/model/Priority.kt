/*
 * Declared from TRACE to ERROR, so ordinal and compareTo rank TRACE lowest and ERROR highest.
 */
package com.bratelor.core.manager.telemetry.logs.model

enum class Priority {
    TRACE,
    DEBUG,
    INFO,
    WARN,
    ERROR
}
