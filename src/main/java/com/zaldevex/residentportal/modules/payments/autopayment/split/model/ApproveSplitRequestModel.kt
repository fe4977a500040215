package com.zaldevex.residentportal.modules.payments.autopayment.split.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.modules.payments.ThreeDS.model.supportedVersion.ArServiceData
import com.zaldevex.residentportal.modules.wallet.model.BankInfo
import com.zaldevex.residentportal.modules.wallet.model.CardInfo
import com.zaldevex.residentportal.modules.wallet.model.SepaInfo

/**
 * Approve Split Request Model for auto pay flow
 *
 */
class ApproveSplitRequestModel {
    /**
     * store info
     */
    @Expose
    @SerializedName("store_as_payment_account")
    var storeAsPaymentAccount: Boolean = false

    /**
     * scheduled payment id
     */
    @Expose
    @SerializedName("scheduled_payment_id")
    var scheduledPaymentId: String = ""

    /**
     * customer payment account id
     */
    @Expose
    @SerializedName("customer_payment_account_id")
    var customerPaymentAccountId: String = ""

    /**
     * payment type id
     */
    @Expose
    @SerializedName("payment_type_id")
    var paymentTypeId: String = ""

    /**
     * card info
     */
    @SerializedName("card_info")
    @Expose
    var cardInfo: CardInfo? = null

    /**
     * sepa info
     */
    @SerializedName("sepa_info")
    @Expose
    var sepaInfo: SepaInfo? = null

    /**
     * bank info
     */
    @SerializedName("bank_info")
    @Expose
    var bankInfo: BankInfo? = null

    /**
     * must agree to duplicate check
     */
    @Expose
    @SerializedName("agrees_to_duplicate")
    var agreesToDuplicate: Boolean = false

    /**
     * must agree to terms check
     */
    @Expose
    @SerializedName("agrees_to_terms")
    var agreesToTerms: Boolean = false

    /**
     * must agree to fees check
     */
    @Expose
    @SerializedName("agrees_to_fees")
    var agreesToFees: Boolean = false

    /**
     * This stays null unless set. Gson drops null fields from the JSON unless serializeNulls is
     * enabled.
     */
    @SerializedName("ar_service_data")
    @Expose
    var ar_service_data: ArServiceData? = null


    /**
     * This defaults to true, so "force_3ds_skip": true is sent unless the caller sets it to false
     * or null. SaveSchedulePaymentRequestModel uses the same default.
     */
    @Expose
    @SerializedName("force_3ds_skip")
    var force_3ds_skip: Boolean? = true
}
