/*
 * Declares a logging contract with four severity levels, each taking a message alone or with a
 * Throwable cause, plus a logger name that can be read and changed.
 */
package com.oblevex.justinmobile.sdk.util.commons.util.logger

/**
 * Interface defining standard methods for logging.
 */
interface ILogger {
    fun debug(msg: String)
    fun debug(msg: String, cause: Throwable)
    fun info(msg: String)
    fun info(msg: String, cause: Throwable)
    fun warn(msg: String)
    fun warn(msg: String, cause: Throwable)
    fun error(msg: String)
    fun error(msg: String, cause: Throwable)
    fun getName(): String
    fun setName(name: String)
}
