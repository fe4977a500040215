/*
 * Fills a large card from an amenity: name, description, image, a check-availability action and,
 * when the amenity has a rate, a price. The steps run in a fixed order, and each later block can
 * override the action set earlier. The future-lease rule replaces the label with an after-move-in
 * message and disables the action. The payment-permission rule then clears the price and shows the
 * card as unavailable, so it wins whenever both rules apply.
 */
package com.zaldevex.residentportal.common.components.cardviews.reskin

import android.content.Context
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.modules.entratamation.util.getString
import com.zaldevex.residentportal.modules.login.model.productpermission.ProductPermissionSetting
import com.zaldevex.residentportal.modules.reservableamenties.model.Amenity
import com.zaldevex.residentportal.utilities.CommonUtilityHelper

class AmenityLargeCardComponentView(context: Context) : LargeCardComponentView(context) {
	/**
	 * Kept so the rate formatter and the frequency label can resolve strings and currency with the
	 * constructor context.
	 */
	private val mContext: Context = context

	fun setAmenityDataOnCard(
		amenityModel: Amenity?,
		onClickOfCheckAvailability: () -> Unit
	) {
		setTextViewTitle(amenityModel?.amenityNameValue)
		setTextViewDescription(amenityModel?.descriptionValue)
		setImageLargeCardComponent(amenityModel?.imageUrlValue)
		setTextViewActionText(context?.resources?.getString(R.string.lblCheckAvailability))
		// The listener is always attached, but it only calls back for a non-null model, so a card
		// bound to null shows the label and does nothing on click.
		getTextViewAction()?.setOnClickListener {
			if (amenityModel != null) {
				onClickOfCheckAvailability()
			}
		}
		if (amenityModel != null){
			setTextViewPrice(getRateAccordingToAmenity(amenityModel))
		}

		if (amenityModel != null && !amenityModel.futureAllowedValue && CommonUtilityHelper.isLeaseStatusFuture()) {
			setTextViewActionText(getString(R.string.lblAvailableAfterMovein))
			getTextViewAction()?.isClickable = false
			getTextViewAction()?.isEnabled = false
		}

		// Example: rate "25" gives a formatted amount plus the reservation label, which is not
		// blank, so the card turns unavailable; rate "0" or an invalid rate gives "", so the
		// action stays as set above.
		if (isResidentPayAndAmenityBypassWorkFlowBothDisable() && amenityModel?.let { getRateAccordingToAmenity(it).isNotBlank() } == true) {
			setTextViewPrice("")
			setTextViewActionText(getString(R.string.lblUnavailable))
			getTextViewAction()?.isClickable = false
			getTextViewAction()?.isEnabled = false
		}
	}

	private fun isResidentPayEnable(): Boolean {
		return ProductPermissionSetting.getInstance().isResidentPay
	}

	private fun isAmenityBypassPaymentWorkflow(): Boolean {
		return ProductPermissionSetting.getInstance().isAmenityBypassPaymentWorkflow
	}

	private fun isResidentPayAndAmenityBypassWorkFlowBothDisable(): Boolean {
		// Needs both permissions off; if either one is on, the card keeps its action.
		return isResidentPayEnable() == false && isAmenityBypassPaymentWorkflow() == false
	}

	/**
	 * Returns "" for an invalid rate, for exactly "0", or if formatting throws. A value such as
	 * "0.00" is not equal to "0" and is formatted as a price.
	 */
	private fun getRateAccordingToAmenity(amenity: Amenity): String {
		return try {
			if (amenity.rateValue.isValidString() && amenity.rateValue != "0") {
				CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(amenity.rateValue, mContext)+" "+getFrequency(amenity)
			} else {
				""
			}
		} catch (e: Exception) {
			""
		}
	}

	/**
	 * Returns the same localized label for every amenity.
	 */
	private fun getFrequency(amenity: Amenity): String {
		return mContext.getString(R.string.Reservation)
	}
}
