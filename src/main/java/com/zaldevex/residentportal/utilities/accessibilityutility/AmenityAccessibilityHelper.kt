package com.zaldevex.residentportal.utilities.accessibilityutility

import android.content.Context
import android.view.View

import com.google.android.material.tabs.TabLayout
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.components.BaseImageView
import com.zaldevex.residentportal.databinding.ItemAmenitiesBinding

object AmenityAccessibilityHelper {

    fun setAccessibilityForTabView(context: Context?, tablayout: TabLayout?) {
        context ?: return
        tablayout ?: return

        tablayout.getTabAt(0)?.let {
            val title = context.getString(R.string.lblAllAmenitiesOneOfTwo)
            CommonAccessibilityHelper.setAccessibilityForTabView(it, title)
        }

        tablayout.getTabAt(1)?.let {
            val title = context.getString(R.string.lblMyReservationTwoOfTwo)
            CommonAccessibilityHelper.setAccessibilityForTabView(it, title)
        }
    }

    fun setAccessibilityForCancelButton(context: Context?, baseImageView: BaseImageView?) {
        context ?: return
        baseImageView ?: return
        baseImageView.setContentDescriptionToView(context.getString(R.string.cancelReservation))
    }

    fun setAccessibilityForAvailabilityDescriptionItem(textWithLabelHorizontally: View?, strAvailability: String?) {
        textWithLabelHorizontally ?: return
        strAvailability.let {
            if (it.isNullOrBlank().not()) {
                textWithLabelHorizontally.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                textWithLabelHorizontally.contentDescription = it
            }
        }
    }

    fun setAccessibilityForAmenityItem(binding: ItemAmenitiesBinding?) {
        binding?.root?.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
    }

}
