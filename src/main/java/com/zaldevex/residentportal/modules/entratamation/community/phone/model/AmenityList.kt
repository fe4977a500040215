/*
 * An ArrayList of SmartAmenity whose overrides all forward straight to ArrayList, so it behaves
 * like a plain list of amenities.
 */
package com.zaldevex.residentportal.modules.entratamation.community.phone.model

class AmenityList: ArrayList<SmartAmenity>() {
    override fun contains(getSmartAmenities: SmartAmenity): Boolean {
        return super.contains(getSmartAmenities)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(getSmartAmenities: SmartAmenity): Int {
        return super.indexOf(getSmartAmenities)
    }

    override fun lastIndexOf(getSmartAmenities: SmartAmenity): Int {
        return super.lastIndexOf(getSmartAmenities)
    }

    /**
     * Same as removeAt: an index outside 0 until size throws IndexOutOfBoundsException.
     */
    fun remove_2(position: Int): SmartAmenity{
        return removeAt(position)
    }

    override fun remove(getSmartAmenities: SmartAmenity): Boolean {
        return super.remove(getSmartAmenities)
    }

    override fun removeAt(index: Int): SmartAmenity {
        return super.removeAt(index)
    }


}
