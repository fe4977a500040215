/*
 * Builds a BMXTenant snapshot from a REST Tenant. It copies the id, wraps the unit if there is
 * one, and copies the building with its door-button flag. Each panel becomes a PanelImpl that
 * carries this tenant's id. Property order matters, because later initializers and the init block
 * read values set above them.
 */
package com.elnorel.sdk.core.impl

import com.elnorel.sdk.core.domain.BmxBuilding
import com.elnorel.sdk.core.interfaces.BMXPanel
import com.elnorel.sdk.core.interfaces.BMXTenant
import com.elnorel.sdk.core.interfaces.BMXUnit
import com.elnorel.sdk.core.rest.Tenant

/**
 * The reference implementation of [BMXTenant]
 */
internal class TenantImpl(tenant: Tenant) : BMXTenant {

    override val id: Long = tenant.longId

    override val unit: BMXUnit? = tenant.getUnit()?.let { UnitImpl(it) }

    override val panels: MutableList<BMXPanel> = mutableListOf()

    /**
     * Defaults to false when the tenant has no building.
     */
    override val isOpenDoorEnabled: Boolean = tenant.getBuilding()?.isDoorButtonEnabled ?: false

    /**
     * Must stay below isOpenDoorEnabled, because createBuilding reads it; placed earlier, it would
     * still hold false.
     */
    override var building: BmxBuilding? = createBuilding(tenant)


    private fun createBuilding(tenant: Tenant): BmxBuilding? {
        val building = tenant.getBuilding() ?: return null
        return BmxBuilding(building.id
                , building.name
                , building.buildingType
                , building.images
                , isOpenDoorEnabled
                , building.country
                , building.city
                , building.state
                , building.address1
                , building.phoneNumber
                , building.address2
                , building.zipCode
                , building.timeZone)
    }

    /**
     * Runs after id is set, so each PanelImpl gets the real tenant id; a null panel name becomes
     * an empty string.
     */
    init {
        tenant.getPanels().forEach {
            panels.add(PanelImpl(it.name ?: "", it.longId, id))
        }
    }

    /**
     * Only id and panels decide equality; unit, building and the door flag are ignored, and panels
     * compare as data classes by name, id and tenant id.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TenantImpl) return false
        if (id != other.id) return false
        if (panels != other.panels) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + panels.hashCode()
        return result
    }
}
