package com.elnorel.sdk.core.interfaces

import com.elnorel.sdk.core.domain.BmxBuilding

/**
 * Represents a tenant entity.
 */
interface BMXTenant {

    /**
     * Members are read-only except building, and getPanels may return null rather than an empty
     * list.
     */
    fun getId(): Long

    /**
     * True if tenant is able to open(control release) doors. False otherwise.
     */
    fun isOpenDoorEnabled(): Boolean

    /**
     * Tenant's building.
     */
    var building: BmxBuilding

    /**
     * Tenant's unit.
     */
    fun getUnit(): BMXUnit

    /**
     * Tells all panels the tenant has access to.
     */
    fun getPanels(): List<BMXPanel>?
}
