/*
 * Models a "panels" JSON:API resource with an optional name. Equality is the base resource's
 * equality plus a name match.
 */
package com.elnorel.sdk.core.rest

import moe.banana.jsonapi2.JsonApi

@JsonApi(type = "panels")
class Panel(
        var name: String? = null
) : APIResource() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Panel) return false
        if (!super.equals(other)) return false

        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // A null name contributes 0, so two panels with null names and equal base hashes hash
        // alike, matching equals.
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Panel(id=${this.getId()}, name=$name)"
    }
}
