/*
 * Gson-mapped split save payload that keeps the "ar_service_data" object as ArServiceData; the
 * field stays null when the key is absent.
 */
package com.zaldevex.residentportal.modules.payments.ThreeDS.modelForAutoPayments.Split.Save

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.modules.payments.ThreeDS.model.supportedVersion.ArServiceData

import java.io.Serializable

class Split : Serializable {

    @SerializedName("ar_service_data")
    @Expose
    var arServiceData: ArServiceData? = null

}
