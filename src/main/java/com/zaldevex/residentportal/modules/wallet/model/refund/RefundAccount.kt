/*
 * Holds one refund account from the wallet refund response: plain id, type, nickname and
 * preference fields, plus card_info and bank_info payloads. Those two payloads are @Transient, and
 * Gson's reflective parsing skips transient fields by default, so RefundAccountDeserializer
 * assigns them itself. The get...Value accessors pass the raw fields through shared parse helpers.
 * getCardInfoObject and getBankInfoObject turn whatever sits in cardInfo or bankInfo into a typed
 * object, copying from a LinkedTreeMap when one is stored there. getMappedBankInfoObject merges
 * the consent expiry from another BankInfo into the stored one.
 */
package com.zaldevex.residentportal.modules.wallet.model.refund

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.google.gson.internal.LinkedTreeMap
import com.zaldevex.residentportal.common.parseBooleanReturnDefaultValueAsFalse
import com.zaldevex.residentportal.common.parseStringValue
import com.zaldevex.residentportal.modules.wallet.model.BankInfo
import com.zaldevex.residentportal.modules.wallet.model.CardInfo

class RefundAccount {

    /**
     * Null whenever no card_info object was parsed for this account.
     */
    @Expose
    @SerializedName("card_info")
    @Transient
    var cardInfo: CardInfo? = null

    @Expose
    @SerializedName("id")
    var id: String = ""

    @Expose
    @SerializedName("payment_type_id")
    var paymentTypeId: String = ""

    @Expose
    @SerializedName("is_preferred_refund_account")
    var isPreferredRefundAccount: Boolean? = null

    @Expose
    @SerializedName("nickname")
    var nickname: String? = null

    @Expose
    @SerializedName("payment_account_id")
    var paymentAccountId: String = ""

    @Expose
    @SerializedName("customer_payment_account_id")
    var customerPaymentAccountId: String = ""

    @Expose
    @SerializedName("bank_info")
    @Transient
    var bankInfo: BankInfo? = null


    fun getIdValue() = parseStringValue(id)

    fun getPaymentTypeIdValue() = parseStringValue(paymentTypeId)

    fun getIsPreferredRefundAccount() = parseBooleanReturnDefaultValueAsFalse(isPreferredRefundAccount)

    fun getNickNameValue() = parseStringValue(nickname)

    fun getPaymentAccountIdValue() = parseStringValue(paymentAccountId)

    fun getCustomerPaymentAccountIdValue() = parseStringValue(customerPaymentAccountId)

    /**
     * If cardInfo holds a LinkedTreeMap, each known snake_case key that is present is copied onto
     * a new CardInfo, and absent keys keep the CardInfo() defaults. Otherwise the stored object is
     * returned, or an empty CardInfo when it is null.
     */
    fun getCardInfoObject() : CardInfo{
        val cardInfoTemp = CardInfo()
        // A stored CardInfo is returned as is; a raw map from Gson is copied key by key
        val cardInfoTemp2 = (cardInfo as Any?) as? LinkedTreeMap<String, Any> ?: return cardInfo ?: cardInfoTemp
        // Text fields use toString(), so a key that maps to null is stored as the string "null"
        // rather than being skipped.
        if (cardInfoTemp2.containsKey("name_on_card")) {
            cardInfoTemp.nameOnCard = cardInfoTemp2["name_on_card"].toString()
        }
        if (cardInfoTemp2.containsKey("masked_card_number")) {
            cardInfoTemp.maskedCardNumber = cardInfoTemp2["masked_card_number"].toString()
        }
        if (cardInfoTemp2.containsKey("exp_month")) {
            cardInfoTemp.expMonth = cardInfoTemp2["exp_month"].toString()
        }
        if (cardInfoTemp2.containsKey("exp_year")) {
            cardInfoTemp.expYear = cardInfoTemp2["exp_year"].toString()
        }
        if (cardInfoTemp2.containsKey("postal_code")) {
            cardInfoTemp.postalCode = cardInfoTemp2["postal_code"].toString()
        }
        if (cardInfoTemp2.containsKey("card_type_id")) {
            // These keys are cast rather than converted, so a value of another runtime type throws
            // ClassCastException.
            cardInfoTemp.cardTypeId = cardInfoTemp2["card_type_id"] as Int?
        }
        if (cardInfoTemp2.containsKey("is_debit_card")) {
            cardInfoTemp.debitCard = cardInfoTemp2["is_debit_card"] as Boolean
        }
        if (cardInfoTemp2.containsKey("is_international")) {
            cardInfoTemp.internationalCard = cardInfoTemp2["is_international"] as Boolean
        }
        if (cardInfoTemp2.containsKey("is_commercial")) {
            cardInfoTemp.commercialCard = cardInfoTemp2["is_commercial"] as Boolean
        }
        if (cardInfoTemp2.containsKey("bin_number")) {
            cardInfoTemp.binNumber = cardInfoTemp2["bin_number"].toString()
        }
        return cardInfoTemp
    }

