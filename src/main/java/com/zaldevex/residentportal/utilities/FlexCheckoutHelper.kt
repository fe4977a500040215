/*
 * Decides whether to offer flex checkout. It returns false when no payment settings are loaded.
 * Otherwise it returns true only when both flags are enabled and no active flex account exists.
 */
package com.zaldevex.residentportal.utilities

import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder

object FlexCheckoutHelper {

    fun isFlexCheckoutPaymentMethodAvailable(): Boolean {
        val paymentSettings = LiveDataHolder.getInstance().paymentSettings
            ?: return false

        return paymentSettings.flexPaymentEnabled
                && paymentSettings.getIsFlexEmbeddedOnboardingEnabled()
                && !paymentSettings.hasActiveFlexPaymentAccount
    }
}
