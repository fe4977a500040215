/*
 * Holds a Gson-parsed list of service options and two scheduling blocks, read from separate JSON
 * keys into the same SchedulingDetailsModel type. Only the option list has a getter.
 */
package com.zaldevex.residentportal.modules.porpertyservices.phone.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseListValue

class PropertyServiceOptionResponseModel {


    @Expose
    @SerializedName("scheduling_details")
    var schedulingDetails: SchedulingDetailsModel? = null

    @Expose
    @SerializedName("service_options")
    var serviceOptions: List<ServiceOption> = emptyList()

    /**
     * Read from scheduling_options rather than scheduling_details, but parsed into the same model,
     * so it gets the same fallback getters.
     */
    @Expose
    @SerializedName("scheduling_options")
    var schedulingOptions: SchedulingDetailsModel? = null


    /**
     #########################################################  GETTERS ####################################################
     */

    fun getPropertyServicesList(): List<*>? {
        // Returns List<*>? with no cast, so callers must cast to ServiceOption themselves.
        return serviceOptions.parseListValue()
    }
}
