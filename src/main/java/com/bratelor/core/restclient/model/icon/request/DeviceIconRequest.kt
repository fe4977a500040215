/*
 * Describes a request for icons of the listed devices at the listed locations. It takes one of two
 * closed variants: Png, which adds a display scale, or Svg. Each variant fixes its content type in
 * a getter, so the format always matches the class.
 */
package com.bratelor.core.restclient.model.icon.request

import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.model.icon.IconContentType

import java.io.Serializable

sealed class DeviceIconRequest : Serializable {

    abstract val locationIds: List<String>
    abstract val deviceIds: List<String>
    abstract val contentType: IconContentType

    /**
     * When displaySize is omitted it defaults to SCALE_1X, which Gson writes as "1x".
     */
    data class Png(
            override val locationIds: List<String>,
            override val deviceIds: List<String>,
            val displaySize: DisplaySize = DisplaySize.SCALE_1X
    ) : DeviceIconRequest() {
        /**
         * Has no backing field, so it is left out of Gson output and of the data class equality.
         */
        override val contentType: IconContentType
            get() = IconContentType.PNG

        /**
         * Lists the scale factors, which Gson writes as "1x" through "4x".
         */
        enum class DisplaySize {
            @SerializedName("1x")
            SCALE_1X,
            @SerializedName("1.5x")
            SCALE_1_5X,
            @SerializedName("2x")
            SCALE_2X,
            @SerializedName("3x")
            SCALE_3X,
            @SerializedName("4x")
            SCALE_4X
        }

        companion object {
            private const val serialVersionUID = 1L
        }
    }

    data class Svg(
            override val locationIds: List<String>,
            override val deviceIds: List<String>
    ) : DeviceIconRequest() {
        override val contentType: IconContentType
            get() = IconContentType.SVG

        companion object {
            private const val serialVersionUID = 1L
        }
    }

    companion object {
        private const val serialVersionUID = 1L
    }
}
