/*
 * Forwards WebView JavaScript console messages to the debug log, tagged with their source and
 * line.
 */
package com.cyteria.checkout.checkout

import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient

import com.cyteria.checkout.FlexLogger

internal fun loggingChromeClient() =
    object : WebChromeClient() {
        override fun onConsoleMessage(message: ConsoleMessage): Boolean {
            FlexLogger.d("WebConsole", "${message.message()} -- ${message.sourceId()}:${message.lineNumber()}")
            // Returning true marks the message as handled.
            return true
        }
    }
