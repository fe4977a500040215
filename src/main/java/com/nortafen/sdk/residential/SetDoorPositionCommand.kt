package com.nortafen.sdk.residential

import com.nortafen.sdk.support.protocol.model.ConnectionInfo
import com.nortafen.sdk.support.protocol.model.certificate.UniKeyCertificate
import com.nortafen.sdk.support.protocol.model.commands.Command

/**
 * Command specific to setting a doorlock position.
 *
 * @param positionPercentage the position as a percentage.
 *
 */

internal class SetDoorPositionCommand(private val positionPercentage: Byte) :
	Command {
	override val type: Byte
		get() = 26

	/**
	 * Unlike SetSessionTimeoutCommand, this does not call super.populateDiqr, so only the position
	 * entry is added here.
	 */
	override fun populateDiqr(certificate: UniKeyCertificate, connectionInfo: ConnectionInfo) {
		certificate.putData((-66).toByte(), positionPercentage)
	}
}
