/*
 * Identifies the owner of a resource by an id and a type, read from the ownerId and ownerType
 * fields.
 */
package com.bratelor.core.restclient.model.owner

import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.internal.gson.enumerable.Enumerable
import java.io.Serializable

data class Owner(

    @SerializedName("ownerId")
    val id: String,

    @SerializedName("ownerType")
    val type: Type

) : Serializable {

    /**
     * UNKNOWN has no wire name, which matches the annotation's unknown default.
     */
    @Enumerable(defaultName = "unknown")
    enum class Type {
        @SerializedName("SYSTEM") SYSTEM,
        @SerializedName("USER") USER,
        UNKNOWN
    }

    companion object {
        private const val serialVersionUID = 1L
    }

}
