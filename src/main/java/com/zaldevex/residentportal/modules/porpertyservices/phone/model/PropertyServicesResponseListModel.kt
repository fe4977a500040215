/*
 * Wraps two Gson-parsed lists, property services and settings. Each is returned through
 * parseListValue with a safe cast that falls back to an empty list.
 */
package com.zaldevex.residentportal.modules.porpertyservices.phone.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseListValue

class PropertyServicesResponseListModel {

    @Expose
    @SerializedName("property_services")
    var propertyServices: List<PropertyService> = emptyList()

    @Expose
    @SerializedName("settings")
    var settings: List<Setting> = emptyList()


    /**
     #########################################################  GETTERS ####################################################
     */


    fun parsePropertyServicesList():  List<PropertyService> {
        // The as? check can only confirm a List at runtime, not its element type. A null or
        // non-list result becomes emptyList().
        return propertyServices.parseListValue() as? List<PropertyService> ?: emptyList()
    }

    fun parseSettingsList():  List<Setting> {
        return settings.parseListValue() as? List<Setting> ?: emptyList()
    }


}
