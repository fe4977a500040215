/*
 * Gson-mapped record of an additional insured person, with each property bound to a JSON key by
 * @SerializedName and marked @Expose for Gson setups that serialise only exposed fields.
 */
package com.zaldevex.residentportal.modules.insurance.phone.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseStringValue

class AdditionalInsured {
    /**
     * Dates and ripId are typed Any?, so any JSON shape is accepted and Gson fills them with its
     * own generic values (string, number, map or list).
     */
    @Expose
    @SerializedName("effectiveDate")
    var effectiveDate: Any? = null

    @Expose
    @SerializedName("endDate")
    var endDate: Any? = null

    @Expose
    @SerializedName("ripId")
    var ripId: Any? = null

    @Expose
    @SerializedName("nameFirst")
    var nameFirst: String? = ""

    @Expose
    @SerializedName("nameLast")
    var nameLast: String? = ""

    @Expose
    @SerializedName("id")
    var id: String? = ""

    @Expose
    @SerializedName("leaseId")
    var leaseId: String? = ""

    @Expose
    @SerializedName("customerId")
    var customerId: String? = ""

    @Expose
    @SerializedName("cid")
    var cid: String? = ""

    @Expose
    @SerializedName("leaseCustomerId")
    var leaseCustomerId: String? = ""

    @Expose
    @SerializedName("applicantId")
    var applicantId: String? = ""

    @Expose
    @SerializedName("emailAddress")
    var emailAddress: String? = ""

    @Expose
    @SerializedName("nameFull")
    var nameFull: String? = ""

    @Expose
    @SerializedName("activePolicy")
    var activePolicy: String? = ""

    @Expose
    @SerializedName("activeRowNumber")
    var activeRowNumber: String? = ""

    /**
     * The name accessors pass the nullable raw fields through the shared parseStringValue helper
     * instead of handing callers the raw nullable strings.
     */
    fun getFirstNameStringValue() = parseStringValue(nameFirst)

    fun getLastNameStringValue() = parseStringValue(nameLast)
}
