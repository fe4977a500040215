/*
 * Maps the apartment section: an enabled flag, nested MyApartmentPermissions and a
 * changeMyApartmentTo string.
 */
package com.zaldevex.residentportal.modules.login.model.productpermission

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseStringValue

class MyApartment {

    @SerializedName("enabled")
    @Expose
    var enabled: Boolean = false

    @SerializedName("my_apartment_permissions")
    @Expose
    var myApartmentPermissions: MyApartmentPermissions? = null

    @SerializedName("change_my_apartment_to")
    @Expose
    var changeMyApartmentTo: String? = ""

    /**
     * Read this instead of the raw field, which a JSON null can set to null.
     */
    val changeMyApartmentToValue: String
        get() = parseStringValue(changeMyApartmentTo)

}
