/*
 * Gson model holding the same address, phone and office-hour lists as Info, but without email
 * addresses. Each list is nullable and starts empty, so callers must handle both null and empty.
 */
package com.zaldevex.residentportal.modules.officeinfo.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Suppress("MemberVisibilityCanBePrivate", "UNUSED")
/**
 * Parent response model for Office Info API
 */
class OfficeInfoResponseModel {

    @SerializedName("addresses")
    @Expose
    var addresses: List<Address>? = listOf()

    @SerializedName("phone_numbers")
    @Expose
    var phoneNumbers: List<PhoneNumber>? = listOf()

    @SerializedName("after_hours_phone_numbers")
    @Expose
    var afterHoursPhoneNumbers: List<PhoneNumber>? = listOf()

    @SerializedName("office_hours")
    @Expose
    var officeHours: List<OfficeHour>? = listOf()

}
