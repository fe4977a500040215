/*
 * Fills a large card from a club: image with accessibility, name, description and a join-club
 * action that calls the supplied callback. A null club returns early and leaves the card as it
 * was. Any exception is caught without reporting, so a failure partway through leaves the fields
 * set so far. The image's accessibility flag is true on a successful load and false on a failed
 * one.
 */
package com.zaldevex.residentportal.common.components.cardviews.reskin

import android.content.Context
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.OnGlideImageCallback
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.modules.clubs.model.Club
import com.zaldevex.residentportal.utilities.accessibilityutility.ClubAccessibilityHelper

class ClubLargeCardComponent(context: Context) : LargeCardComponentView(context) {

	fun setClubDataOnCard(club: Club?, onClubJoin: () -> Unit) {
		try {
			// The early return sits inside the try, so a null club skips every setter.
			if (club == null) return
			setImageClubWithAccessibility(club.imageUrlValue, club.nameValue)
			setTextViewTitle(club.nameValue)
			setTextViewDescription(club.descriptionValue)

			setTextViewActionText(context?.resources?.getString(R.string.joinClub))
			// Every click calls onClubJoin, with no state check here.
			getTextViewAction()?.setOnClickListener {
				onClubJoin()
			}
		} catch (e: Exception) {
		}
	}

	private fun setImageClubWithAccessibility(strImageUrl: String?, strClubName: String?) {
		try {
			// The load is started only while a context is attached.
			if (context != null) {
				setImageLargeCardComponent(
					strImageUrl,
					object : OnGlideImageCallback {
						override fun onResourceReady() {
							ClubAccessibilityHelper.setAccessibilityToListItem(
								imageViewBanner,
								true,
								strClubName
							)
						}

						override fun onLoadFailed() {
							ClubAccessibilityHelper.setAccessibilityToListItem(
								imageViewBanner,
								false,
								strClubName
							)
						}

						override fun onLoadCleared() {

						}
					}
				)
			}
		} catch (e: Exception) {
			// Image-setup failures are logged with printLoge, not rethrown, so the text fields are
			// still set.
			printLoge(this, e.message.toString())
		}
	}
}
