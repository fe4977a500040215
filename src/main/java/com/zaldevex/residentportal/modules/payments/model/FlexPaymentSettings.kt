/*
 * Reads three nullable flex-payment flags from JSON through Gson. Each flag has a matching
 * accessor that passes the raw Boolean? through parseBooleanReturnDefaultValueAsFalse and returns
 * a non-null Boolean, so callers never handle null. Because the JSON may omit any key, each field
 * starts as null rather than false.
 */
package com.zaldevex.residentportal.modules.payments.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseBooleanReturnDefaultValueAsFalse
import java.io.Serializable

class FlexPaymentSettings : Serializable {
    @Expose
    @SerializedName("has_active_flex_payment_account")
    var hasActiveFlexPaymentAccount: Boolean? = null

    @Expose
    @SerializedName("is_flex_payment_enabled")
    var isFlexPaymentEnabled: Boolean? = null

    @Expose
    @SerializedName("is_enabled_flex_embedded_onboarding")
    var isFlexEmbeddedOnboardingEnabled: Boolean? = null

    /**
     * Uses a property rather than a get function, so Kotlin callers read flexPaymentEnabled.
     */
    val flexPaymentEnabled: Boolean get() {
        return isFlexPaymentEnabled.parseBooleanReturnDefaultValueAsFalse()
    }

    fun getHasActiveFlexPaymentAccount(): Boolean {
        return hasActiveFlexPaymentAccount.parseBooleanReturnDefaultValueAsFalse()
    }

    fun getIsFlexEmbeddedOnboardingEnabled(): Boolean {
        return isFlexEmbeddedOnboardingEnabled.parseBooleanReturnDefaultValueAsFalse()
    }
}
