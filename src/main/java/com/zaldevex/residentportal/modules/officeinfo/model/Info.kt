/*
 * Gson model of office contact details: addresses, regular and after-hours phone numbers, email
 * addresses and office hours. Each list starts empty, so a missing key gives an empty list rather
 * than null.
 */
package com.zaldevex.residentportal.modules.officeinfo.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Info {

    @SerializedName("addresses")
    @Expose
    var addresses: List<Address> = listOf()

    @SerializedName("phone_numbers")
    @Expose
    var phoneNumbers: List<PhoneNumber> = listOf()

    @SerializedName("email_addresses")
    @Expose
    var emailAddresses: List<EmailAddress> = listOf()

    @SerializedName("after_hours_phone_numbers")
    @Expose
    var afterHoursPhoneNumbers: List<PhoneNumber> = listOf()

    @SerializedName("office_hours")
    @Expose
    var officeHours: List<OfficeHour> = listOf()

}
