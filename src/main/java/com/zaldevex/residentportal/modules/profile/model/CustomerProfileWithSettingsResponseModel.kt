/*
 * Pairs a customer profile with its settings as two nullable parts of one Gson-parsed response.
 */
package com.zaldevex.residentportal.modules.profile.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class CustomerProfileWithSettingsResponseModel: Serializable {
    @Expose
    @SerializedName("customer_profile")
    var customerProfile: CustomerProfileResponseModel? = null

    @Expose
    @SerializedName("settings")
    var settings: Settings? = null
}
