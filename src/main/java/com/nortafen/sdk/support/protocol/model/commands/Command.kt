/*
 * Protocol command with a byte type and optional hooks whose defaults never cancel the command and
 * leave the certificate untouched.
 */
package com.nortafen.sdk.support.protocol.model.commands

import com.nortafen.sdk.support.protocol.model.ConnectionInfo
import com.nortafen.sdk.support.protocol.model.certificate.UniKeyCertificate

interface Command {
    val type: Byte

    fun shouldCancel(connectionInfo: ConnectionInfo): Boolean {
        return false
    }

    fun populateDiqr(certificate: UniKeyCertificate, connectionInfo: ConnectionInfo): Unit {
    }
}
