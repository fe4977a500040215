package com.bratelor.core.restclient.model.rule

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.internal.gson.RuleNotificationTypeParser
import com.bratelor.core.util.ListUtil
import java.io.Serializable

/**
 * Target of a [RuleNotification].
 *
 * Requires custom deserialization.
 */

@JsonAdapter(RuleNotificationTypeParser::class)
sealed class RuleNotificationTarget : Serializable {
    /**
     * The type of this target.
     */
    abstract val type: Type

    /**
     * Tells the [RuleNotification] what target type this is.
     */
    enum class Type {
        /**
         * Each constant pairs with exactly one subclass below, whose type getter returns it.
         */
        LOCATION,
        LOCATION_AND_USER,
        USER
    }

    /**
     * Send the notification to a location.
     *
     * @param locationId The location's identifier.
     */
    data class Location(@SerializedName("locationId") val locationId: String)
        : RuleNotificationTarget() {
        /**
         * A const in a companion object becomes a static field of Location, where Java
         * serialization looks for it; changing the value stops earlier serialized Location objects
         * from being read.
         */
        companion object {
            private const val serialVersionUID = 1L
        }

        /**
         * A getter with no backing field, so the type is never stored in serialized form; it
         * follows from the subclass alone.
         */
        override val type: Type get() {
            return Type.LOCATION
        }
    }

    /**
     * Send the notification to a location and a user.
     *
     * @param locationId The location's identifier.
     * @param _userIds The list of all user identifiers to send to.
     */
    data class LocationAndUser(
            @SerializedName("locationId") val locationId: String,
            @SerializedName("userUuids") private val _userIds: List<String>
    ) : RuleNotificationTarget() {
        /**
         * The list of all user identifiers to send to.
         */
        val userIds: List<String> get() = ListUtil.toImmutableList(_userIds)

        override val type: Type get() {
            return Type.LOCATION_AND_USER
        }

        companion object {
            private const val serialVersionUID = 1L
        }
    }

    /**
     * Send the notification to a user only.
     *
     * @param _userIds The list of all user identifiers to send to.
     */
    data class User(
            @SerializedName("userUuids") private val _userIds: List<String>
    ) : RuleNotificationTarget() {
        /**
         * The list of all user identifiers to send to.
         */
        val userIds: List<String> get() = ListUtil.toImmutableList(_userIds)

        override val type: Type get() {
            return Type.USER
        }

        companion object {
            private const val serialVersionUID = 1L
        }
    }

    /**
     * The sealed parent keeps its own version number, separate from each subclass's.
     */
    companion object {
        private const val serialVersionUID = 1L
    }
}
