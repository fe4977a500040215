/*
 * Holds the body of a payment request as mutable properties that Gson maps to snake_case JSON keys
 * through each @SerializedName annotation. Most properties start as null, so callers fill in only
 * the ones they need. With default Gson settings, null properties are left out of the JSON it
 * writes. The payment amounts, the tax entries and the student details start as non-null values
 * instead.
 */
package com.zaldevex.residentportal.modules.payments.makepayment.model.transfermate.request

import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.modules.payments.makepayment.model.transfermate.Taxes
import java.io.Serializable

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor.
 * When Gson reads JSON into this class, it can use that constructor, and keys missing from the
 * JSON keep defaults such as the empty lists or the fresh StudentDetails. Java serialization
 * through Serializable throws NotSerializableException if any non-null nested PaymentAmounts,
 * Taxes, StudentDetails or PayerDetails value is of a class that does not implement Serializable.
 */
data class TransferMateMakePaymentRequest(

    @SerializedName("id")
    var id: String? = null,
    @SerializedName("payment_amounts")
    var paymentAmounts: ArrayList<PaymentAmounts> = ArrayList(),
    @SerializedName("agrees_to_terms")
    var agreesToTerms: Boolean? = null,
    @SerializedName("agrees_to_fees")
    var agreesToFees: Boolean? = null,
    @SerializedName("india_fee_exceed")
    var indiaFeeExceed: Int? = null,
    @SerializedName("terms_accepted_on")
    var termsAcceptedOn: String? = null,
    @SerializedName("agrees_to_duplicate")
    var agreesToDuplicate: Boolean? = null,
    @SerializedName("promise_to_pay")
    var promiseToPay: Boolean? = null,
    @SerializedName("cvv_code")
    var cvvCode: String? = null,
    @SerializedName("customer_payment_account_id")
    var customerPaymentAccountId: String? = null,
    @SerializedName("payment_type_id")
    var paymentTypeId: Int? = null,
    @SerializedName("payment_memo")
    var paymentMemo: String? = null,
    @SerializedName("full_story_enabled")
    var fullStoryEnabled: Boolean? = null,
    @SerializedName("fx_rate")
    var fxRate: String? = null,
    @SerializedName("converted_amount")
    var convertedAmount: String? = null,
    @SerializedName("converted_currency")
    var convertedCurrency: String? = null,
    @SerializedName("logo")
    var logo: String? = null,
    @SerializedName("payment_method_id")
    var paymentMethodId: Int? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("created_on")
    var createdOn: String? = null,
    @SerializedName("locked")
    var locked: String? = null,
    @SerializedName("locked_reason")
    var lockedReason: String? = null,
    @SerializedName("tax")
    var tax: List<Taxes> = listOf(),
    @SerializedName("who_is_making_payment")
    var whoIsMakingPayment: String? = null,
    @SerializedName("country_code")
    var countryCode: String? = null,
    @SerializedName("state_code")
    var stateCode: String? = null,
    @SerializedName("payment_purpose")
    var paymentPurpose: String? = null,
    @SerializedName("edu_institute_name")
    var eduInstituteName: String? = null,
    @SerializedName("student_details")
    var studentDetails: StudentDetails? = StudentDetails(),
    @SerializedName("payer_details")
    var payerDetails: PayerDetails? = null,
    @SerializedName("payment_amount")
    var paymentAmount: String? = null,
    @SerializedName("website_host")
    var websiteHost: String? = null,
    @SerializedName("india_declaration_amt")
    var indiaDeclarationAmt: String? = null,
    @SerializedName("india_source_of_fund")
    var indiaSourceOfFund: String? = null
): Serializable
