/*
 * Holds payment configuration that Gson fills from the JSON keys named in each @SerializedName,
 * and offers accessors that turn nullable flags and strings into non-null values. Many flags are
 * Boolean? with a false default, but a JSON null overwrites that default, so the getters pass each
 * value through parseBooleanReturnDefaultValueAsFalse or parseStringValue. Flex answers come from
 * the nested FlexPaymentSettings and fall back to false when that block is absent. Because the
 * class is Serializable, Java serialization of an instance fails if a non-null nested object such
 * as Donations or TransferMate is not serializable itself.
 */
package com.zaldevex.residentportal.modules.payments.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseBooleanReturnDefaultValueAsFalse
import com.zaldevex.residentportal.common.parseStringValue
import com.zaldevex.residentportal.modules.payments.donation.model.Donations
import com.zaldevex.residentportal.modules.payments.homebodyreward.HomebodyRewardPoints
import java.io.Serializable

class PaymentSettings : Serializable {

    @Expose
    @SerializedName("donations")
    var donation: Donations? = null

    @Expose
    @SerializedName("transfermate")
    var transfermate: TransferMate? = null

    @Expose
    @SerializedName("plaid_account_verification")
    var plaidAccountVerification = false

    @Expose
    @SerializedName("show_scheduled_payment_warning")
    var showScheduledPaymentWarning: Boolean = false

    /**
     * The false default holds only when the key is missing; an explicit JSON null leaves null
     * here, so callers read it through getIsInternationalBooleanValue.
     */
    @Expose
    @SerializedName("is_international")
    var isInternational: Boolean? = false

    @Expose
    @SerializedName("is_screening_enabled")
    var isScreeningEnabled: Boolean = false

    @Expose
    @SerializedName("reward_points_details")
    var homebodyRewardPoints: HomebodyRewardPoints? = null

    @Expose
    @SerializedName("promise_to_pay_required")
    var promiseToPayRequired: Boolean? = false

    @Expose
    @SerializedName("payment_account_required")
    var paymentAccountRequired: Boolean? = false

    @Expose
    @SerializedName("payment_note_allowed")
    var paymentNoteAllowed: Boolean? = false

    @Expose
    @SerializedName("future_date_allowed")
    var futureDateAllowed: Boolean? = false

    @Expose
    @SerializedName("show_unit_number")
    var showUnitNumber: Boolean? = false

    @Expose
    @SerializedName("unit_number_required")
    var unitNumberRequired: Boolean? = false

    @Expose
    @SerializedName("third_party_payment_url")
    var thirdPartyPaymentUrl: String? = ""

    @Expose
    @SerializedName("custom_text")
    var customText: String? = ""

    @Expose
    @SerializedName("moneygram_allow_spanish")
    var moneygramAllowSpanish: Boolean? = false

    @Expose
    @SerializedName("show_non_default_merchant_accounts")
    var showNonDefaultMerchantAccounts: Boolean? = false

    @SerializedName("is_test_client")
    var isTestClient: Boolean? = null

    @Expose
    @SerializedName("waive_past_resident_debit_conv_fees")
    var shouldWaivePastResidentDebitConvfees: Boolean? = false

    @Expose
    @SerializedName("waive_past_resident_cc_conv_fees")
    var shouldWaivePastResidentCCconvFees: Boolean? = false

    /**
     * No getter normalizes this field, so a null written by Gson's reflection reaches callers as
     * is despite the non-null type.
     */
    @Expose
    @SerializedName("currency_code")
    var currencyCode: String = ""

    @Expose
    @SerializedName("secure_connect_url")
    var secureConnectUrl: String? = ""

    @Expose
    @SerializedName("is_screening_validation_enabled")
    var isScreeningValidationEnabled: Boolean? = false

    @Expose
    @SerializedName("is_reward_points_payment_enabled")
    var isRewardPointsPaymentEnabled: Boolean? = false

    @Expose
    @SerializedName("gateway_provider")
    var gatewayProvider: String? = ""

    @SerializedName("screening_card_validation_type")
    var screeningCardValidationType: String? = null

    @SerializedName("show_screening_form_payment_types")
    var showScreeningFormPaymentTypes = ArrayList<String>()

    @SerializedName("is_webflow_payment_ad_enabled")
    var isWebFlowPaymentAdEnabled: Boolean? = false

    @Expose
    @SerializedName("flex")
    var flex: FlexPaymentSettings? = null

    @SerializedName("is_cash_app_pay_enabled")
    var isCashAppPayEnabled: Boolean? = null

    @SerializedName("pnm_script_url")
    var pnmScriptUrl: String? = null

    /**
     * The function shares its name with the property; only the call with parentheses goes through
     * the parser.
     */
    fun plaidAccountVerification(): Boolean {
        return plaidAccountVerification.parseBooleanReturnDefaultValueAsFalse()
    }

    val showScheduledPaymentWarningBooleanValue: Boolean get() {
        return showScheduledPaymentWarning.parseBooleanReturnDefaultValueAsFalse()
    }

    fun getIsInternationalBooleanValue(): Boolean {
        return isInternational.parseBooleanReturnDefaultValueAsFalse()
    }

    fun getIsScreeningEnabledBooleanValue(): Boolean {
        return isScreeningEnabled.parseBooleanReturnDefaultValueAsFalse()
    }

    fun getIsScreeningValidationEnabledBooleanValue(): Boolean {
        return isScreeningValidationEnabled.parseBooleanReturnDefaultValueAsFalse()
    }

    fun getIsRewardPointsPaymentEnabledBooleanValue(): Boolean {
        return isRewardPointsPaymentEnabled.parseBooleanReturnDefaultValueAsFalse()
    }

    /**
     * Unlike the parseStringValue getters, this uses Kotlin's nullable toString, so a null
     * provider is returned as the text "null", not as an empty string.
     */
    fun getGatewayProviderStringValue(): String {
        return gatewayProvider.toString()
    }

    fun getScreeningCardValidationTypeValue(): String {
        return screeningCardValidationType.parseStringValue()
    }

    /**
     * Gson can set a null here through reflection when the JSON value is null; the elvis then
     * returns a new empty list. A non-null list is returned as the same instance, so changes to it
     * also change this object.
     */
    fun getShowScreeningFormPaymentTypesList(): ArrayList<String> {
        return showScreeningFormPaymentTypes ?: ArrayList()
    }

    fun getIsWebFlowPaymentAdEnabled(): Boolean {
        return isWebFlowPaymentAdEnabled.parseBooleanReturnDefaultValueAsFalse()
    }

    fun getCashAppPayEnabled(): Boolean {
        return isCashAppPayEnabled.parseBooleanReturnDefaultValueAsFalse()
    }

    /**
     * Both flex properties return false when no flex block was received or when its own value is
     * null.
     */
    val flexPaymentEnabled: Boolean get() = flex?.flexPaymentEnabled ?: false

    val hasActiveFlexPaymentAccount: Boolean get() = flex?.hasActiveFlexPaymentAccount ?: false

    /**
     * This delegates to FlexPaymentSettings and returns false when flex is null.
     */
    fun getIsFlexEmbeddedOnboardingEnabled(): Boolean {
        return flex?.getIsFlexEmbeddedOnboardingEnabled() ?: false
    }

    /**
     * Routes through parseStringValue like getScreeningCardValidationTypeValue, so a null URL gets
     * the same handling as there.
     */
    fun getPNMScriptURlValue(): String {
        return pnmScriptUrl.parseStringValue()
    }
}
