/*
 * Holds a customer's identity, contact, lease and application details as parsed by Gson, with a
 * nested CustomerAddressModel. Selected fields are read through parseStringValue-based functions.
 * The last two lists carry no @Expose, so a Gson instance built with
 * excludeFieldsWithoutExposeAnnotation ignores them. Without that setting, Gson maps them by field
 * name.
 */
package com.zaldevex.residentportal.modules.insurance.phone.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseStringValue
import com.zaldevex.residentportal.modules.insurance.phone.model.easyenrollrequest.AdditionalInsured

class CustomerDetailsModel {

    @SerializedName("customerNameFirst")
    @Expose
    var customerNameFirst: String? = ""

    fun getCustomerFirstNameStringValue() = parseStringValue(customerNameFirst)


    @SerializedName("customerNameLast")
    @Expose
    var customerNameLast: String? = ""


    @SerializedName("customerId")
    @Expose
    var customerId: String? = ""


    @SerializedName("email")
    @Expose
    var email: String? = ""

    fun getEmailAddressStringValue() = parseStringValue(email)


    @SerializedName("mobileNumber")
    @Expose
    var mobileNumber: String? = ""

    /**
     * Reads applicantId, declared further down, not the mobileNumber field just above;
     * mobileNumber has no accessor.
     */
    fun getApplicantIdStringValue() = parseStringValue(applicantId)


    @SerializedName("customerAddress")
    @Expose
    var customerAddressModel: CustomerAddressModel? = null


    @SerializedName("cid")
    @Expose
    var cid: String? = ""


    @SerializedName("propertyId")
    @Expose
    var propertyId: String? = ""

    @SerializedName("leaseId")
    @Expose
    var leaseId: String? = ""


    @SerializedName("applicationId")
    @Expose
    var applicationId: String? = ""

    fun getApplicationIdStringValue() = parseStringValue(applicationId)


    @SerializedName("applicantId")
    @Expose
    var applicantId: String? = ""


    @SerializedName("effectiveDate")
    @Expose
    var effectiveDate: String? = ""

    fun getEffectiveDateStringValue() = parseStringValue(effectiveDate)


    @SerializedName("leaseStartDate")
    @Expose
    var leaseStartDate: String? = ""

    fun getLeaseStartDateStringValue() = parseStringValue(leaseStartDate)


    @SerializedName("unitNumber")
    @Expose
    var unitNumber: String? = ""

    fun getUnitNumberStringValue() = parseStringValue(unitNumber)

    /**
     * Joins the two parsed parts with one space: "Ana" and "Lee" give "Ana Lee". The space is
     * added even when either part comes back empty.
     */
    fun getCustomerFirstAndLastNameStringValue() =
        parseStringValue(customerNameFirst) + " " + parseStringValue(customerNameLast)

    var ssnData: List<String> = emptyList()

    var additionalInsureds: List<AdditionalInsured> = emptyList()
}
