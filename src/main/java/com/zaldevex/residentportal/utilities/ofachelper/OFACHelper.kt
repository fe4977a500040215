package com.zaldevex.residentportal.utilities.ofachelper

import com.zaldevex.residentportal.common.printLogd
import com.zaldevex.residentportal.common.components.RPOfacScreeningFormView
import com.zaldevex.residentportal.modules.wallet.model.PaymentMethodResponseModel
import com.zaldevex.residentportal.modules.wallet.model.PaymentMethodScreeningRequestModel
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder
import com.zaldevex.residentportal.utilities.utilityhelper.FeatureFlagHelper

import java.util.Locale

object OFACHelper {
    /**
     * Returns true when OFAC screening applies to the given card: the card is international,
     * it is not self verified and screening is enabled in the payment settings.
     */
    fun isOFACEnableForCard(paymentMethodResponseModel: PaymentMethodResponseModel?): Boolean {
        // The card feature flag overrides everything else: when it is off, screening never
        // applies.
        if (!FeatureFlagHelper.isEnableOFACForCard()) {
            return false
        }
        val screeningFlagForFeature =
            LiveDataHolder.getInstance().paymentSettings?.getIsScreeningEnabledBooleanValue() ?: false
        val isSelfVerified =
            paymentMethodResponseModel?.paymentMethodScreeningRequestModel?.isSelfVerifiedValue
                ?: false
        // A missing card info or a null international value counts as not international, so
        // screening does not apply.
        return paymentMethodResponseModel?.cardInfo?.isInternationalCardValue == true && !isSelfVerified && screeningFlagForFeature
    }

    /**
     * this will be a common function to get the flag value to enable the OFAC dialog
     * we will check if the OFAC is enabled by updating the flag screening/enabled value
     * and then we will check if the screening value received in the
     * PaymentMethodScreeningResponseModel object.
     */
    fun returnTrueToShowOFACWarningForCard(paymentMethodResponseModel: PaymentMethodResponseModel?): Boolean {
        if (!FeatureFlagHelper.isEnableOFACForCard()) {
            return false
        }

        printLogd(
            this, "OFACHelper = isOFACEnableForCard = ${
                isOFACEnableForCard(paymentMethodResponseModel)
            }"
        )

        val paymentSettings = LiveDataHolder.getInstance().paymentSettings

