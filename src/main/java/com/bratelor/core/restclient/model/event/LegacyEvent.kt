/*
 * Models an event record that Gson builds from JSON, with its identifiers, an origin enum and a
 * timestamp. The "data" field arrives as raw JSON text and is only turned into a map when `data`
 * is first read, after which the result is cached in `parsedData`.
 */
package com.bratelor.core.restclient.model.event

import com.google.gson.JsonParseException
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.bratelor.core.restclient.internal.gson.GsonCreator
import com.bratelor.core.restclient.internal.gson.enumerable.Enumerable
import com.bratelor.core.util.ExceptionUtil
import com.bratelor.core.util.MapUtil
import java.io.Serializable
import org.joda.time.DateTime

data class LegacyEvent(
    @SerializedName("id")
    val id: String,
    @SerializedName("locationId")
    val locationId: String? = null,
    @SerializedName("hubId")
    val hubId: String? = null,
    @SerializedName("deviceId")
    val deviceId: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("stateChange")
    val isStateChange: Boolean,
    @SerializedName("eventSource")
    val source: Source,
    @SerializedName("data")
    private val _data: String? = null,
    @SerializedName("date")
    val date: DateTime
) : Serializable {
    /**
     * This field sits outside the primary constructor, so the data class's equals, hashCode and
     * copy ignore it.
     */
    private var parsedData: Map<String, Any>? = null
    val data: Map<String, Any> get() = parsedData ?: MapUtil.toImmutableMap(
        ExceptionUtil.tryOrNull(JsonParseException::class.java) {
            GsonCreator.gson.fromJson<Map<String, Any>>(_data, mapTypeToken.type)
        }
    ).also { parsedData = it }

    @Enumerable(defaultName = "unknown")
    enum class Source {
        @SerializedName("HUB")
        HUB,
        @SerializedName("DEVICE")
        DEVICE,
        @SerializedName("LOCATION")
        LOCATION,
        UNKNOWN
    }

    companion object {
        private const val serialVersionUID = 1L
        /**
         * The anonymous subclass keeps the generic type Map<String, Any> at runtime, so Gson can
         * parse into a parameterised map.
         */
        private val mapTypeToken = object : TypeToken<Map<String, Any>>() {}
    }
}
