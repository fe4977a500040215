/*
 * Holds a tariff record that Gson reads from JSON. Its id, flags, name, country, status, partner
 * and services are declared non-null. Its type, kit, devices and the four Joda DateTime timestamps
 * default to null. The service and device lists are stored privately and are read through getters
 * that wrap them on each access.
 */
package com.bratelor.core.restclient.model.amigo

import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.internal.gson.enumerable.Enumerable
import com.bratelor.core.util.ListUtil

import java.io.Serializable

import org.joda.time.DateTime

data class Tariff(
        @SerializedName("id")
        val id: Long,

        @SerializedName("userCentric")
        val isUserCentric: Boolean,

        @SerializedName("name")
        val name: String,

        @SerializedName("country")
        val country: String,

        @SerializedName("status")
        val status: Status,

        @SerializedName("partner")
        val partner: AmigoPartner,

        @SerializedName("services")
        private val _services: List<AmigoService>,

        @SerializedName("type")
        val type: String? = null,

        @SerializedName("kit")
        val kit: AmigoKit? = null,

        @SerializedName("devices")
        private val _devices: List<AmigoDevice>? = null,

        @SerializedName("activatedTime")
        val activatedTime: DateTime? = null,

        @SerializedName("expiredTime")
        val expiredTime: DateTime? = null,

        @SerializedName("purchasedTime")
        val purchasedTime: DateTime? = null,

        @SerializedName("updatedTime")
        val updatedTime: DateTime? = null
) : Serializable {

    @Enumerable(defaultName = "unknown")
    enum class Status {
        @SerializedName("ACTIVE")
        ACTIVE,
        @SerializedName("SUSPENDED")
        SUSPENDED,
        @SerializedName("TO_BE_DELETED")
        TO_BE_DELETED,
        /**
         * This constant has no SerializedName, so under Gson's default enum mapping its JSON name
         * is its constant name, UNKNOWN.
         */
        UNKNOWN
    }

    val services: List<AmigoService>
        get() = ListUtil.toImmutableList(_services)

    /**
     * Services is declared non-null while devices is nullable, yet both getters pass the raw field
     * to ListUtil.toImmutableList in the same way.
     */
    val devices: List<AmigoDevice>
        get() = ListUtil.toImmutableList(_devices)

    companion object {
        // Fixed serialization version; changing it stops earlier serialized tariffs from
        // deserializing.
        private const val serialVersionUID = 1L
    }
}
