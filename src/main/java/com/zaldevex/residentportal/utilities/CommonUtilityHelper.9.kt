package com.zaldevex.residentportal.utilities

import android.content.Context
import android.os.LocaleList
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.printLogd
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.utilities.utilityhelper.ReplaceLeaseAndRentHelper

/**
 * Stateless mapping helpers. Each alert function returns a non-null String: a null context gives
 * "" through the trailing elvis, and a null or unmatched alertId gives "" through the else branch.
 * Callers can therefore test for an empty result, never for null.
 */
object CommonUtilityHelper {

    /**
     * This utility function is used to get alert default title.
     *
     * @param alertId
     *
     * @return String
     */
    fun getDefaultAlertTitle(context: Context?, alertId: Int?) = context?.let { context ->

        when (alertId) {
            AppConstants.AlertType.LATE_RENT.value -> context.getString(ReplaceLeaseAndRentHelper.titleAlertLateHousingFeeStringResourceId)
            AppConstants.AlertType.SIGN_LEASE.value -> context.getString(ReplaceLeaseAndRentHelper.alertActionTitleSignHousingAgreementStringResourceId)
            AppConstants.AlertType.RENEWAL_OFFER.value -> context.getString(R.string.titleAlertRenewalOffer)
            AppConstants.AlertType.ESIGN.value -> context.getString(R.string.alertActionTitleSignDocument)
            AppConstants.AlertType.PARCEL.value -> context.getString(R.string.titleAlertParcel)
            AppConstants.AlertType.OPT_OUT_EMAIL_INVOICES.value -> context.getString(R.string.titleAlertOptOutEmailInvoices)
            AppConstants.AlertType.OPT_IN_SMS.value -> context.getString(R.string.titleAlertOptInSms)
            AppConstants.AlertType.SCHEDULED_CHARGE.value -> context.getString(R.string.titleAlertScheduledCharge)
            AppConstants.AlertType.RATING_AND_REVIEW.value -> context.getString(R.string.giveUsAReview)
            AppConstants.AlertType.AR_PAYMENT_RETURN.value -> context.getString(R.string.titleAlertArPaymentReturn)
            AppConstants.AlertType.SCHEDULED_PAYMENT_RETURN.value -> context.getString(R.string.titleAlertScheduledPaymentReturn)
            AppConstants.AlertType.ROOMMATE_PAYMENT.value -> context.getString(R.string.titleAlertRoommatePayment)
            AppConstants.AlertType.PAUSED_SCHEDULED_PAYMENT.value -> context.getString(R.string.titleAlertPausedScheduledPayment)
            AppConstants.AlertType.MOVE_IN_CHECKLIST.value -> context.getString(R.string.moveInChecklist)
            AppConstants.AlertType.MOVE_OUT_CHECKLIST.value -> context.getString(R.string.moveOutChecklist)
            AppConstants.AlertType.SCHEDULED_MOVEIN.value -> context.getString(R.string.titleAlertScheduledMoveIn)
            AppConstants.AlertType.RELINK_PAYMENT_ACCOUNT.value -> context.getString(R.string.titleAlertRelinkPaymentAccount)
            else -> ""
        }
    } ?: ""

    /**
     * This utility function is used to get alert default description.
     *
     * @param alertId
     *
     * @return String
     */
    fun getDefaultAlertDescription(context: Context?, alertId: Int?) = context?.let { context ->
        when (alertId) {
            // Like the title, this text comes from ReplaceLeaseAndRentHelper, and so does the next
            // line.
            AppConstants.AlertType.LATE_RENT.value -> context.getString(ReplaceLeaseAndRentHelper.lateHousingFeePaymentsLateFeesStringResourceId)
            AppConstants.AlertType.SIGN_LEASE.value -> context.getString(ReplaceLeaseAndRentHelper.yourHousingAgreementDocumentIsReadyToSignStringResourceId)
            AppConstants.AlertType.RENEWAL_OFFER.value -> context.getString(R.string.yourRenewalOfferIsReadyForYouToReview)
            AppConstants.AlertType.INSPECTION.value -> context.getString(R.string.youHaveAPendingInspection)
            AppConstants.AlertType.ESIGN.value -> context.getString(R.string.documentIsReadyToBeSigned)
            AppConstants.AlertType.PARCEL.value -> context.getString(R.string.yourPackageHasArrived)
            AppConstants.AlertType.OPT_OUT_EMAIL_INVOICES.value -> context.getString(R.string.haveATreePlantedByOptingOutOfPaperInvoices)
            AppConstants.AlertType.OPT_IN_SMS.value -> context.getString(R.string.getPropertyNotificationsViaTextMessage)
            AppConstants.AlertType.SCHEDULED_CHARGE.value -> context.getString(R.string.yourAutoPaymentWillNotCoverYourTotalScheduledCharges)
            AppConstants.AlertType.RATING_AND_REVIEW.value -> context.getString(R.string.letUsKnowHowWeAreDoing)
            AppConstants.AlertType.AR_PAYMENT_RETURN.value -> context.getString(R.string.yourPaymentIsReturned)
            AppConstants.AlertType.SCHEDULED_PAYMENT_RETURN.value -> context.getString(R.string.yourAutoPaymentIsAboutToExpire)
            AppConstants.AlertType.ROOMMATE_PAYMENT.value -> context.getString(R.string.aPaymentIsMadeByYourRoommate)
            AppConstants.AlertType.PAUSED_SCHEDULED_PAYMENT.value -> context.getString(R.string.yourConvenienceFeeHasBeenChangedAndNewTermsAndConditionsNeedToBeReviewedAndAccepted)
            AppConstants.AlertType.MOVE_IN_CHECKLIST.value -> context.getString(R.string.lblMoveInChecklistDesc)
            AppConstants.AlertType.MOVE_OUT_CHECKLIST.value -> context.getString(R.string.lblMoveOutChecklistDesc)
            AppConstants.AlertType.RELINK_PAYMENT_ACCOUNT.value -> context.getString(R.string.youHaveAPaymentAccountThatNeedsToBeRelinked)
            else -> ""
        }
    } ?: ""

