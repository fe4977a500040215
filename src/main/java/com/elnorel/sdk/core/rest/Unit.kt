/*
 * Models a "units" JSON:API resource with a unit type, a label and a floor number. The snake_case
 * JSON names map onto camelCase properties. Equality and hashing extend the base resource's with
 * all three fields.
 */
package com.elnorel.sdk.core.rest

import com.squareup.moshi.Json

import moe.banana.jsonapi2.JsonApi

@JsonApi(type = "units")
class Unit(
        @Json(name = "unit_type")
        var unitType: String? = null,
        var label: String? = null,
        @Json(name = "floor_number")
        var floorNumber: String? = null
) : APIResource() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Unit) return false
        if (!super.equals(other)) return false

        if (unitType != other.unitType) return false
        if (label != other.label) return false
        if (floorNumber != other.floorNumber) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // Each null field contributes 0. For example, with all three fields null the result is
        // super.hashCode() * 29791, since 29791 is 31 cubed.
        result = 31 * result + (unitType?.hashCode() ?: 0)
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + (floorNumber?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Unit(id=${this.getId()}, unitType=$unitType, label=$label, floorNumber=$floorNumber)"
    }
}
