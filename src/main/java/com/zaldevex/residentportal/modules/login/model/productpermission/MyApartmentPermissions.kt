/*
 * Groups nine nested permission objects, each bound to its own JSON key. Any section missing from
 * the payload stays null, so callers must null-check each property before reading its flags.
 */
package com.zaldevex.residentportal.modules.login.model.productpermission

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MyApartmentPermissions {

    @SerializedName("documents")
    @Expose
    var documents: Documents? = null

    @SerializedName("emergency_contacts")
    @Expose
    var emergencyContacts: EmergencyContacts? = null

    @SerializedName("guest_manager")
    @Expose
    var guestManager: GuestManager? = null

    @SerializedName("inspections")
    @Expose
    var inspections: Inspections? = null

    @SerializedName("maintenance")
    @Expose
    var maintenance: Maintenance? = null

    /**
     * RentableItems carries a single enabled flag, which defaults to false when its key is
     * missing.
     */
    @SerializedName("rentable_items")
    @Expose
    var rentableItems: RentableItems? = null

    @SerializedName("resident_insurance")
    @Expose
    var residentInsurance: ResidentInsurance? = null

    @SerializedName("resident_utility")
    @Expose
    var residentUtility: ResidentUtility? = null

    @SerializedName("vehicles")
    @Expose
    var vehicles: Vehicles? = null
}
