/*
 * Fills a small card from a classified listing: the image through an authenticated Glide URL, the
 * title, and the formatted amount in the description slot. The banner's accessibility flag depends
 * on the load outcome: true on success, false on failure, nothing when the load is cleared. If
 * building the request throws, the banner is hidden and the text fields are still set.
 */
package com.zaldevex.residentportal.common.components.cardviews.reskin

import android.content.Context
import android.view.View
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.zaldevex.residentportal.common.OnGlideImageCallback
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.modules.classifieds.phone.model.Classified
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.accessibilityutility.ClassifiedsAccessibilityHelper
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder

class ClassifiedSmallCardComponentView(context: Context) : SmallCardComponent(context) {

    fun setClassifiedDataOnCardView(model: Classified?) {
        model?.let { classified ->
            classified.defaultImageUrl.let {
                try {
                    // The token is read at bind time and sent as a bearer Authorization header on
                    // the image request.
                    val strToken = LiveDataHolder.getInstance().mAuthToken
                    val glideUrl: GlideUrl = GlideUrl(it, LazyHeaders.Builder()
                        .addHeader("Authorization", "Bearer $strToken")
                        .build())

                    setImageSmallCardComponent(it, glideUrl,
                        object : OnGlideImageCallback {
                            // A successful load marks the list item's image with the true flag.
                            override fun onResourceReady() {
                                ClassifiedsAccessibilityHelper.setAccessibilityToListItem(
                                    smallImageViewBanner,
                                    true,
                                    classified.titleOrEmpty
                                )
                            }

                            // A failed load uses the false flag, so the image is described
                            // differently when it is missing.
                            override fun onLoadFailed() {
                                ClassifiedsAccessibilityHelper.setAccessibilityToListItem(
                                    smallImageViewBanner,
                                    false,
                                    classified.titleOrEmpty
                                )
                            }

                            override fun onLoadCleared() {
                                // No code required
                            }
                        })
                } catch (e: Exception) {
                    // After printing, the banner is hidden, so a card whose request could not be
                    // built shows no empty image area.
                    e.printStackTrace()
                    hideSmallImageViewBanner()
                }
            }
            // model and classified are the same object here, so the text comes from the listing
            // that supplied the image.
            setTextViewTitle(model.titleOrEmpty)
            setClassifiedAmount(model.amountOrEmpty)
        }
    }

    private fun hideSmallImageViewBanner() {
        smallImageViewBanner?.visibility = View.GONE
    }

    /**
     * The description is set only when the input is a valid string and the formatted amount is not
     * blank. Otherwise it is not called, and the description keeps whatever it already held.
     */
    private fun setClassifiedAmount(strAmount: String?) {
        if (strAmount.isValidString()) {
            val amount = CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(strAmount, context)
            if (amount.isNotBlank()) {
                setTextViewDescription(amount)
            }
        }
    }

}
