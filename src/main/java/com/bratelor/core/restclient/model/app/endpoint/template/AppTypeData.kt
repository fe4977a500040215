/*
 * Models app-type-specific data as a closed set of four variants, each reporting its AppType
 * through the abstract appType property. Api and Unknown are field-less singletons, while Lambda
 * and WebHook carry fields that Gson maps by the SerializedName keys. All variants are
 * Serializable, and the singletons resolve back to their one instance on deserialization, so
 * identity comparisons keep working.
 */
package com.bratelor.core.restclient.model.app.endpoint.template

import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.model.app.endpoint.AppType
import com.bratelor.core.util.ListUtil
import java.io.Serializable

/**
 * A model to encapsulate [AppType]-specific data.
 */
sealed class AppTypeData : Serializable {

    object Api : AppTypeData() {
        private const val serialVersionUID: Long = 1
        override val appType: AppType get() = AppType.API

        // Keeps the singleton instance on deserialization
        private fun readResolve(): Any = Api
    }

    data class Lambda (
            @SerializedName("functions")
            private val _functions: List<String>
    ) : AppTypeData() {
        companion object {
            private const val serialVersionUID: Long = 1
        }

        override val appType: AppType get() = AppType.LAMBDA

        /**
         * Read through ListUtil.toImmutableList on every access instead of exposing the private
         * _functions list directly.
         */
        val functions: List<String>
            get() = ListUtil.toImmutableList(_functions)
    }

    data class WebHook @JvmOverloads constructor(
            @SerializedName("targetUrl")
            val targetUrl: String,
            @SerializedName("publicKey")
            val publicKey: String? = null
    ) : AppTypeData() {
        companion object {
            private const val serialVersionUID: Long = 1
        }

        override val appType: AppType get() = AppType.WEBHOOK
    }

    object Unknown : AppTypeData() {
        private const val serialVersionUID: Long = 1
        override val appType: AppType get() = AppType.UNKNOWN

        // Keeps the singleton instance on deserialization
        private fun readResolve(): Any = Unknown
    }

    /**
     * Each variant overrides this with a distinct constant: API, LAMBDA, WEBHOOK or UNKNOWN.
     */
    abstract val appType: AppType

    companion object {
        private const val serialVersionUID: Long = 1
    }
}
