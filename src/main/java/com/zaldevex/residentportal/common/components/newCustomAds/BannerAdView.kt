/*
 * Wraps a wide banner layout in a FrameLayout. The binding is inflated once with the view and
 * attached in init. displayBannerAd later loads the ad's wide banner image into it and makes the
 * whole banner open the ad's link in a browser.
 */
package com.zaldevex.residentportal.common.components.newCustomAds

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.zaldevex.residentportal.databinding.LayoutWideBannerAdBinding
import com.zaldevex.residentportal.modules.advertisement.model.BannerAd
import com.zaldevex.residentportal.utilities.CommonUtilityHelper

class BannerAdView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Member Variables
     */

    private var viewBinding: LayoutWideBannerAdBinding? =
        LayoutWideBannerAdBinding.inflate(LayoutInflater.from(context))

    init {
        // viewBinding is declared above this block, so it is already set here, and the getter
        // returns the same binding that later calls update.
        addView(baseViewBinding.root)
    }

    /**
     * Base view binding
     */

    val baseViewBinding: LayoutWideBannerAdBinding
        get() = viewBinding ?: LayoutWideBannerAdBinding.inflate(LayoutInflater.from(context))

    /**
     * Public functions
     */

    /**
     * Load data into banner ad view
     */

    fun displayBannerAd(bannerModel: BannerAd?) {

        // Validate banner data
        if (bannerModel == null)
            // A null model returns early and leaves any earlier image and click listener in place;
            // a non-null one replaces both.
            return

        // Show image
        CommonUtilityHelper.showImageFromUrl(bannerModel.wideBannerValue, baseViewBinding.imgAdImage)

        // Handle clicks
        baseViewBinding.root.setOnClickListener {
            CommonUtilityHelper.openUrlInBrowser(context, bannerModel.linkUrlValue)
        }
    }

}