    /**
     * Works the same way as getCardInfoObject, but with the bank_info keys; every value here is
     * copied as text through toString().
     */
    fun getBankInfoObject() : BankInfo{
        val bankInfoTemp = BankInfo()
        // A stored BankInfo is returned as is; a raw map from Gson is copied key by key
        val bankInfoTemp2 = (bankInfo as Any?) as? LinkedTreeMap<String, Any> ?: return bankInfo ?: bankInfoTemp
        if (bankInfoTemp2.containsKey("name_on_account")) {
            bankInfoTemp.nameOnAccount = bankInfoTemp2["name_on_account"].toString()
        }
        if (bankInfoTemp2.containsKey("bank_name")) {
            bankInfoTemp.bankName = bankInfoTemp2["bank_name"].toString()
        }
        if (bankInfoTemp2.containsKey("routing_number")) {
            bankInfoTemp.routingNumber = bankInfoTemp2["routing_number"].toString()
        }
        if (bankInfoTemp2.containsKey("account_number_masked")) {
            bankInfoTemp.accountNumberMasked = bankInfoTemp2["account_number_masked"].toString()
        }
        if (bankInfoTemp2.containsKey("account_type_id")) {
            bankInfoTemp.accountTypeId = bankInfoTemp2["account_type_id"].toString()
        }
        if (bankInfoTemp2.containsKey("plaid_consent_expiration_time")) {
            bankInfoTemp.plaidConsentExpirationTime = bankInfoTemp2["plaid_consent_expiration_time"].toString()
        }
        if (bankInfoTemp2.containsKey("plaid_verification_status")) {
            bankInfoTemp.plaidVerificationStatus = bankInfoTemp2["plaid_verification_status"].toString()
        }
        return bankInfoTemp
    }

    /**
     * Requires bankInfo to be a non-null BankInfo, or the cast throws. It changes and returns the
     * stored instance, so later reads of bankInfo see the new plaidConsentExpirationTime. A null
     * argument sets that field to null.
     */
    fun getMappedBankInfoObject(bankInfoFromPaymentMethod : BankInfo?) : BankInfo{
        val bankInfoTemp = bankInfo as BankInfo
        bankInfoTemp.plaidConsentExpirationTime = bankInfoFromPaymentMethod?.plaidConsentExpirationTimeValue
        return bankInfoTemp
    }

    /**
     * True only when getPaymentTypeIdValue() returns exactly "4".
     */
    val isTypeOfECheck get() = getPaymentTypeIdValue() == "4"

    /**
     * Reads cardInfo directly rather than through getCardInfoObject, so it is null whenever
     * cardInfo is null.
     */
    val cardTypeIdValue get() = cardInfo?.getCardTypeIdValue()



    /**
     * These view-state flags have no serialization annotations and are set by callers. They start
     * as false and true.
     */
    var isDeleteCardViewVisible = false
    var shouldEditDeletePaymentMethod = true
}
