/*
 * Wraps the services array of a Gson response and hands it out as a list of ServiceModel after
 * passing it through parseListValue.
 */
package com.zaldevex.residentportal.modules.porpertyservices.phone.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseListValue

class ServicesMainModel {

    @Expose
    @SerializedName("services")
    var services: List<ServiceModel> = emptyList()


    /**
     #########################################################  GETTERS ####################################################
     */


    @get:JvmName("serviceList") val serviceList: List<ServiceModel> get() = getServiceList()
    /**
     * Paired with serviceList above, whose JVM getter is renamed to avoid a signature clash with
     * this function.
     */
    fun getServiceList(): List<ServiceModel> {
        return services.parseListValue() as List<ServiceModel>
    }
}
