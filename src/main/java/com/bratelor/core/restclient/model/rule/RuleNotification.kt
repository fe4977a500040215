/*
 * Models rule notifications as a closed set of Serializable kinds, whose fields map to JSON keys
 * through Gson's SerializedName. Each kind reports its Type through a getter instead of a
 * constructor argument. Lists are kept in private backing fields and handed out through
 * ListUtil.toImmutableList. Nullable backing values are given defaults in their getters.
 */
package com.bratelor.core.restclient.model.rule

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.model.gson.JsonElementWrapper
import com.bratelor.core.util.ListUtil
import java.io.Serializable

/**
 * Base class to represent a single notification
 */
sealed class RuleNotification : Serializable {

    companion object { private const val serialVersionUID = 1L }

    /**
     * Each subclass supplies this as a getter with no backing field, so Gson neither writes it nor
     * reads it. Its value is fixed per subclass.
     */
    abstract val type: Type

    data class Audio(
            @SerializedName("title")
            val title: String? = null,
            @SerializedName("message")
            val message: String,
            @SerializedName("devices")
            private val _deviceIds: List<String>,
            @SerializedName("repeat")
            private val _playCount: Int? = null,
            @SerializedName("level")
            val volumeLevel: Int? = null,
            @SerializedName("ttsProvider")
            val ttsProvider: TtsProvider? = null
    ) : RuleNotification() {

        companion object { private const val serialVersionUID = 1L }

        val deviceIds: List<String> get() = ListUtil.toImmutableList(_deviceIds)

        /**
         * Missing or below-one repeat counts become 1: null gives 1, 0 gives 1 and -3 gives 1,
         * while 4 stays 4.
         */
        val playCount: Int get() = Math.max(_playCount ?: 1, 1)

        override val type: Type get() = Type.AUDIO
    }

    data class Custom(
            @SerializedName("message")
            private val _message: JsonElementWrapper,
            @SerializedName("recipients")
            private val _recipientDeviceIds: List<String>,
            @SerializedName("target")
            val target: RuleNotificationTarget? = null
    ) : RuleNotification() {

        companion object { private const val serialVersionUID = 1L }

        /**
         * Assumes the wrapped element is a JSON object, because asJsonObject throws
         * IllegalStateException for any other element.
         */
        val message: JsonObject get() = _message.jsonElement.asJsonObject

        val recipientDeviceIds: List<String> get() = ListUtil.toImmutableList(_recipientDeviceIds)

        override val type: Type get() = Type.CUSTOM
    }

    data class Image(
            @SerializedName("title")
            val title: String? = null,
            @SerializedName("message")
            val message: String,
            @SerializedName("device")
            val device: Operand.DeviceCapabilityStatus.Data,
            @SerializedName("onlyNoti")
            private val _isOnlyNotification: Boolean? = null,
            @SerializedName("target")
            val target: RuleNotificationTarget? = null
    ) : RuleNotification() {

        companion object { private const val serialVersionUID = 1L }

        /**
         * An absent onlyNoti value reads as false.
         */
        val isOnlyNotification: Boolean get() = _isOnlyNotification ?: false

        override val type: Type get() = Type.IMAGE
    }

    data class Push(
            @SerializedName("title")
            val title: String? = null,
            @SerializedName("message")
            val message: String,
            @SerializedName("target")
            val target: RuleNotificationTarget? = null
    ) : RuleNotification() {

        companion object { private const val serialVersionUID = 1L }

        override val type: Type get() = Type.PUSH
    }

    data class Sms(
            @SerializedName("message")
            val message: String,
            @SerializedName("recipients")
            private val _recipients: List<String>,
            @SerializedName("entityId")
            val installedAppId: String? = null,
            @SerializedName("messageGroupSet")
            val installedAppConfigId: String? = null,
            @SerializedName("messageGroupKey")
            val messageGroupKey: String? = null
    ) : RuleNotification() {

        companion object { private const val serialVersionUID = 1L }

        /**
         * Shorter constructor for callers that have only a message and recipients. It fills the
         * three optional identifiers with the same placeholder text instead of null.
         */
        constructor(
                message: String,
                recipients: List<String>
        ) : this(message, recipients, "UNDETERMINED", "UNDETERMINED", "UNDETERMINED")

        val recipients: List<String> get() = ListUtil.toImmutableList(_recipients)

        override val type: Type get() = Type.SMS
    }

    object Unknown : RuleNotification() {

        private const val serialVersionUID = 1L

        /**
         * Returns the existing object, so deserializing Unknown yields the same singleton rather
         * than a second instance. This keeps identity checks against Unknown working.
         */
        private fun readResolve(): Any = Unknown

        override val type: Type get() = Type.UNKNOWN
    }

    /**
     * SerializedName gives lowercase JSON names to the five known kinds. UNKNOWN has none, so Gson
     * uses its constant name.
     */
    enum class Type {
        @SerializedName("audio")
        AUDIO,
        @SerializedName("custom")
        CUSTOM,
        @SerializedName("image")
        IMAGE,
        @SerializedName("push")
        PUSH,
        @SerializedName("sms")
        SMS,
        UNKNOWN
    }
}