    /**
     * This utility function is used to get alert default action title button.
     *
     * @param alertId
     *
     * @return String
     */
    fun getDefaultAlertActionTitleButton(context: Context?, alertId: Int?) = context?.let { context ->
        when (alertId) {
            // Each of the three maps covers its own set of alert types, so a type can have a
            // button text while its title or description is "". Adding a new AlertType means
            // adding it to every map where it should show text.
            AppConstants.AlertType.LATE_RENT.value -> context.getString(R.string.makeAPayment)
            AppConstants.AlertType.SIGN_LEASE.value -> context.getString(R.string.sign)
            AppConstants.AlertType.RENEWAL_OFFER.value -> context.getString(R.string.review)
            AppConstants.AlertType.INSPECTION.value -> context.getString(R.string.startInspectionLable)
            AppConstants.AlertType.ESIGN.value -> context.getString(R.string.sign)
            AppConstants.AlertType.PARCEL.value -> context.getString(R.string.seeDetails)
            AppConstants.AlertType.OPT_OUT_EMAIL_INVOICES.value -> context.getString(R.string.goPaperless)
            AppConstants.AlertType.OPT_IN_SMS.value -> context.getString(R.string.alertActionTitleUpdateSetting)
            AppConstants.AlertType.SCHEDULED_CHARGE.value -> context.getString(R.string.updateAutoPayment)
            AppConstants.AlertType.RATING_AND_REVIEW.value -> context.getString(R.string.startReview)
            AppConstants.AlertType.AR_PAYMENT_RETURN.value -> context.getString(R.string.reviewPayment)
            // AR_PAYMENT_RETURN, SCHEDULED_PAYMENT_RETURN and ROOMMATE_PAYMENT share
            // R.string.reviewPayment, so editing that string changes all three buttons. The same
            // holds for R.string.sign, which both SIGN_LEASE and ESIGN use.
            AppConstants.AlertType.SCHEDULED_PAYMENT_RETURN.value -> context.getString(R.string.reviewPayment)
            AppConstants.AlertType.ROOMMATE_PAYMENT.value -> context.getString(R.string.reviewPayment)
            AppConstants.AlertType.PAUSED_SCHEDULED_PAYMENT.value -> context.getString(R.string.reviewAndAccept)
            // Move-in and move-out share a single button string, while their descriptions differ.
            AppConstants.AlertType.MOVE_IN_CHECKLIST.value -> context.getString(R.string.lblMoveInOutChecklistActionButtonTitle)
            AppConstants.AlertType.MOVE_OUT_CHECKLIST.value -> context.getString(R.string.lblMoveInOutChecklistActionButtonTitle)
            AppConstants.AlertType.SCHEDULED_MOVEIN.value -> context.getString(R.string.lblScheduledMoveInActionButtonTitle)
            AppConstants.AlertType.RELINK_PAYMENT_ACCOUNT.value -> context.getString(R.string.relinkAccount)
            AppConstants.AlertType.PAYMENT_EXPIRED.value -> context.getString(R.string.dismiss)
            else -> ""
        }
    } ?: ""

    /**
     * Getting the user's default country code from the device.
     *
     * @return user's default country code, or "US" if it can't be read.
     */
    fun getDeviceCountryCode(): String {

        try {
            // The first entry is the user's top preferred locale. A locale with no region gives an
            // empty string, which is returned as is rather than falling back to "US".
            val countryCode = LocaleList.getDefault()[0].country
            printLogd(this, "getDeviceCountryCode: $countryCode")
            return countryCode
        } catch (e: Exception) {
            // Any exception while reading the locale list, including a missing first entry, yields
            // "US", so callers always get a non-null code.
            return "US"
        }
    }

}
