/*
 * Queued commands split into the first one and a deque holding the rest.
 */
package com.nortafen.sdk.support.protocol.model.commands

import java.util.Deque

interface PendingCommands {
    val first: Command
    val rest: Deque<Command>
}
