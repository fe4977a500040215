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
    val id: Long

    /**
     * True if tenant is able to open(control release) doors. False otherwise.
     */
    val isOpenDoorEnabled: Boolean

    /**
     * Tenant's building.
     */
    var building: BmxBuilding?

    /**
     * Tenant's unit.
     */
    val unit: BMXUnit?

    /**
     * Tells all panels the tenant has access to.
     */
    val panels: List<BMXPanel>?
}
