/*
 * Describes a text-to-speech setup used in a rule, with a nested Output for audio format settings.
 * Gson maps each property to its JSON key. Every property is nullable and defaults to null, so a
 * partial JSON object still builds an instance.
 */
package com.bratelor.core.restclient.model.rule

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TtsProvider(
    @SerializedName("provider")
    val provider: String? = null,
    @SerializedName("locale")
    val locale: String? = null,
    @SerializedName("profile")
    val profile: String? = null,
    @SerializedName("output")
    val output: Output? = null
) : Serializable {

    data class Output(
        @SerializedName("format")
        val format: String? = null,
        @SerializedName("bitrate")
        val bitrate: Int? = null,
        @SerializedName("channel")
        val channel: String? = null,
        @SerializedName("freq")
        val frequency: Int? = null
    ) : Serializable {
        companion object {
            /**
             * A fixed serialVersionUID keeps Java deserialization from failing on a mismatch with
             * an auto-computed one.
             */
            private const val serialVersionUID: Long = 1L
        }
    }

    companion object {
        private const val serialVersionUID: Long = 1L
    }
}
