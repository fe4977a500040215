/*
 * Describes a tariff as Gson maps it from JSON. The id, name, country, status and partner are
 * required, while type and the four Joda DateTime timestamps default to null when a caller builds
 * one without them. Whether a tariff is active comes from status alone, not from the timestamps.
 */
package com.bratelor.core.restclient.model.hub

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import org.joda.time.DateTime

data class HubTariff(
    @field:SerializedName(Field.ID)
    val id: String,
    @field:SerializedName(Field.NAME)
    val name: String,
    @field:SerializedName(Field.COUNTRY)
    val country: String,
    @field:SerializedName(Field.STATUS)
    val status: TariffStatus,
    @field:SerializedName(Field.PARTNER)
    val partner: TariffPartner,
    @field:SerializedName(Field.TYPE)
    val type: String? = null,
    @field:SerializedName(Field.ACTIVATED_TIME)
    val activatedTime: DateTime? = null,
    @field:SerializedName(Field.EXPIRED_TIME)
    val expiredTime: DateTime? = null,
    @field:SerializedName(Field.PURCHASED_TIME)
    val purchasedTime: DateTime? = null,
    @field:SerializedName(Field.UPDATED_TIME)
    val updatedTime: DateTime? = null
) : Serializable {
    private object Field {
        const val ID = "id"
        const val NAME = "name"
        const val COUNTRY = "country"
        const val STATUS = "status"
        const val PARTNER = "partner"
        const val TYPE = "type"
        const val ACTIVATED_TIME = "activatedTime"
        const val EXPIRED_TIME = "expiredTime"
        const val PURCHASED_TIME = "purchasedTime"
        const val UPDATED_TIME = "updatedTime"
    }

    /**
     * True only for TariffStatus.ACTIVE; a tariff whose expiredTime has passed but whose status is
     * still ACTIVE still counts as active.
     */
    val isActive: Boolean get() {
        return this.status == TariffStatus.ACTIVE
    }

    companion object {
        private const val serialVersionUID = 1L
    }
}
