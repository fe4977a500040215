/*
 * JSON:API resource of type buildings. Moshi maps its snake_case keys onto the Kotlin properties.
 * Equality, hashing and toString cover every declared field, and equality and hashing also include
 * whatever state the inherited Resource adds.
 */
package com.elnorel.sdk.core.rest

import com.squareup.moshi.Json
import moe.banana.jsonapi2.JsonApi
import moe.banana.jsonapi2.Resource

/**
 * The type string ties this class to "buildings" resources in JSON:API documents. images defaults
 * to an empty Images rather than null, and isDoorButtonEnabled defaults to true when the
 * constructor runs without it.
 */
@JsonApi(type = "buildings")
class Building(

        var name: String? = null,

        @Json(name = "building_type")
        var buildingType: String? = null,

        @Json(name = "mobile_logo_picture")
        var images: Images = Images(),

        @Json(name = "open_door_button_enabled")
        var isDoorButtonEnabled: Boolean = true,

        var country: String? = null,
        var city: String? = null,
        var state: String? = null,

        @Json(name = "address_1")
        var address1: String? = null,

        @Json(name = "phone_number")
        var phoneNumber: String? = null,

        @Json(name = "address_2")
        var address2: String? = null,

        @Json(name = "zip_code")
        var zipCode: String? = null,

        @Json(name = "time_zone")
        var timeZone: String? = null

) : Resource() {

    /**
     * Checks Resource.equals first, so two buildings with identical fields are still unequal if
     * the inherited state differs. Then each field is compared in turn, and images is compared by
     * Images data-class equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Building) return false
        if (!super.equals(other)) return false
        if (name != other.name) return false
        if (buildingType != other.buildingType) return false
        if (images != other.images) return false
        if (isDoorButtonEnabled != other.isDoorButtonEnabled) return false
        if (country != other.country) return false
        if (city != other.city) return false
        if (state != other.state) return false
        if (address1 != other.address1) return false
        if (phoneNumber != other.phoneNumber) return false
        if (address2 != other.address2) return false
        if (zipCode != other.zipCode) return false
        if (timeZone != other.timeZone) return false
        return true
    }

    /**
     * Starts from Resource.hashCode and folds in each field with multiplier 31, counting null as
     * 0. It hashes the same fields equals compares, so equal buildings get equal hashes.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (buildingType?.hashCode() ?: 0)
        result = 31 * result + images.hashCode()
        result = 31 * result + isDoorButtonEnabled.hashCode()
        result = 31 * result + (country?.hashCode() ?: 0)
        result = 31 * result + (city?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + (address1?.hashCode() ?: 0)
        result = 31 * result + (phoneNumber?.hashCode() ?: 0)
        result = 31 * result + (address2?.hashCode() ?: 0)
        result = 31 * result + (zipCode?.hashCode() ?: 0)
        result = 31 * result + (timeZone?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists only the declared fields, so inherited Resource state such as id does not appear.
     */
    override fun toString(): String {
        return "Building(name=$name, buildingType=$buildingType, images=$images, " +
                "isDoorButtonEnabled=$isDoorButtonEnabled, country=$country, city=$city, state=$state, " +
                "address1=$address1, phoneNumber=$phoneNumber, address2=$address2, zipCode=$zipCode, " +
                "timeZone=$timeZone)"
    }

}
