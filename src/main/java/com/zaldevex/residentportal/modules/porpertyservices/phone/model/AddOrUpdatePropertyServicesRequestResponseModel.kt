/*
 * Maps a JSON object holding an id, a service id, a service option id and a nested
 * SchedulingDetailsModel through Gson. The id and the service option id are read only through
 * parseStringValue getters, not as raw fields.
 */
package com.zaldevex.residentportal.modules.porpertyservices.phone.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseStringValue

class AddOrUpdatePropertyServicesRequestResponseModel {

    @Expose
    @SerializedName("id")
    var id: String? = null

    @Expose
    @SerializedName("service_id")
    var serviceId: String? = null

    @Expose
    @SerializedName("service_option_id")
    var serviceOptionId: String? = null

    @Expose
    @SerializedName("scheduling_details")
    var schedulingDetails: SchedulingDetailsModel? = null


    /**
     #########################################################  GETTERS ####################################################
     */
    @get:JvmName("idValue") val idValue: String? get() = getIdValue()
    /**
     * The idValue property above has its JVM getter renamed to idValue, because the default name
     * getIdValue would clash with this function's signature.
     */
    fun getIdValue(): String? {
        return id.parseStringValue()
    }
    fun getServiceOptionIdValue(): String? {
        return serviceOptionId.parseStringValue()
    }

}
