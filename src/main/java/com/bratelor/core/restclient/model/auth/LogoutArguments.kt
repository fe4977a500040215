/*
 * Carries logout options and is Java-serializable; by default the installed app is kept.
 */
package com.bratelor.core.restclient.model.auth

import java.io.Serializable

/**
 * Represents logout input.
 */
data class LogoutArguments(
    val shouldDeleteInstalledApp: Boolean = false
): Serializable {

    companion object {
        private const val serialVersionUID = 1L
    }
}
