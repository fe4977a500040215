/*
 * Fills a large card from a classified listing. The image is loaded through Glide with a
 * bearer-token header, and once the load settles the banner gets its accessibility description.
 * Title, description, a currency-formatted price, a message-seller label and the category in the
 * location slot follow. Clicks on the action are wired separately through
 * setOnClickOfContactSeller. A null classified leaves the card untouched.
 */
package com.zaldevex.residentportal.common.components.cardviews.reskin

import android.content.Context
import android.view.View
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.OnGlideImageCallback
import com.zaldevex.residentportal.modules.classifieds.phone.model.Classified
import com.zaldevex.residentportal.utilities.accessibilityutility.ClassifiedsAccessibilityHelper
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder

class ClassifiedLargeCardComponentView(context: Context) : LargeCardComponentView(context) {

	fun setClassifiedDataOnCardView(classified: Classified?) {
		classified?.let {
			try {
				// The token is read from the shared holder each time the card is bound, so the
				// request carries whatever token is current at that moment.
				val strToken = LiveDataHolder.getInstance().mAuthToken
				val headers = LazyHeaders.Builder()
					.addHeader("Authorization", "Bearer $strToken")
					.build()
				// An empty URL hides the banner instead of starting a load.
				if (classified.defaultImageUrl.isNotEmpty()) {
					val glideUrl: GlideUrl = GlideUrl(classified.defaultImageUrl, headers)
					setImageLargeCardComponent(classified.defaultImageUrl,
						glideUrl,
							object : OnGlideImageCallback {
								override fun onLoadCleared() {
									createImageViewAccessibility(classified)
								}

								override fun onLoadFailed() {
									createImageViewAccessibility(classified)
								}

								override fun onResourceReady() {
									createImageViewAccessibility(classified)
								}
							})
				} else {
					getImageViewBanner()?.visibility = View.GONE
				}
			} catch (e: Exception) {
				// An image-setup failure is only printed. The text setters below sit outside the
				// try, so the rest of the card is still filled.
				e.printStackTrace()
			}
			changeGuidelinePercentage(0.55f)
			setTextViewTitle(classified.titleOrEmpty)
			setTextViewDescription(classified.descriptionOrEmpty)
			setTextViewPriceAmountBasedOnCurrency(classified.amountOrEmpty)
			setTextViewActionText(context?.resources?.getString(R.string.lblMessageSeller))
			getTextViewDateTime()?.visibility = View.VISIBLE
			setTextViewLocation(classified.categoryOrEmpty)
		}
	}

	private fun createImageViewAccessibility(classified: Classified?) {
		ClassifiedsAccessibilityHelper.setAccessibilityToListItem(
			getImageViewBanner(),
			false,
			classified?.titleOrEmpty
		)
	}

	/**
	 * Replaces any earlier listener on the action view. Passing null clears it.
	 */
	fun setOnClickOfContactSeller(callback: OnClickListener?) {
		getTextViewAction()?.setOnClickListener(callback)
	}
}
