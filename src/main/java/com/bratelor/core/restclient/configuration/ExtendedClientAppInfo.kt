/*
 * Serializable record of an app's name and version plus a process name. The extension builds one
 * from a ClientAppInfo by copying its name and version.
 */
package com.bratelor.core.restclient.configuration

import java.io.Serializable

data class ExtendedClientAppInfo(
    val name: String,
    val version: String,
    val processName: String,
) : Serializable {
    companion object {
        /**
         * Fixed serialization version. Change it when the fields change incompatibly, so that
         * older serialized forms are rejected.
         */
        private const val serialVersionUID = 1L
    }
}

fun ClientAppInfo.toExtendedClientAppInfo(processName: String): ExtendedClientAppInfo = ExtendedClientAppInfo(
    name = this.name,
    version = this.version,
    processName = processName,
)
