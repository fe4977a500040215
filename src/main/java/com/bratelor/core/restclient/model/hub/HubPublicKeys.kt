/*
 * Carries the HubPublicKey list found under the JSON key "publicKeys"; Java serialization of the
 * whole works because each element is Serializable.
 */
package com.bratelor.core.restclient.model.hub

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class HubPublicKeys(
    @field:SerializedName(Field.PUBLIC_KEYS)
    val publicKeys: List<HubPublicKey>
): Serializable {
    private object Field {
        const val PUBLIC_KEYS = "publicKeys"
    }

    companion object {
        private const val serialVersionUID = 1L
    }
}
