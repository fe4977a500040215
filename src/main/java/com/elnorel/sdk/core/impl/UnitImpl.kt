/*
 * Wraps a REST Unit as a BMXUnit with a display name and id, and compares units by both.
 */
package com.elnorel.sdk.core.impl

import com.elnorel.sdk.core.interfaces.BMXUnit
import com.elnorel.sdk.core.rest.Unit

/**
 * The reference implementation of [BMXUnit]
 */
internal class UnitImpl(unit: Unit) : BMXUnit {

    /**
     * The type is put before the label with a space, so type "Apt" and label "4B" give "Apt 4B"; a
     * null type leaves just the label.
     */
    override val name: String = (if (unit.unitType != null) "${unit.unitType} " else "") + unit.label

    override val id: Long = unit.longId

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UnitImpl) return false
        if (name != other.name) return false
        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + id.hashCode()
        return result
    }

    override fun toString(): String {
        return "UnitImpl(name='$name', id=$id)"
    }
}
