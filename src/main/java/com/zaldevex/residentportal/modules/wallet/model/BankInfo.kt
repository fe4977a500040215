/*
 * Models a linked bank account as Gson maps it from JSON: Plaid link data, account and routing
 * details, and a few local fields that app code sets. The raw fields are nullable strings that
 * start empty, and each Value getter passes one through parseStringValue to return a non-null
 * String. The derived checks build on those getters. isRelinkNeeded weighs the verification status
 * against the consent expiry, which DateTimeUtil parses and compares with the property's current
 * time, while isPlaidRefundAccount looks only at the customer Plaid account id.
 */
package com.zaldevex.residentportal.modules.wallet.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.modules.payments.makepayment.model.PlaidAccountModel
import com.zaldevex.residentportal.utilities.datetimehelper.DateTimeUtil
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.parseStringValue
import java.io.Serializable
import org.threeten.bp.ZonedDateTime

/**
 * Implements Serializable, so plaidAccount and plaidItemError must be serializable whenever they
 * are non-null, or writing the object throws NotSerializableException.
 */
class BankInfo : Serializable {

    @Expose
    @SerializedName("plaid_account")
    var plaidAccount: PlaidAccountModel? = null

    @Expose
    @SerializedName("plaid_item_error")
    var plaidItemError: PlaidItemError? = null

    @Expose
    @SerializedName("name_on_account")
    var nameOnAccount: String? = ""

    @Expose
    @SerializedName("bank_name")
    var bankName: String? = ""

    @Expose
    @SerializedName("routing_number")
    var routingNumber: String? = ""

    @Expose
    @SerializedName("account_number_masked")
    var accountNumberMasked: String? = ""

    @Expose
    @SerializedName("account_type_id")
    var accountTypeId: String? = ""

    @Expose
    @SerializedName("customer_plaid_account_id")
    var customerPlaidAccountId: String? = ""

    @Expose
    @SerializedName("plaid_verification_status")
    var plaidVerificationStatus: String? = ""

    /**
     * Kept as the raw JSON string, and plaidExpirationDttm parses it again on every read.
     */
    @Expose
    @SerializedName("plaid_consent_expiration_time")
    var plaidConsentExpirationTime: String? = ""

    @Expose
    @SerializedName("account_id")
    var accountId: String? = ""

    @Expose
    @SerializedName("bank_number")
    var bankNumber: String? = ""

    @Expose
    @SerializedName("bank_transit_number")
    var bankTransitNumber: String? = ""

    @Expose
    @SerializedName("account_number")
    var accountNumber: String? = ""

    var nickname: String? = ""
    var isRoutingNumberValid: Boolean? = false
    var check_name_on_account: String? = ""
    var id: String? = ""

    var paymentTypeId: Int? = 0
        get() = field

    val plaidVerificationStatusValue: String
        get() {
            return this.plaidVerificationStatus.parseStringValue()
        }

    /**
     * Reads accountId through the same call as accountIdValue.
     */
    val plaidAccountIdStringValue: String
        get() {
            return this.accountId.parseStringValue()
        }

    val customerPlaidAccountIdStringValue: String
        get() {
            return this.customerPlaidAccountId.parseStringValue()
        }

    val plaidConsentExpirationTimeValue: String
        get() {
            return this.plaidConsentExpirationTime.parseStringValue()
        }

    /**
     * Nullable, and isRelinkNeeded treats a null result as not expired.
     */
    val plaidExpirationDttm: ZonedDateTime?
        get() {
            return DateTimeUtil.plaidConsentExpirationZonedDateTimeNew(this.plaidConsentExpirationTimeValue)
        }

    /**
     * The order matters: a deleted or obsolete status returns false before expiry is checked, so
     * such an account never asks for a relink. Otherwise a non-blank expiry that parses to a time
     * before the property's current time gives true. For example, an expiry one day ago gives
     * true, while an expiry tomorrow or a blank one gives false. Any exception along the way also
     * ends in false.
     */
    val isRelinkNeeded: Boolean get() {
        try {
            if (this.plaidVerificationStatusValue.isValidString()) {
                if (this.plaidVerificationStatusValue == AppConstants.PLAID_VERIFICATION_STATUS.ACCOUNT_DELETED_OR_OBSOLETE_STATUS.value) {
                    return false
                }
            }

            val currentDt: ZonedDateTime = DateTimeUtil.getCurrentPropertyDateTime()
            if (this.plaidConsentExpirationTimeValue.isNotBlank()) {
                val plaidExpirationDttm = this.plaidExpirationDttm
                if (plaidExpirationDttm != null && plaidExpirationDttm.isBefore(currentDt)) {
                    return true
                }
            }
        } catch (ex: Exception) {
        }

        return false
    }

    /**
     * An exact string match of the parsed status against
     * AppConstants.PENDING_AUTOMATIC_VERIFICATION, with no trimming or case folding.
     */
    val isPendingAutomaticVerification: Boolean get() {
        return this.plaidVerificationStatusValue == AppConstants.PENDING_AUTOMATIC_VERIFICATION
    }

    val nameOnAccountValue: String
        get() {
            return this.nameOnAccount.parseStringValue()
        }

    val bankNameValue: String
        get() {
            return this.bankName.parseStringValue()
        }

    val routingNumberValue: String
        get() {
            return this.routingNumber.parseStringValue()
        }

    val accountNumberMaskedValue: String
        get() {
            return this.accountNumberMasked.parseStringValue()
        }

    val accountTypeIdValue: String
        get() {
            return this.accountTypeId.parseStringValue()
        }

    val customerPlaidAccountIdValue: String
        get() {
            return this.customerPlaidAccountId.parseStringValue()
        }

    val accountIdValue: String
        get() {
            return this.accountId.parseStringValue()
        }

    val bankNumberValue: String
        get() {
            return this.bankNumber.parseStringValue()
        }


    val bankTransitNumberValue: String
        get() {
            return this.bankTransitNumber.parseStringValue()
        }


    val accountNumberValue: String
        get() {
            return this.accountNumber.parseStringValue()
        }

    /**
     * True only for a non-empty id other than "0": "" and "0" give false, and "42" gives true. It
     * reads the same field as customerPlaidAccountIdValue.
     */
    val isPlaidRefundAccount: Boolean get() {
        val customerPlaidAccountId: String = this.customerPlaidAccountIdStringValue
        return customerPlaidAccountId.isNotEmpty() && customerPlaidAccountId != "0"
    }
}
