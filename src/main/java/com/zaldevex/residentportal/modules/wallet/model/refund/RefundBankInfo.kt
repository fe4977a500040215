/*
 * Models a bank account used for refunds, filled by Gson from the @SerializedName keys, plus its
 * Plaid link state. Each raw string field defaults to empty, and most have a read-only Value twin
 * that passes it through parseStringValue on every read. The consent expiration string feeds
 * getPlaidExpirationDttm, and isRelinkNeeded compares that date with the property's current time.
 */
package com.zaldevex.residentportal.modules.wallet.model.refund

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.modules.payments.makepayment.model.PlaidAccountModel
import com.zaldevex.residentportal.modules.wallet.model.PlaidItemError
import com.zaldevex.residentportal.utilities.datetimehelper.DateTimeUtil
import java.io.Serializable
import org.threeten.bp.ZonedDateTime

class RefundBankInfo : Serializable {

    /**
     * Nested Plaid objects stay null when the JSON omits them, while the string fields keep their
     * empty default, because Gson leaves a missing key at the value the no-arg constructor set.
     */
    @Expose
    @SerializedName("plaid_account")
    var plaidAccount: PlaidAccountModel? = null

    @Expose
    @SerializedName("plaid_item_error")
    var plaidItemError: PlaidItemError? = null

    @Expose
    @SerializedName("name_on_account")
    var nameOnAccount: String = ""

    @Expose
    @SerializedName("bank_name")
    var bankName: String = ""

    @Expose
    @SerializedName("routing_number")
    var routingNumber: String = ""

    @Expose
    @SerializedName("account_number_masked")
    var accountNumberMasked: String = ""

    @Expose
    @SerializedName("account_type_id")
    var accountTypeId: String = ""

    @Expose
    @SerializedName("customer_plaid_account_id")
    var customerPlaidAccountId: String = ""

    @Expose
    @SerializedName("plaid_verification_status")
    var plaidVerificationStatus: String = ""

    val plaidVerificationStatusValue: String
        get() = com.zaldevex.residentportal.common.parseStringValue(plaidVerificationStatus)

    @Expose
    @SerializedName("plaid_consent_expiration_time")
    var plaidConsentExpirationTime: String = ""

    val plaidConsentExpirationTimeValue: String
        get() = com.zaldevex.residentportal.common.parseStringValue(plaidConsentExpirationTime)

    /**
     * Passes on whatever DateTimeUtil returns, including null, which isRelinkNeeded treats as not
     * expired.
     */
    fun getPlaidExpirationDttm(): ZonedDateTime? {
        return DateTimeUtil.plaidConsentExpirationZonedDateTimeNew("$plaidConsentExpirationTimeValue")
    }

    // A relink is needed once the Plaid consent has expired at the property's current time.
    fun isRelinkNeeded(): Boolean {
        // Any exception from reading the property time or parsing the date lands in the catch and
        // yields false, so a malformed expiration never asks for a relink.
        try {
            val currentPropertyTime =
                DateTimeUtil.getCurrentPropertyDateTime()
            // A blank expiration skips parsing, and the elvis turns a null date into false; an
            // expiration one hour before the current property time returns true, one hour after
            // falls through to false.
            if (plaidConsentExpirationTimeValue.isNotBlank()
                && getPlaidExpirationDttm()?.isBefore(currentPropertyTime) ?: false
            )
                return true
        } catch (e: Exception) {
            return false
        }

        return false
    }

    /**
     * Reads accountId, the same field as accountIdValue, just as customerPlaidAccountIdStringValue
     * matches customerPlaidAccountIdValue.
     */
    val plaidAccountIdStringValue: String
        get() = com.zaldevex.residentportal.common.parseStringValue(accountId)

    val customerPlaidAccountIdStringValue: String
        get() = com.zaldevex.residentportal.common.parseStringValue(customerPlaidAccountId)

    val isPendingAutomaticVerification: Boolean
        get() = plaidVerificationStatusValue == AppConstants.PENDING_AUTOMATIC_VERIFICATION

    val nameOnAccountValue: String
        get() = com.zaldevex.residentportal.common.parseStringValue(nameOnAccount)

    val bankNameValue: String
        get() = com.zaldevex.residentportal.common.parseStringValue(bankName)

    val routingNumberValue: String
        get() = com.zaldevex.residentportal.common.parseStringValue(routingNumber)

    val accountNumberMaskedValue: String
        get() = com.zaldevex.residentportal.common.parseStringValue(accountNumberMasked)

    val accountTypeIdValue: String
        get() = com.zaldevex.residentportal.common.parseStringValue(accountTypeId)

    val customerPlaidAccountIdValue: String
        get() = com.zaldevex.residentportal.common.parseStringValue(customerPlaidAccountId)

    val accountIdValue: String
        get() = com.zaldevex.residentportal.common.parseStringValue(accountId)

    @Expose
    @SerializedName("account_id")
    var accountId: String = ""

    @Expose
    @SerializedName("bank_number")
    var bankNumber: String = ""

    val bankNumberValue: String
        get() = com.zaldevex.residentportal.common.parseStringValue(bankNumber)

    @Expose
    @SerializedName("bank_transit_number")
    var bankTransitNumber: String = ""

    val bankTransitNumberValue: String
        get() = com.zaldevex.residentportal.common.parseStringValue(bankTransitNumber)

    @Expose
    @SerializedName("account_number")
    var accountNumber: String = ""

    val accountNumberValue: String
        get() = com.zaldevex.residentportal.common.parseStringValue(accountNumber)

    var nickname: String = ""
    /**
     * Nullable though it starts false, so readers must handle null as well as true and false.
     */
    var isRoutingNumberValid: Boolean? = false
    var check_name_on_account: String = ""
    var id: String = ""
    var paymentTypeId: Int? = 0
}
