/*
 * A protocol command with type byte 23 that adds the caller's timeout byte to the certificate
 * data.
 */
package com.nortafen.sdk.residential

import com.nortafen.sdk.support.protocol.model.ConnectionInfo
import com.nortafen.sdk.support.protocol.model.certificate.UniKeyCertificate
import com.nortafen.sdk.support.protocol.model.commands.Command

internal class SetSessionTimeoutCommand(private val timeoutValue: Byte) : Command {
	override val type: Byte
		get() = 23

	override fun populateDiqr(certificate: UniKeyCertificate, connectionInfo: ConnectionInfo) {
		// The base Command data is written first, then the timeout value is added under key -64.
		super.populateDiqr(certificate, connectionInfo)
		certificate.putData((-64).toByte(), timeoutValue)
	}
}
