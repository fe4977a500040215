package com.zaldevex.residentportal.modules.signup.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Each Any? takes the runtime type Gson infers from the JSON, and it stays null when its key is
 * absent.
 */
class SecondaryInputFieldsModel : Serializable {

    @SerializedName("birth_date") @Expose
    var birthDate: Any? = null

    @SerializedName("phone_number") @Expose
    var phoneNumber: Any? = null

    @SerializedName("secondary_number") @Expose
    var secondaryNumber: Any? = null

    @SerializedName("ssn") @Expose
    var ssn: Any? = null

    @SerializedName("unit_number") @Expose
    var unitNumber: Any? = null

}
