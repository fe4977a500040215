/*
 * Models a "tenants" JSON:API resource whose unit_id field maps to unitId, which defaults to -1.
 * The resource links to one Unit, one Building and many Panels. Each getter resolves its link
 * through the resource's context. equals and hashCode compare the resolved related objects as well
 * as the base fields.
 */
package com.elnorel.sdk.core.rest

import com.squareup.moshi.Json

import java.util.ArrayList

import moe.banana.jsonapi2.HasMany
import moe.banana.jsonapi2.HasOne
import moe.banana.jsonapi2.JsonApi

@JsonApi(type = "tenants")
class Tenant(
        @Json(name = "unit_id")
        var unitId: Long = -1L
) : APIResource() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Tenant) return false
        if (!super.equals(other)) return false

        if (unitId != other.unitId) return false
        // Comparing resolved relations makes equality depend on each tenant's context at call
        // time. Two tenants with no links compare null against null here and pass.
        if (getUnit() != other.getUnit()) return false
        if (getBuilding() != other.getBuilding()) return false
        if (getPanels() != other.getPanels()) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (unitId?.hashCode() ?: 0)
        result = 31 * result + (getUnit()?.hashCode() ?: 0)
        result = 31 * result + (getBuilding()?.hashCode() ?: 0)
        // getPanels never returns null, because a missing link yields an empty list, so this line
        // needs no null guard.
        result = 31 * result + getPanels().hashCode()
        return result
    }

    override fun toString(): String {
        return "Tenant(id=${this.getId()}, unitId=$unitId)"
    }

    private var unit: HasOne<Unit>? = null
    private var building: HasOne<Building>? = null
    private var panels: HasMany<Panel>? = null

    /**
     * Returns null when no unit link was parsed. Otherwise HasOne.get resolves the link using this
     * resource's context.
     */
    fun getUnit(): Unit? = unit?.get(context)


    fun getBuilding(): Building? = building?.get(context)


    /**
     * A new empty list is returned when the link is absent or its get yields null, so callers can
     * iterate without null checks.
     */
    fun getPanels(): List<Panel> = panels?.get(context) ?: ArrayList()
}
