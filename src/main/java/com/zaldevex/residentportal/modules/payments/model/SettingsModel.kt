/*
 * Holds payment settings that Gson reads from JSON under the @SerializedName keys, and any key
 * missing from the JSON keeps its initializer value. The loosely typed flags stay as Any?, and the
 * one helper turns the scheduled-payment permissions into a list that is never null.
 */
package com.zaldevex.residentportal.modules.payments.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseList

import java.io.Serializable

class SettingsModel : Serializable {

    @Expose
    @SerializedName("amount_types_allowed")
    var amountTypesAllowed: AmountTypesAllowedModel? = null

    @Expose
    @SerializedName("bimonthly")
    var bimonthly: BimonthlyModel? = null

    @Expose
    @SerializedName("charges_due")
    var chargesDue: Boolean = false

    @Expose
    @SerializedName("custom_text")
    var customText: String? = ""

    @Expose
    @SerializedName("end_date_options")
    var endDateOptions: ArrayList<Int>? = null

    /**
     * Typed Any? so Gson keeps whichever JSON type arrives: a boolean, a string, or a number as a
     * Double.
     */
    @Expose
    @SerializedName("pay_by_text_allowed")
    var payByTextAllowed: Any? = null

    @Expose
    @SerializedName("roommate_allowed")
    var roommateAllowed: Any? = null

    @Expose
    @SerializedName("roommate_created")
    var roommateCreated: Any? = null

    @Expose
    @SerializedName("roommates")
    var roommates: ArrayList<RoommateModel>? = null

    @Expose
    @SerializedName("allowed_days")
    var allowedDays: String? = ""

    /**
     * If the key is missing this stays true, so updates remain allowed unless the payload sends
     * false.
     */
    @Expose
    @SerializedName("update_allowed")
    var updateAllowed: Boolean = true

    @Expose
    @SerializedName("scheduled_payment_permissions")
    var scheduledPaymentPermissions: List<String>? = listOf()

    /**
     * Returns emptyList for null or empty input and also when parseList throws, so callers never
     * see null or an exception; in every other case the result comes from parseList.
     */
    fun getScheduledPaymentPermissionsList(): List<String> {
        try {
            if (scheduledPaymentPermissions!=null && scheduledPaymentPermissions!!.isNotEmpty()) {
                return scheduledPaymentPermissions.parseList()
            }
        } catch (e: Exception) {
            // Return empty list if conversion fails
        }
        return emptyList()
    }
}
