/*
 * Holds the parsed remote configuration as one object, each top-level JSON key mapped by Gson's
 * SerializedName to its own nullable feature section.
 */
package com.zaldevex.residentportal.utilities.firebaseconfig.data

import com.google.gson.annotations.SerializedName
import unnamed.Redesign

/**
 * Only redesign and notificationOptIn lack defaults and stay read-only, while the rest are var and
 * may be replaced after parsing. The defaults take effect only for Kotlin construction. Gson finds
 * no no-arg constructor here, so it builds the object without running them, and any key absent
 * from the JSON leaves its property null. The one-time and recurring 3DS keys share one type.
 */
data class RemoteConfigModel(
    @SerializedName("redesign")
    val redesign: Redesign?,
    @SerializedName("notification")
    val notificationOptIn: RPNotificationOptIn?,
    @SerializedName("transfer_mate")
    var transferMate: TransferMateFeatureFlag? = TransferMateFeatureFlag(),
    @SerializedName("homebody_rewards_points")
    var homebodyRewardsPoints: HomebodyRewardsPointsFeatureFlag? = HomebodyRewardsPointsFeatureFlag(),
    @SerializedName("resident_pulse_feedback")
    var residentPulseFeedback: ResidentPulseFeedback? = ResidentPulseFeedback(),
    @SerializedName("eli_chatbot")
    var eliChatBotRemoteConfig: ELIChatBotRemoteConfig? = ELIChatBotRemoteConfig(),
    @SerializedName("threeDS_authentication")
    var threeDSAuthRemoteConfig: ThreeDSAuthenticationRemoteConfig? = ThreeDSAuthenticationRemoteConfig(),
    @SerializedName("stripe_payment")
    var stripePayment: StripePayment? = StripePayment(),
    @SerializedName("refactored_ofac")
    var refactoredOFAC: RefactoredOFACFeatureFlag? = RefactoredOFACFeatureFlag(),
    @SerializedName("threeDS_authentication_recurring")
    var recurringThreeDSAuthRemoteConfig: ThreeDSAuthenticationRemoteConfig? = ThreeDSAuthenticationRemoteConfig(),
    @SerializedName("charges_due_auto_payment")
    var chargesDueAutoPayment: ChargesDueAutoPayment? = ChargesDueAutoPayment(),
    @SerializedName("homebody_banner")
    var homebodyBanner: HomebodyBanner? = HomebodyBanner(),
    @SerializedName("cash_app_pay")
    var cashAppPay: CashAppPayFeatureFlag? = CashAppPayFeatureFlag(),
    @SerializedName("amex_branding_insurance_page")
    var amexBrandingBanner: AmexBrandingBanner? = AmexBrandingBanner(),
    @SerializedName("flex_payments")
    var flexPayments: FlexPaymentsFeatureFlag? = FlexPaymentsFeatureFlag(),
    @SerializedName("homebody_promotion")
    var homebodyPromotion: HomebodyPromotion? = HomebodyPromotion(),
)
