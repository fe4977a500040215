/*
 * Banner view that inflates its layout in every constructor and opens a fixed web page in the
 * browser when tapped. setHBBannerColor is a separate call that restyles the banner afterwards: it
 * gives it a rounded coloured background, changes the title and shows an extra text view.
 */
package com.zaldevex.residentportal.common.components.homebody

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.HomebodyPolicyBannerBinding
import com.zaldevex.residentportal.utilities.CommonUtilityHelper

class HomebodyPolicyBanner : RelativeLayout {
    /**
     * Set once in init; every later access is null-safe.
     */
    private var mBinding: HomebodyPolicyBannerBinding? = null

    constructor(cContext: Context) : super(cContext) {
        init(null, null)
    }

    constructor(cContext: Context, cAttrs: AttributeSet) : super(cContext, cAttrs) {
        init(cAttrs, null)
    }

    constructor(cContext: Context, cAttrs: AttributeSet, cDefStyleAttr: Int) : super(
        cContext,
        cAttrs,
        cDefStyleAttr
    ) {
        init(cAttrs, cDefStyleAttr)
    }

    private fun init(cAttrs: AttributeSet?, cDefStyleAttr: Int?) {
        // The layout is inflated with no parent and not attached, so addView below supplies its
        // layout params.
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.homebody_policy_banner, null, false
        )
        // Any failure while opening the browser is caught and ignored, so a tap that cannot open
        // the page does nothing.
        mBinding?.clHBBannerRootLayout?.setOnClickListener {
            try {
                CommonUtilityHelper.openUrlInBrowser(
                    this.context,
                    "https://www.rentersinsurance.example"
                )
            } catch (e: Exception) {
            }
        }
        // The inflated root fills the banner's width and wraps its content height.
        addView(
            mBinding?.root, LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
        )
    }

    /**
     * Nothing in this class calls this method, so the owner must invoke it. The corner radius is
     * 16 dp converted to pixels. If any step throws, the steps already applied stay in place.
     */
    fun setHBBannerColor() {
        try {
            val descriptionBoxBackgroundDrawable = GradientDrawable()
            descriptionBoxBackgroundDrawable.cornerRadius =
                CommonUtilityHelper.dpToPx(context, AppConstants.INT_16)
            descriptionBoxBackgroundDrawable.setColor(
                ContextCompat.getColor(
                    context, R.color
                        .activePolicyStatusBackgroundColor
                )
            )
            mBinding?.clHBBannerRootLayout?.background = descriptionBoxBackgroundDrawable
            mBinding?.txtHBTitle?.setText(R.string.lblNonHBBanner)
            mBinding?.HBTextview?.visibility = VISIBLE
        } catch (e: Exception) {

        }
    }
}
