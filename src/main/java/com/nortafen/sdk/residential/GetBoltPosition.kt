/*
 * A protocol command with type byte 18 whose cancellation can come from a check the caller passes
 * in.
 */
package com.nortafen.sdk.residential

import com.nortafen.sdk.support.protocol.model.ConnectionInfo
import com.nortafen.sdk.support.protocol.model.commands.Command

class GetBoltPosition(private val shouldCancel: (() -> Boolean)? = null) : Command {
	override val type: Byte
		get() = 18

	override fun shouldCancel(connectionInfo: ConnectionInfo): Boolean {
		// Without a caller check, the Command default decides.
		return shouldCancel?.invoke() ?: super.shouldCancel(connectionInfo)
	}
}
