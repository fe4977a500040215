package com.bratelor.core.restclient.model.amigo

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Configuration Information for Carrier Purchase.
 */
sealed class CarrierConfiguration : Serializable {
    /** Enums that defines the two different types of carrier configuration. */
    enum class Type {
        /** Configuration type is via installed app in device. */
        APP,

        /** Configuration type is via installed web page. */
        WEB
    }

    /**
     * Each subclass computes this instead of reading it from JSON: App always yields APP and Web
     * always yields WEB. The "app"/"web" names are kept in
     * CarrierConfiguration_PolymorphicDataContainer.
     */
    abstract val type: Type

    /** Represents the carrier configuration information for app. */
    data class App(
        /** The method to initialize application */
        @field:SerializedName("method")
        val method: Method,

        /** Package name for the application */
        @field:SerializedName("packageName")
        val packageName: String
    ) : CarrierConfiguration() {
        /**
         * This getter has no backing field, so Gson neither writes nor reads it.
         */
        override val type: Type
            get() = Type.APP

        /** The method to initialize application. */
        enum class Method {
            /** Launching via app. */
            @SerializedName("applaunch") APP_LAUNCH,

            /** Launching via deeplink. */
            @SerializedName("deeplink") DEEPLINK
        }

        companion object {
            private const val serialVersionUID = 1L
        }
    }

    /** Represents the carrier configuration information for web page. */
    data class Web(
        /** The method to initialize application. */
        @field:SerializedName("method")
        val method: Method,

        /** The url of the web page to configure the carrier. */
        @field:SerializedName("url")
        val url: String
    ) : CarrierConfiguration() {
        /**
         * Like App.type, this has no backing field and never appears in the JSON.
         */
        override val type: Type
            get() = Type.WEB

        /** The method to initialize the web page. */
        enum class Method {
            /** Calling GET to the specified Url. */
            @SerializedName("GET") GET,

            /** Calling POST to the specified Url. */
            @SerializedName("POST") POST
        }

        companion object {
            private const val serialVersionUID = 1L
        }
    }

    /**
     * Each Serializable class in the hierarchy carries its own serialVersionUID. Leave all three
     * unchanged so stored instances stay readable.
     */
    companion object {
        private const val serialVersionUID = 1L
    }
}
