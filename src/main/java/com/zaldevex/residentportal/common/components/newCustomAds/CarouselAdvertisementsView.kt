/*
 * Shows column ads in a swipeable pager with a dot indicator. The binding, pager adapter and
 * indicator are wired once in init. displayAdvertisements hands each new list to the adapter along
 * with a tap handler, and that handler routes a tapped ad by its adType either to a details bottom
 * sheet or to the browser.
 */
package com.zaldevex.residentportal.common.components.newCustomAds

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.fragment.app.FragmentManager

import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.common.components.newCustomAds.adapter.CustomAdsPagerAdapter
import com.zaldevex.residentportal.databinding.LayoutCarouselCustomAdsViewBinding
import com.zaldevex.residentportal.modules.advertisement.AdvertisementDetailsBottomSheetDialog
import com.zaldevex.residentportal.modules.advertisement.model.ColumnAd
import com.zaldevex.residentportal.utilities.CommonUtilityHelper

class CarouselAdvertisementsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Member Variables
     */

    private var viewBinding: LayoutCarouselCustomAdsViewBinding? =
        LayoutCarouselCustomAdsViewBinding.inflate(LayoutInflater.from(context))

    private var viewPagerAdapter: CustomAdsPagerAdapter? = CustomAdsPagerAdapter(context)

    init {
        addView(baseViewBinding.root)
        baseViewBinding.carouselViewPager.adapter = viewPagerAdapter
        // Errors while linking the dots to the pager are dropped, so the carousel still builds
        // without a working indicator.
        try { baseViewBinding.pageDotIndicator.setupWithViewPager(baseViewBinding.carouselViewPager) }
        catch (_: Exception) {}
    }

    /**
     * Base view binding
     */

    val baseViewBinding: LayoutCarouselCustomAdsViewBinding
        get() = viewBinding ?: LayoutCarouselCustomAdsViewBinding.inflate(LayoutInflater.from(context))

    /**
     * Public functions
     */

    /**
     * Display custom ad view
     */

    fun displayAdvertisements(fragmentManager: FragmentManager?, adsList: List<ColumnAd>?) {

        // A null list returns before the adapter is touched, so the earlier pages and the earlier
        // tap handler stay.
        if (adsList == null)
            return

        // Update and show tab view indicator if ad count is more than 1 (2+)
        baseViewBinding.pageDotIndicator.setVisibility(adsList.size > 1)

        // Update view pager adapter
        viewPagerAdapter?.updateAdvertisementsList(adsList) selectedAd@ { selectedAd ->
            try {
                // Type 1 opens the details sheet, type 2 opens linkUrl, and any other type does
                // nothing; an exception from either path is caught below and dropped.
                when (selectedAd.adType) {
                    1 -> {

                        // Fragment manager not found
                        fragmentManager ?: return@selectedAd

                        // Open custom ad info
                        val bottomSheetDialog = AdvertisementDetailsBottomSheetDialog.newInstance(selectedAd)
                        // Without a fragment manager a type 1 tap is ignored; otherwise the begun
                        // transaction is passed to showDialog to display the sheet.
                        fragmentManager.beginTransaction().apply { bottomSheetDialog.showDialog(this) }
                    }
                    2 -> CommonUtilityHelper.openUrlInBrowser(context, selectedAd.linkUrl)
                }
            }
            catch (ignored: Exception) {
                // Ignored
            }
        }
    }
}
