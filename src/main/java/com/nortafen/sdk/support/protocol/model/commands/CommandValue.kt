/*
 * A plain Command that carries only a type byte and an optional per-connection cancel condition;
 * without a condition, shouldCancel is always false.
 */
package com.nortafen.sdk.support.protocol.model.commands

import com.nortafen.sdk.support.protocol.model.ConnectionInfo

class CommandValue @JvmOverloads constructor(
        override val type: Byte,
        private val shouldCancelCondition: CommandShouldCancelCondition? = null
) : Command {

    override fun shouldCancel(connectionInfo: ConnectionInfo): Boolean =
            shouldCancelCondition?.shouldCancel(connectionInfo) ?: false

    fun interface CommandShouldCancelCondition {
        fun shouldCancel(connectionInfo: ConnectionInfo): Boolean
    }
}
