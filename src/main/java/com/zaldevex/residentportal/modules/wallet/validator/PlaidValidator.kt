package com.zaldevex.residentportal.modules.wallet.validator

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.modules.entratamation.util.getString
import com.zaldevex.residentportal.modules.wallet.model.PaymentMethodResponseModel
import com.zaldevex.residentportal.modules.wallet.model.PlaidAccountStatus
import com.zaldevex.residentportal.utilities.PlaidErrorHelper
import com.zaldevex.residentportal.utilities.ofachelper.OFACHelper

/**
 *Class is used to perform the validation and
 * to determine the specific plaid error state based on the validation
 */
class PlaidValidator(private val paymentMethodResponseModel: PaymentMethodResponseModel? = null) {

    /**
     * Check if Plaid Account is Deleted or Obsolete
     */
    private fun isPlaidAccountDeletedOrObsolete(): Boolean {
        val bankInfo = paymentMethodResponseModel?.bankInfo ?: return false

        val plaidVerificationStatusValue = bankInfo.plaidVerificationStatusValue
        if (plaidVerificationStatusValue.isValidString()) {
            plaidVerificationStatusValue?.let {
                // Matched ignoring case, unlike the pending-manual check below, which needs an
                // exact match.
                if (it.equals(
                        AppConstants.PLAID_VERIFICATION_STATUS.ACCOUNT_DELETED_OR_OBSOLETE_STATUS.value,
                        true
                    )
                ) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Check if E-Check needs to be disabled for Plaid (pending automatic verification)
     */
    private fun isNeedToDisableECheckForPlaid(): Boolean {
        // A null model, bankInfo or flag counts as not pending.
        return paymentMethodResponseModel?.bankInfo?.isPendingAutomaticVerification ?: false
    }

    /**
     * Check using Plaid Verification Status and return true if Plaid status is Pending Manual
     * Verification or else return false
     */
    private fun isStatusPendingManualVerification(): Boolean {
        if (paymentMethodResponseModel?.bankInfo == null) return false
        // Exact, case-sensitive comparison against the constant.
        return if (paymentMethodResponseModel?.bankInfo?.plaidVerificationStatusValue == AppConstants.PLAID_VERIFICATION_STATUS.PENDING_MANUAL_VERIFICATION.value) {
            true
        } else false
    }

    /**
     * Used to check if Plaid Account needs to be relinked
     */
    private fun isCheckIfRelinkNeeded(): Boolean {
        // A null model, bankInfo or flag means no relink.
        return paymentMethodResponseModel?.bankInfo?.isRelinkNeeded ?: false
    }

    /**
     * Check using Plaid Verification Status and Error Code if Plaid TooManyAttempt Error
     * exists or not
     */
    private fun isPlaidTooManyAttemptError(): Boolean {
        // True only when the status is MANUALLY_VERIFIED and the item error code is
        // TOO_MANY_VERIFICATION_ATTEMPTS. Any missing piece gives false.
        return if (paymentMethodResponseModel?.bankInfo == null) false
        else paymentMethodResponseModel.bankInfo?.plaidVerificationStatusValue != null
            && paymentMethodResponseModel.bankInfo?.plaidVerificationStatusValue == AppConstants.PLAID_VERIFICATION_STATUS.MANUALLY_VERIFIED.value
            && (paymentMethodResponseModel.bankInfo?.plaidItemError != null)
            && paymentMethodResponseModel.bankInfo?.plaidItemError?.errorCode != null
            && paymentMethodResponseModel.bankInfo?.plaidItemError?.errorCode == AppConstants.TOO_MANY_VERIFICATION_ATTEMPTS

    }

    /**
     * Check using Plaid and based on the Error Type and Error Code determine if
     * account cannot be verified Error Message needs to be displayed or not
     */
    fun isNeedToShowAccountCannotBeVerifiedError(): Boolean {
        if (paymentMethodResponseModel?.bankInfo == null) return false
        // Without an item error there is nothing to classify, so no message is shown.
        val plaidItemError = paymentMethodResponseModel.bankInfo?.plaidItemError ?: return false

        return PlaidErrorHelper(null).showAccountCannotBeVerifiedError(
            plaidItemError.errorTypeValue,
            plaidItemError.errorCodeValue
        )
    }

    /**
     * Check using OFACHelper if OFAC warning needs to be displayed or not
     */
    fun isNeedToShowOFACWarning(): Boolean {
        // Receives the whole model as given, not just bankInfo.
        return OFACHelper.returnTrueToShowOFACWarning(paymentMethodResponseModel)
    }

    /**
     * Check Plaid Verification Status if Plaid Status is Instant Auth Verification
     * return true or else return false
     */
    private fun isInstantAuthVerificationStatus(): Boolean {
        return paymentMethodResponseModel?.bankInfo?.plaidVerificationStatus.toString() == AppConstants.PLAID_VERIFICATION_STATUS.INSTANT_AUTH_VERIFICATION_STATUS.value
    }
    /**
     * This performs all Plaid Validation and returns a [PlaidAccountStatus]
     * which provides a specific plaid error
     */
    fun getPlaidStatus(): PlaidAccountStatus {
        // A missing model or missing bankInfo always yields UNKNOWN, before any flag is read.
        return if (paymentMethodResponseModel?.bankInfo != null) {
            // The first matching check wins, so this order sets priority. The flex-disable flag is
            // only consulted when bankInfo is present.
            if (paymentMethodResponseModel.disableFlexPaymentAccountBooleanValue) PlaidAccountStatus.DISABLE_FLEX_ACCOUNT
            else if (isPlaidAccountDeletedOrObsolete()) PlaidAccountStatus.ACCOUNT_DELETED_OR_OBSOLETE
            else if (isNeedToDisableECheckForPlaid()) PlaidAccountStatus.PENDING_AUTOMATIC_VERIFICATION
            else if (isStatusPendingManualVerification()) PlaidAccountStatus.PENDING_MANUAL_VERIFICATION
            else if (isCheckIfRelinkNeeded()) PlaidAccountStatus.RELINK
            else if (isPlaidTooManyAttemptError()) PlaidAccountStatus.TOO_MANY_ATTEMPT
            else if (isNeedToShowAccountCannotBeVerifiedError()) PlaidAccountStatus.ACCOUNT_NOT_VERIFIED
            else if (isNeedToShowOFACWarning()) PlaidAccountStatus.OFAC_WARNING
            else PlaidAccountStatus.UNKNOWN
        } else PlaidAccountStatus.UNKNOWN

    }

    /**
     * Determine the Plaid Short Message based on the reason of the payment method
     */
    fun getPlaidShortMessageBasedOnReason(): String {
        // A null reason becomes empty, matches no phrase and falls through to lblUnavailable.
        val reason = paymentMethodResponseModel?.reasonStringValue ?: ""
        // Phrases match as substrings, ignoring case, and the first hit wins. A reason holding
        // several phrases gets the earliest listed label.
        return when {
            reason.contains("This Card is expired", true) -> getString(R.string.lblExpired)
            reason.contains("Account needs to be relinked", true) -> getString(R.string.relinkAccount)
            reason.contains("Invalid Account Number", true) -> getString(R.string.lblInvalidAccountNumber)
            reason.contains("This account cannot be verified", true) -> getString(R.string.lblVerificationExpired)
            // Maps to the same label as the fallback.
            reason.contains("Pending Micro-deposit Confirmation", true) -> getString(R.string.lblUnavailable)
            reason.contains("Max Payment Limit", true) -> getString(R.string.lblLimitExceeded)
            else -> getString(R.string.lblUnavailable)
        }
    }

}
