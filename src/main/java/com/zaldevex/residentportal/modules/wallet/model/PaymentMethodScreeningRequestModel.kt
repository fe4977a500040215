/*
 * Holds the screening details as flat properties whose serialized names use bracket paths, such as
 * payment_method_screening[postal_addresses][country], so each one serializes as a single flat key
 * and not as a nested object. Every string defaults to "" and every flag defaults to false, so an
 * unset field is still sent. fullName joins the three name parts with single spaces.
 */
package com.zaldevex.residentportal.modules.wallet.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Request model for the payment method screening call.
 */

class PaymentMethodScreeningRequestModel {

    /**
     * These fields are non-null, so an unset part serializes as "".
     */
    @SerializedName("payment_method_screening[name_first]")
    @Expose
    var nameFirst : String = ""

    @SerializedName("payment_method_screening[name_middle]")
    @Expose
    var nameMiddle : String = ""

    @SerializedName("payment_method_screening[name_last]")
    @Expose
    var nameLast : String = ""

    @SerializedName("payment_method_screening[name_middle_optional]")
    @Expose
    var isMiddleOptional : Boolean = false

    @SerializedName("payment_method_screening[is_self_verified]")
    @Expose
    var isSelfVerified : Boolean = false

    /**
     * The address keys carry no index, so only one postal address can be sent.
     */
    @SerializedName("payment_method_screening[postal_addresses][addressLine1]")
    @Expose
    var addressLine1 : String = ""

    @SerializedName("payment_method_screening[postal_addresses][addressLine2]")
    @Expose
    var addressLine2 : String = ""

    @SerializedName("payment_method_screening[postal_addresses][country]")
    @Expose
    var country : String = ""

    @SerializedName("payment_method_screening[postal_addresses][administrativeArea]")
    @Expose
    var administrativeArea : String = ""

    @SerializedName("payment_method_screening[postal_addresses][locality]")
    @Expose
    var locality : String = ""

    @SerializedName("payment_method_screening[postal_addresses][postalCode]")
    @Expose
    var postalCode : String = ""

    /**
     * Sent as a raw string, and no date format is checked here.
     */
    @SerializedName("payment_method_screening[dob]")
    @Expose
    var birthDate : String = ""

    // First, middle and last name separated by spaces
    val fullName get() = "$nameFirst $nameMiddle $nameLast"
}
