/*
 * Describes one service as Gson reads it from JSON, with ids, name, category, flags, and nested
 * scheduling and service option details. Three further fields have no Gson annotations. Getters
 * pass raw fields through parseStringValue or parseBooleanReturnDefaultValueAsFalse, so callers
 * get strings and non-null Booleans rather than the raw values.
 */
package com.zaldevex.residentportal.modules.porpertyservices.phone.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseBooleanReturnDefaultValueAsFalse
import com.zaldevex.residentportal.common.parseStringValue
import java.io.Serializable

class ServiceModel : Serializable {

    @Expose
    @SerializedName("id")
    var id: String? = null

    @Expose
    @SerializedName("service_id")
    var serviceId: String? = null

    @Expose
    @SerializedName("is_automatically_included")
    var isAutomaticallyIncluded: Boolean? = null

    /**
     * Typed Any? so Gson keeps whatever JSON type arrives, such as Boolean, String or Double.
     * isRecurringServiceValue then turns it into a Boolean.
     */
    @Expose
    @SerializedName("is_recurring_service")
    var isRecurringService: Any? = null


    @Expose
    @SerializedName("service_name")
    var serviceName: String? = null

    @Expose
    @SerializedName("allow_scheduling")
    var allowScheduling: Boolean? = null

    @Expose
    @SerializedName("scheduling_details")
    var schedulingDetails: SchedulingDetailsModel? = null

    @Expose
    @SerializedName("service_option_details")
    var serviceOptionDetails: ServiceOptionDetailsModel? = null


    @Expose
    @SerializedName("service_category_id")
    var serviceCategoryId: String? = null

    var type:Int?= 0

    var serviceAddOnId: String? = null

    var isServiceAddedByUser:Boolean? = false




    /**
     #########################################################  GETTERS ####################################################
     */

    @get:JvmName("idValue") val idValue: String? get() = getIdValue()
    /**
     * idValue's JVM getter is renamed so it does not clash with this function.
     */
    fun getIdValue(): String? {
        return id.parseStringValue()
    }


    fun getServiceIdValue(): String? {
        return serviceId.parseStringValue()
    }

    val serviceNameValue: String?
        get() {
        return serviceName.parseStringValue()
    }


    fun getServiceCategoryIdValue(): String? {
        return serviceCategoryId.parseStringValue()
    }



    fun isAutomaticallyIncludedValue(): Boolean {

        return isAutomaticallyIncluded.parseBooleanReturnDefaultValueAsFalse()
    }



    fun isRecurringServiceValue(): Boolean {
        return isRecurringService.parseBooleanReturnDefaultValueAsFalse()
    }

    fun allowSchedulingValue(): Boolean {
        return allowScheduling.parseBooleanReturnDefaultValueAsFalse()
    }

    fun getIsServiceAddedByUser(): Boolean {
        return isServiceAddedByUser.parseBooleanReturnDefaultValueAsFalse()
    }

    fun getAddOnIdValue(): String? {
        return serviceAddOnId.parseStringValue()
    }






}
