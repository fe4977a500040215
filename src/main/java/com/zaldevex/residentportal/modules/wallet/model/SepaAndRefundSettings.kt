/*
 * Holds wallet refund, SEPA and payment-account settings that Gson fills from the JSON keys named
 * in each @SerializedName, and gives callers small read helpers over them. Boolean and fee reads
 * go through shared parse extensions. Permission checks turn the loosely typed permissions value
 * into a list, render it as text and search that text for a keyword. The count getters return the
 * nullable values unchanged. Assigning isDisplayDefaultAccount in code also pushes the value into
 * CanadaComplianceHelper, so the order of those assignments decides which value the helper last
 * saw.
 */
package com.zaldevex.residentportal.modules.wallet.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseBooleanReturnDefaultValueAsFalse
import com.zaldevex.residentportal.common.parseListValue
import com.zaldevex.residentportal.common.parseStringValue
import com.zaldevex.residentportal.utilities.CanadaComplianceHelper
import java.io.Serializable
import java.util.Locale

@Suppress("GrazieInspection")
class SepaAndRefundSettings : Serializable {

    @SerializedName("allow_ach_preferred_refund_account")
    @Expose
    var allowAchPreferredRefundAccount: Boolean = false
    @SerializedName("allow_debit_preferred_refund_account")
    @Expose
    var allowDebitPreferredRefundAccount: Boolean = false
    @SerializedName("refund_debit_fee")
    @Expose
    var refundDebitFee = 0.00
    @SerializedName("sepa")
    @Expose
    var sepa: Sepa? = null
    @SerializedName("sepa_mandate_custom_text")
    @Expose
    var sepaMandateCustomText: String = ""
    @SerializedName("payment_account_permissions")
    @Expose
    var paymentAccountPermissions: Any? = null
    @SerializedName("is_display_default_account")
    @Expose
    /**
     * Whether the default account is to be displayed; setting it also updates the Canada compliance flag.
     */
    var isDisplayDefaultAccount: Boolean = false
        set(displayDefaultAccount) {
            // Gson writes fields by reflection and does not call this setter, so this line and the
            // compliance update run only when code assigns the property.
            field = displayDefaultAccount.parseBooleanReturnDefaultValueAsFalse()
            // The helper gets the raw argument, not the parsed value stored in the field.
            CanadaComplianceHelper.setCanadaCodeCompliant(displayDefaultAccount)
        }
    @SerializedName("available_payment_method_count")
    @Expose
    var availablePaymentMethodCount: Int? = null
    @SerializedName("max_payment_methods")
    @Expose
    var maxPaymentMethods: Int? = null
    @SerializedName("plaid_account_verification")
    @Expose
    var plaidAccountVerification: Boolean = false

    private val mAdd by lazy {
        "add"
    }
    private val mEdit by lazy {
        "edit"
    }
    private val mDelete by lazy {
        "delete"
    }

    fun allowAchPreferredRefundAccount(): Boolean =
            allowAchPreferredRefundAccount.parseBooleanReturnDefaultValueAsFalse()

    fun allowDebitPreferredRefundAccount(): Boolean =
            allowDebitPreferredRefundAccount.parseBooleanReturnDefaultValueAsFalse()

    fun getRefundDebitFeeValue(): String = refundDebitFee.parseStringValue()

    private val paymentAccountPermissionsList: List<*>
        get() = paymentAccountPermissions.parseListValue()

    /**
     * Checks whether the permissions allow adding.
     *
     * @return boolean true or false
     */
    fun shouldShowAddButton(): Boolean {
        // For permissions Add and Edit this renders "[Add, Edit]", which lowercases to "[add,
        // edit]" and contains "add", so the result is true; the test is a substring match over the
        // whole rendered list.
        val paymentAccountPermissionNameString = paymentAccountPermissionsList.toString()
        // Locale.ROOT makes the lowercasing independent of the device language.
        return paymentAccountPermissionNameString.lowercase(Locale.ROOT).contains(mAdd)
    }

    /**
     * Checks whether the permissions allow editing.
     *
     * @return boolean true or false
     */
    fun shouldShowEditButton(): Boolean {
        val paymentAccountPermissionNameString = paymentAccountPermissionsList.toString()
        return paymentAccountPermissionNameString.lowercase(Locale.ROOT).contains(mEdit)
    }

    /**
     * Checks whether the permissions allow deleting.
     *
     * @return boolean true or false
     */
    fun shouldShowDeleteButton(): Boolean {
        val paymentAccountPermissionNameString = paymentAccountPermissionsList.toString()
        return paymentAccountPermissionNameString.lowercase(Locale.ROOT).contains(mDelete)
    }

    fun getIsDisplayDefaultAccount(): Boolean =
            isDisplayDefaultAccount.parseBooleanReturnDefaultValueAsFalse()

    /**
     * Passes the stored count through unchanged, so null stays null when the key was absent and
     * callers must handle it.
     */
    val availablePaymentMethodCountValue: Int? get() =
        availablePaymentMethodCount

    val maxPaymentMethodsValue: Int? get() =
        maxPaymentMethods
}
