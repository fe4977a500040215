/*
 * A singleton that holds two ordered command lists, a default one and a target one, and builds
 * PendingCommands from a copy of one of them. Callers fill the lists with setCommands or
 * setTargetCommands, set useTargetCommands to choose which list the next build uses, and then call
 * build. All these methods lock the builder's monitor, so lists are never changed while being
 * copied.
 */
package com.nortafen.sdk.support.protocol.model.commands

import com.nortafen.sdk.support.logging.UnikeyLogTags
import com.nortafen.sdk.support.logging.Unilog
import java.util.Deque
import java.util.LinkedList
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PendingCommandDequeBuilder @Inject constructor() : PendingCommandsBuilder {
    private val commands: Deque<Command> = LinkedList()
    private val targetCommands: Deque<Command> = LinkedList()

    @get:Synchronized
    @set:Synchronized
    override var useTargetCommands = false

    private fun toCommandsString(commands: Array<out Command>): String {
        // Masking through toUByte prints the unsigned value, so a type of -80 appears as 0xB0.
        return commands.joinToString(separator = ", ") {
            "0x%02X".format(it.type.toByte().toUByte().toInt())
        }
    }

    /**
     * Builds the PendingCommands object from the target commands when useTargetCommands is set,
     * otherwise from the default commands.
     */
    @Synchronized
    override fun build(): PendingCommands {
        return if (useTargetCommands){
            Unilog.i(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_STATE, "Creating instance of target commands")
            // The new PendingCommandsDequeue copies the deque, so later setCommands or
            // setTargetCommands calls do not change commands already built.
            PendingCommandsDequeue(targetCommands)
        } else {
            Unilog.i(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_STATE, "Creating instance of default commands")
            PendingCommandsDequeue(commands)
        }
    }

    /**
     * Sets the commands (in order) for the deque.
     */
    @Synchronized
    override fun setCommands(vararg commands: Command) {
        Unilog.i(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_STATE, "Setting commands to: ${toCommandsString(commands)}")
        // Each call replaces the whole list rather than appending to it.
        this.commands.clear()

        for (command in commands) {
            this.commands.add(command)
        }
    }

    /**
     * Sets the target commands (in order).
     */
    @Synchronized
    override fun setTargetCommands(vararg commands: Command) {
        Unilog.i(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_STATE, "Setting target commands to: ${toCommandsString(commands)}")
        this.targetCommands.clear()

        for (command in commands) {
            this.targetCommands.add(command)
        }
    }

    /**
     * Wraps a copy of the given commands in a PendingCommands object; an empty queue
     * yields a single command of type 0.
     */
    class PendingCommandsDequeue(commandQueue: Deque<Command>) : PendingCommands {
        private val queue: Deque<Command> = LinkedList()

        init {
            if (commandQueue.isNotEmpty()) {
                queue.addAll(commandQueue)
            } else {
                // An empty source still yields a usable first command, a CommandValue of type 0
                // with no cancel condition.
                queue.add(CommandValue(0))
            }
        }

        @get:Synchronized
        override val first: Command
            get() = queue.first

        @get:Synchronized
        override val rest: Deque<Command>
            get() {
                // rest works on a copy and drops its head, leaving queue unchanged: for [A, B, C]
                // it returns [B, C], and repeated reads give the same result.
                val rest = LinkedList(queue)
                rest.poll()
                return rest
            }
    }
}
