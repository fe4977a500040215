package com.bratelor.core.restclient.model.rule

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Security action data structure.
 */
sealed class RuleSecurity : Serializable {
    /**
     * Becomes a static field of RuleSecurity, where Java serialization expects it.
     */
    companion object {
        private const val serialVersionUID = 1L
    }

    /**
     * Tells the [RuleSecurity] what action type this is.
     */
    enum class Type {
        ARMED_AWAY,
        ARMED_STAY,
        DISARMED
    }

    /**
     * The type of [RuleSecurity].
     */
    abstract val type: Type

    /**
     * Security object for when the location was armed in stay mode.
     */
    object ArmedStay : RuleSecurity() {
        /**
         * readResolve hands back the one ArmedStay object, so no deserialized copy survives and ==
         * against ArmedStay still holds.
         */
        private const val serialVersionUID = 1L
        override val type get() = Type.ARMED_STAY
        private fun readResolve(): Any = ArmedStay
    }

    /**
     * Security object for when the location was disarmed.
     */
    object Disarmed : RuleSecurity() {
        private const val serialVersionUID = 1L
        override val type get() = Type.DISARMED
        /**
         * Same reason as in ArmedStay: keeps Disarmed a single instance after deserialization.
         */
        private fun readResolve(): Any = Disarmed
    }

    /**
     * Security object for when the location was armed in away mode.
     *
     * @param isMonitoring Whether or not the alarm was armed in monitoring mode.
     */
    data class ArmedAway(@SerializedName("monitoring") val isMonitoring: Boolean) : RuleSecurity() {
        companion object {
            private const val serialVersionUID = 1L
        }

        override val type get() = Type.ARMED_AWAY
    }
}
