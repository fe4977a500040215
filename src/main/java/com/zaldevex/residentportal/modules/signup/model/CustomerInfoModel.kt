/*
 * Carries a customer's names, birth date, credentials, contact numbers, unit and company as a
 * Serializable bean whose fields Gson maps to snake_case JSON keys. Each string starts empty but
 * stays nullable, so it can still be set to null.
 */
package com.zaldevex.residentportal.modules.signup.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class CustomerInfoModel : Serializable {

    @SerializedName("name_first") @Expose
    var nameFirst: String? = ""

    @SerializedName("name_last") @Expose
    var nameLast: String? = ""

    @SerializedName("birth_date") @Expose
    var birthDate: String? = ""

    @SerializedName("username") @Expose
    var username: String? = ""

    @SerializedName("password") @Expose
    var password: String? = ""

    @SerializedName("ssn") @Expose
    var ssn: String? = ""

    @SerializedName("phone_number") @Expose
    var phoneNumber: String? = ""

    @SerializedName("secondary_number") @Expose
    var secondaryNumber: String? = ""

    @SerializedName("unit_number") @Expose
    var unitNumber: String? = ""

    @SerializedName("company_name") @Expose
    var companyName: String? = ""

    @SerializedName("maternal_last_name") @Expose
    var maternalLastName: String? = ""

    /**
     * Typed as Any?, so Gson picks the runtime type from the JSON value (Boolean, String, Double,
     * map or list), and callers must check which one arrived.
     */
    @SerializedName("terms_and_conditions") @Expose
    var termsAndConditions: Any? = null

}
