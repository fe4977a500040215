/*
 * Describes a bank account as Gson reads it from JSON, and is serializable so it can be passed
 * along whole. Loosely typed raw values are read through parseStringValue getters. The consent
 * expiration text feeds plaidExpirationDttm, which isRelinkNeeded compares with the current
 * property time to decide whether the account must be relinked.
 */
package com.zaldevex.residentportal.modules.payments.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseStringValue
import com.zaldevex.residentportal.modules.payments.makepayment.model.PlaidAccountModel
import com.zaldevex.residentportal.modules.wallet.model.PlaidItemError
import com.zaldevex.residentportal.utilities.datetimehelper.DateTimeUtil
import org.threeten.bp.ZonedDateTime
import java.io.Serializable

open class BankInfoModel : Serializable {

    @SerializedName("customer_plaid_account_id")
    @Expose
    private var customerPlaidAccountId: Any? = null
    /**
     * The raw id is typed Any so any JSON type deserializes; this getter normalizes it through
     * parseStringValue.
     */
    val customerPlaidAccountIdValue get() = parseStringValue(customerPlaidAccountId)

    @SerializedName("plaid_account")
    @Expose
    private var plaidAccount: PlaidAccountModel? = null

    @SerializedName("name_on_account")
    @Expose
    var nameOnAccount: String? = ""

    @SerializedName("bank_name")
    @Expose
    var bankName: String? = ""

    @SerializedName("routing_number")
    @Expose
    var routingNumber: String? = ""

    @SerializedName("account_number_masked")
    @Expose
    var accountNumberMasked: String? = ""

    @SerializedName("account_type_id")
    @Expose
    var accountTypeId: String? = ""

    @SerializedName("plaid_consent_expiration_time")
    @Expose
    var plaidConsentExpirationTime: String? = ""
    val plaidConsentExpirationTimeValue
        get() = parseStringValue(plaidConsentExpirationTime)

    /**
     * Open so subclasses can supply their own expiration; the base parses the consent expiration
     * text through DateTimeUtil again on every read.
     */
    open val plaidExpirationDttm: ZonedDateTime? //-> Used In RelinkRequired
        get() = DateTimeUtil.plaidConsentExpirationZonedDateTimeNew(
            plaidConsentExpirationTimeValue
        )

    /**
     * True only when the expiration text is non-blank, parses to a non-null time, and that time is
     * before the current property time; any exception yields false instead of propagating.
     */
    val isRelinkNeeded
        get() = try {
            val currentPropertyDateTime = DateTimeUtil.currentPropertyDateTime
            if (plaidConsentExpirationTimeValue.isNullOrBlank().not()) {
                val expirationDttm = plaidExpirationDttm
                expirationDttm != null && expirationDttm.isBefore(currentPropertyDateTime)
            } else {
                false
            }
        } catch (ex: Exception) {
            false
        }

    @SerializedName("plaid_verification_status")
    @Expose
    private var plaidVerificationStatus: String? = null

    @SerializedName(value = "plaid_item_error")
    @Expose
    var plaidItemError: PlaidItemError? = null

    var nickname: String? = ""
    var isRoutingNumberValid: Boolean? = false

    var check_name_on_account: String? = ""
    var id: String? = ""
    var payment_type_id: String? = ""

}
