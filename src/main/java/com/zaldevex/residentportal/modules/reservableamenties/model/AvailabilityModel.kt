/*
 * Holds one selectable availability entry with its labels, selection flags, reservation limits and
 * optional calendar and block data. Equality and hashing use only the header and label, so the
 * other fields never affect identity.
 */
package com.zaldevex.residentportal.modules.reservableamenties.model

import com.zaldevex.residentportal.utilities.amenityhelper.AvailableBlock
import com.zaldevex.residentportal.utilities.amenityhelper.AvailableBlockGroup

import java.io.Serializable
import java.util.Calendar

data class AvailabilityModel(
        var cHeader: String,
        var strLabel: String?,
        var isSelected: Boolean,
        var cType: Int,
        var maxHoursReservation: Int,
        var isAllowedForSelection: Boolean,
        var previousSelectedPosition: Int,
        var isReservedByDay: Boolean,
        var isReservedByHalfHour: Boolean,
        var calendar: Calendar? = null,
        var availableBlock: AvailableBlock? = null,
        var availableBlockGroup: AvailableBlockGroup? = null,
        var startDate: String = "",
        var endDate: String = "",
        var position: Int? = -1
) : Serializable {

    /**
     * Hashes the header and label joined into one string, so a null label adds the text "null".
     * For example, "Mon" plus null hashes "Monnull".
     */
    override fun hashCode(): Int {
        return (cHeader + strLabel).hashCode()
    }

    override fun equals(other: Any?): Boolean {
        // Selection state, type, dates and block data are ignored, so two entries count as equal
        // whenever their header and label match.
        if (other == null) return false
        if (other !is AvailabilityModel) return false
        if (cHeader != other.cHeader) return false
        if (strLabel != other.strLabel) return false
        return true
    }
}
