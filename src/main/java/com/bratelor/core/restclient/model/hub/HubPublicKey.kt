/*
 * Wraps a single key string stored under the JSON key "key", for Gson mapping and Java
 * serialization.
 */
package com.bratelor.core.restclient.model.hub

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class HubPublicKey(
    @field:SerializedName(Field.KEY)
    val key: String
): Serializable {
    private object Field {
        const val KEY = "key"
    }

    companion object {
        private const val serialVersionUID = 1L
    }
}
