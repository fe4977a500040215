package com.zaldevex.residentportal.modules.signup.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Whether each secondary field is required; a flag stays null when its key is absent.
 */
class SecondaryInputFieldsModel : Serializable {

    @SerializedName("birth_date") @Expose
    var birthDate: Boolean? = null

    @SerializedName("phone_number") @Expose
    var phoneNumber: Boolean? = null

    @SerializedName("secondary_number") @Expose
    var secondaryNumber: Boolean? = null

    @SerializedName("ssn") @Expose
    var ssn: Boolean? = null

    @SerializedName("unit_number") @Expose
    var unitNumber: Boolean? = null

}
