/*
 * Binds one Amenity to the large image card: title, description, image, rate and a
 * check-availability button that passes the amenity to the caller's lambda. The button label is
 * set first, then the later checks may override it in order. A future-lease restriction disables
 * and relabels it, and a chargeable amenity without resident pay or bypass workflow dims it,
 * relabels it and blanks the rate. The ellipsis toggle runs last with a 130-character limit, after
 * the description has been set.
 */
package com.zaldevex.residentportal.common.components.cardviews

import android.content.Context
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.modules.login.model.productpermission.ProductPermissionSetting
import com.zaldevex.residentportal.modules.reservableamenties.model.Amenity
import com.zaldevex.residentportal.utilities.CommonUtilityHelper

class ItemAllAmenityView(val cContext: Context) : BaseLargeImageCardViewItem(cContext) {


    fun setAllAmenityData(amenity: Amenity, onClick: (amenity: Amenity) -> Unit) {
        setTitle(amenity.amenityNameValue)
        setDescription(amenity.descriptionValue)
        setImage(amenity.imageUrlValue)
        setButtonTextAndPerformClick(R.string.lblCheckAvailability, {
            onClick(amenity)
        })
        setRate(getRateAccordingToAmenity(amenity))
        // This applies only when the amenity disallows future leases and the current lease is in
        // the future.
        if (!amenity.futureAllowedValue && CommonUtilityHelper.isLeaseStatusFuture()) {
            enableOrDisableButton(false)
            setButtonText(R.string.lblAvailableAfterMovein)
        }
        // A non-blank rate means the amenity has a price. If neither resident pay nor the bypass
        // payment workflow is on, it cannot be booked, so the rate is hidden and the button is
        // dimmed.
        var ispartialDisable =
            isResidentPayAndAmenityBypassWorkFlowBothDisable() && getRateAccordingToAmenity(amenity).isNotBlank()
        if (ispartialDisable) {
            setRate("")
            setButtonAlphaToDisabled()
            setButtonText(R.string.lblUnavailable)
        }
        handleDescriptionEllipsizeFunctionality(130)
    }


    private fun isResidentPayAndAmenityBypassWorkFlowBothDisable(): Boolean {
        return (!isResidentPayEnable() && !isAmenityBypassPaymentWorkflow())
    }

    private fun isResidentPayEnable(): Boolean {
        return ProductPermissionSetting.getInstance().isResidentPay
    }

    private fun isAmenityBypassPaymentWorkflow(): Boolean {
        return ProductPermissionSetting.getInstance().isAmenityBypassPaymentWorkflow
    }

    /**
     * The rate is empty when rateValue fails isValidString, is exactly "0", or when formatting
     * throws. For example, "25" with reserveByDay gives the formatted amount, a space and the
     * per-day string, while "0.00" is not equal to "0" and is still formatted.
     */
    private fun getRateAccordingToAmenity(amenity: Amenity): String {
        var rateText = ""
        try {
            if (amenity.rateValue.isValidString() && amenity.rateValue != "0") {
                rateText = CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                    amenity.rateValue, mContext
                ) + " " + getFrequency(amenity)
            }
        } catch (e: Exception) {
            // the rate stays empty when it cannot be formatted
        }
        return rateText
    }

    private fun getFrequency(amenity: Amenity): String {
        // Per-day takes precedence over per-half-hour, and per-hour is the fallback when neither
        // flag is set.
        return if (amenity.reserveByDayValue) cContext.getString(R.string.perDay) else if (amenity.reserveByHalfHourValue) cContext.getString(
            R.string.perHalfHour
        ) else cContext.getString(R.string.lblPerHour)
    }

}