        // Only under the new validation do the payment type list and the card validation type
        // narrow the result. Otherwise it goes straight to the screening checks below.
        if (FeatureFlagHelper.isOFACNewValidationEnabled()) {
            if (paymentSettings == null) {
                return false
            }
            val showScreeningFormPaymentTypesList =
                paymentSettings.getShowScreeningFormPaymentTypesList() ?: return false

            showScreeningFormPaymentTypesList.forEach {
                printLogd(this, "OFACHelper ListOFPaymentMethod = $it")
            }

            val paymentTypeId = paymentMethodResponseModel?.paymentTypeId ?: return false

            if (!showScreeningFormPaymentTypesList.contains(paymentTypeId)) {
                return false
            }

            val cardType = paymentMethodResponseModel?.cardInfo?.isInternationalCardValue
                ?: false

            // Without a configured validation type the warning is not shown
            val screeningCardValidationType =
                paymentSettings.getScreeningCardValidationTypeValue()?.lowercase(Locale.ROOT)
                    ?: return false

            if (screeningCardValidationType.isBlank())
                return false

            printLogd(
                this,
                "" + "OFACHelper screeningCardValidationType = $screeningCardValidationType"
            )

            // Any value other than domestic or international adds no card type restriction.
            when (screeningCardValidationType) {
                CONST_VAL_DOMESTIC -> {
                    if (cardType) {
                        return false
                    }
                }

                CONST_VAL_INTERNATIONAL -> {
                    if (!cardType) {
                        return false
                    }
                }
            }
        }
        val screeningFlagForFeature = paymentSettings?.getIsScreeningEnabledBooleanValue() ?: false
        val isSelfVerified =
            paymentMethodResponseModel?.paymentMethodScreeningRequestModel?.isSelfVerifiedValue
                ?: false
        // A card with no screening model at all gets the warning whenever screening is enabled,
        // with or without the new validation. A card that has a model gets it only under the new
        // validation and when it is not self verified.
        if (screeningFlagForFeature && paymentMethodResponseModel?.paymentMethodScreeningRequestModel == null) {
            return true
        } else if (screeningFlagForFeature && !isSelfVerified && FeatureFlagHelper.isOFACNewValidationEnabled()) {
            return true
        }
        return false
    }

    /**
     * this will be a common function to get the flag value to enable the OFAC dialog
     * we will check if the OFAC is enabled by the screening validation flag value
     * and then we will check if the screening value received in the
     * PaymentMethodScreeningResponseModel object.
     */
    fun returnTrueToShowOFACWarning(paymentMethodResponseModel: PaymentMethodResponseModel?): Boolean {
        val paymentSettings = LiveDataHolder.getInstance().paymentSettings

        if (FeatureFlagHelper.isOFACNewValidationEnabled()) {
            val showScreeningFormPaymentTypesList =
                paymentSettings?.getShowScreeningFormPaymentTypesList() ?: return false
            showScreeningFormPaymentTypesList.forEach {
                printLogd(this, "OFACHelper ListOFPaymentMethod = $it")
            }
            val paymentTypeId = paymentMethodResponseModel?.paymentTypeId ?: return false
            if (!showScreeningFormPaymentTypesList.contains(paymentTypeId)) {
                return false
            }
        }

        // This reads isScreeningValidationEnabledBooleanValue, a different setting from the
        // isScreeningEnabledBooleanValue used by the card variant.
        val screeningFlagForFeature =
            paymentSettings?.getIsScreeningValidationEnabledBooleanValue() ?: false
        val isSelfVerified =
            paymentMethodResponseModel?.paymentMethodScreeningRequestModel?.isSelfVerifiedValue
                ?: false

        // Because isSelfVerified is false when the model is null, the second branch alone gives
        // the same result. The warning shows whenever screening validation is on and the method is
        // not self verified.
        if (screeningFlagForFeature && paymentMethodResponseModel?.paymentMethodScreeningRequestModel == null) {
            return true
        } else if (screeningFlagForFeature && !isSelfVerified) {
            return true
        }
        return false
    }

    /**
     * this function will return the flag value based on which we will show either the normal screen or the OFAC FORM
     */
    fun showOFACForm(paymentTypeId: String? = ""): Boolean {
        printLogd(this, "OFACHelper showOFACForm paymentTypeId = $paymentTypeId")
        var showOFACForm = false
        val paymentSettings = LiveDataHolder.getInstance().paymentSettings
        paymentSettings?.let { paymentSetting ->
            paymentSetting.getShowScreeningFormPaymentTypesList()?.let { showScreeningFormPaymentTypesList ->
                val isScreeningEnabledBooleanValue = paymentSetting.getIsScreeningEnabledBooleanValue()

                // Under the legacy path, only the screening flag decides. The type list must still
                // be non-null, or the result is false.
                showOFACForm = if (FeatureFlagHelper.isOFACNewValidationEnabled()) {
                    // toString() turns a null id into the text "null", so a null id matches only
                    // an entry with that exact text.
                    isScreeningEnabledBooleanValue && showScreeningFormPaymentTypesList.contains(
                        paymentTypeId.toString()
                    )
                } else isScreeningEnabledBooleanValue
            }
        }
        return showOFACForm
    }

    /**
     * this function will return the flag value based on which we will send the OFAC FORM data
     * to the backend
     */
    fun shouldSendOFACData(paymentTypeId: String? = ""): Boolean {
        printLogd(this, "OFACHelper showOFACForm paymentTypeId = $paymentTypeId")
        var showOFACForm = false
        val paymentSettings = LiveDataHolder.getInstance().paymentSettings
        paymentSettings?.let { paymentSetting ->
            paymentSetting.getShowScreeningFormPaymentTypesList()?.let { showScreeningFormPaymentTypesList ->
                showOFACForm = showScreeningFormPaymentTypesList.contains(paymentTypeId)
            }
        }
        return showOFACForm
    }

    /**
     * this will be used to build the PaymentMethodScreeningRequestModel
     * when the OFACFormView is used
     * @param paymentTypeId is the id of the payment type selected by user
     */
    fun buildOFACScreeningModel(
        paymentTypeId: String?,
        paymentMethodScreeningRequestModel: PaymentMethodScreeningRequestModel?
    ): PaymentMethodScreeningRequestModel? {
        // When the payment type is not listed, the given model is dropped and null is returned.
        return if (shouldSendOFACData(paymentTypeId).not()) {
            null
        } else paymentMethodScreeningRequestModel
    }

    /**
     * in this function we will access the OFACFormView and return the data set form
     * @param paymentTypeId is the id of the payment type selected by user
     */
    fun buildOFACScreeningModel(
        paymentTypeId: String?,
        ofacScreeningFormView: RPOfacScreeningFormView
    ): PaymentMethodScreeningRequestModel? {
        // The form view is read only when the data will be sent.
        return if (shouldSendOFACData(paymentTypeId)) {
            ofacScreeningFormView.preparePaymentMethodScreeningRequestModel()
        } else null
    }

    private const val CONST_VAL_DOMESTIC = "domestic"
    private const val CONST_VAL_INTERNATIONAL = "international"
}
