/*
 * The contract for setting default and target command lists and building PendingCommands from
 * whichever list useTargetCommands selects.
 */
package com.nortafen.sdk.support.protocol.model.commands

interface PendingCommandsBuilder {

    var useTargetCommands: Boolean

    fun build(): PendingCommands

    fun setCommands(vararg commands: Command)

    fun setTargetCommands(vararg commands: Command)
}
