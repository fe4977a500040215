/*
 * Fills a small card from a reservation: amenity name, start date reformatted as a short day
 * label, and image. It shows a pending-approval tag only while the reservation awaits property
 * approval.
 */
package com.zaldevex.residentportal.common.components.cardviews.reskin

import android.content.Context
import android.view.View
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.modules.reservableamenties.model.Reservation
import com.zaldevex.residentportal.utilities.datetimehelper.DateTimeUtil

class AmenitySmallCardComponentView(context: Context) : SmallCardComponent(context) {

	fun setAmenityDataOnCard(amenityModel: Reservation?) {
		setTextViewTitle(amenityModel?.amenityNameValue)
		setTextViewDescription(getFormattedDate(amenityModel?.dateStartValue))
		setImageSmallCardComponent(amenityModel?.imageUrlValue)

		if(amenityModel?.isPendingPropertyApproval() == true){
			setGenericTagText(context.getString(R.string.lblPendingApproval))
		}else {
			// INVISIBLE, unlike GONE, keeps the tag's space, so the layout does not shift between
			// cards.
			getGenericTagView()?.visibility = View.INVISIBLE
		}
	}

	/**
	 * A null date gives "". Otherwise an ISO-8601 timestamp with offset becomes weekday, month
	 * abbreviation and two-digit day.
	 */
	private fun getFormattedDate(date: String?): String {
		return date?.let {
			DateTimeUtil.getFormattedDate(
				date,
				"yyyy-MM-dd'T'HH:mm:ssXXX",
				"EEE MMM dd",
			)
		}?:""
	}
}
