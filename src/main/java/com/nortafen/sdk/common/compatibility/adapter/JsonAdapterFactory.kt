package com.nortafen.sdk.common.compatibility.adapter

import com.squareup.moshi.JsonAdapter

abstract class JsonAdapterFactory : JsonAdapter.Factory {

    companion object {

        /**
         * @return an instance of the generated Moshi [JsonAdapter.Factory] (AutoValueMoshi_JsonAdapterFactory).
         */
        @JvmStatic
        fun create(): JsonAdapter.Factory {
            // Each call returns a new factory instance; nothing is cached here.
            return AutoValueMoshi_JsonAdapterFactory()
        }
    }
}
