/*
 * Models the outcome of one action within a rule execution as a sealed hierarchy. Command, If,
 * Location and Sleep each carry an actionId and a payload under their own JSON key, and Unknown is
 * a fixed fallback. Each subclass reports its kind through a computed type, so callers can branch
 * on type or use an exhaustive when over the sealed subclasses. Every class in the hierarchy is
 * Serializable with its own serialVersionUID.
 */
package com.bratelor.core.restclient.model.rule

import com.google.gson.annotations.SerializedName
import com.bratelor.core.util.ListUtil
import java.io.Serializable

sealed class RuleExecutionResult : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }

    /**
     * Type has no SerializedName tags because values come from each subclass's type getter, not
     * from JSON.
     */
    enum class Type {
        COMMAND,
        IF,
        LOCATION,
        SLEEP,
        UNKNOWN
    }

    /**
     * Every subclass must supply an actionId; Unknown returns a constant instead of a parsed
     * value.
     */
    abstract val actionId: String
    abstract val type: Type

    /**
     * Result of a command action, with one Data entry per device, read from the JSON array under
     * "command".
     */
    data class Command (
            @SerializedName("actionId")
            override val actionId: String,
            @SerializedName("command")
            private val _commands: List<Data>
    ) : RuleExecutionResult() {
        companion object {
            private const val serialVersionUID = 1L
        }

        /**
         * Computed getter with no backing field, so it is not part of the stored or serialized
         * state.
         */
        override val type: Type
            get() = Type.COMMAND

        /**
         * Goes through ListUtil.toImmutableList on each access instead of exposing the private
         * _commands property.
         */
        val commands: List<Data>
            get() = ListUtil.toImmutableList(_commands)

        data class Data(
                @SerializedName("result")
                val result: ActionResult,
                @SerializedName("deviceId")
                val deviceId: String

        ) : Serializable {
            companion object {
                private const val serialVersionUID = 1L
            }

            // Per-device outcome, where the JSON string "Offline" maps to OFFLINE, kept apart from
            // FAILURE.
            enum class ActionResult {
                @SerializedName("Failure")
                FAILURE,
                @SerializedName("Success")
                SUCCESS,
                @SerializedName("Offline")
                OFFLINE
            }
        }
    }

    /**
     * Result of a condition action, with its outcome read from "if".result as TRUE or FALSE.
     */
    data class If (
            @SerializedName("actionId")
            override val actionId: String,
            @SerializedName("if")
            val data: Data
    ) : RuleExecutionResult() {
        companion object {
            private const val serialVersionUID = 1L
        }

        override val type: Type
            get() = Type.IF

        data class Data(
                @SerializedName("result")
                val result: ActionResult
        ) : Serializable {
            companion object {
                private const val serialVersionUID = 1L
            }

            enum class ActionResult {
                @SerializedName("True")
                TRUE,
                @SerializedName("False")
                FALSE
            }
        }
    }

    /**
     * Location action result, carrying the locationId it applied to plus SUCCESS, FAILURE or
     * IGNORED.
     */
    data class Location (
            @SerializedName("actionId")
            override val actionId: String,
            @SerializedName("location")
            val data: Data
    ) : RuleExecutionResult() {
        companion object {
            private const val serialVersionUID = 1L
        }

        override val type: Type
            get() = Type.LOCATION

        data class Data(
                @SerializedName("result")
                val result: ActionResult,
                @SerializedName("locationId")
                val locationId: String

        ) : Serializable {
            companion object {
                private const val serialVersionUID = 1L
            }

            enum class ActionResult {
                @SerializedName("Success")
                SUCCESS,
                @SerializedName("Failure")
                FAILURE,
                @SerializedName("Ignored")
                IGNORED
            }
        }
    }

    /**
     * Sleep action result, with the same three outcomes as Location but no id field.
     */
    data class Sleep (
            @SerializedName("actionId")
            override val actionId: String,
            @SerializedName("sleep")
            val data: Data
    ) : RuleExecutionResult() {
        companion object {
            private const val serialVersionUID = 1L
        }

        override val type: Type
            get() = Type.SLEEP

        data class Data(
                @SerializedName("result")
                val result: ActionResult
        ) : Serializable {
            companion object {
                private const val serialVersionUID = 1L
            }

            enum class ActionResult {
                @SerializedName("Success")
                SUCCESS,
                @SerializedName("Failure")
                FAILURE,
                @SerializedName("Ignored")
                IGNORED
            }
        }
    }

    /**
     * Singleton fallback with no JSON fields, whose actionId and type are fixed, so every
     * reference is the same instance.
     */
    object Unknown : RuleExecutionResult() {
        private const val serialVersionUID = 1L

        // Keeps the singleton after deserialization
        private fun readResolve(): Any = Unknown

        override val actionId: String
            get() = "unknown"

        override val type: Type
            get() = Type.UNKNOWN
    }
}
