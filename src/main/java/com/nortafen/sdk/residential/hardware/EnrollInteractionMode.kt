/*
 * Holds the name, brand and optional zipcode used to enroll a lock, along with the listener that
 * receives results. The zipcode defaults to an empty string. Data-class equality also compares the
 * listener.
 */
package com.nortafen.sdk.residential.hardware

import com.nortafen.sdk.residential.key.Key
import com.nortafen.sdk.support.protocol.model.commands.Command
import com.nortafen.sdk.support.protocol.model.commands.CommandValue
import java.util.UUID

/**
 * Interaction mode for enrolling a lock; results are reported to [listener].
 */
data class EnrollInteractionMode(
    val name: String,
    val brand: String,
    val zipcode: String = "",
    val listener: EnrollInteractionListener
) {
    /**
     * Each call wraps the given cancel condition in a new CommandValue with the fixed code 21.
     */
    fun command(shouldCancelCondition: CommandValue.CommandShouldCancelCondition): Command =
        CommandValue(21, shouldCancelCondition)

    /**
     * Adds onDuplicateError, with the clashing lock id, and onRpuEnrollmentFailure to
     * InteractionListener<Key>.
     */
    interface EnrollInteractionListener: InteractionListener<Key> {
        fun onDuplicateError(lockId: UUID)
        fun onRpuEnrollmentFailure()
    }

}
