/*
 * Gson-mapped bimonthly payload that keeps the object under "ar_service_data" as ArServiceData; it
 * stays null when the key is absent.
 */
package com.zaldevex.residentportal.modules.payments.ThreeDS.modelForAutoPayments.BiMonthly

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.modules.payments.ThreeDS.model.supportedVersion.ArServiceData

import java.io.Serializable

class BiMonthly : Serializable {

    @SerializedName("ar_service_data")
    @Expose
    var arServiceData: ArServiceData? = null

}
