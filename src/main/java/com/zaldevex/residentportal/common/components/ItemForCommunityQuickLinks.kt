/*
 * Builds a community quick-link tile by inflating ItemCommunityQuickLinkBinding into this
 * RelativeLayout when it is constructed, then restyles it on each call to
 * setCommunityDashboardData. That call sets the label from the CommunityViewModel and then picks
 * one of two looks. The FLEX_SPLIT_RENT_QUICK_LINK id gets a circular background and a text
 * wordmark. Every other id gets an icon, and its colours and image view depend on the build's
 * application id. Each call first undoes the other look's visibility and tint, so the same
 * instance can be rebound to different links.
 */
package com.zaldevex.residentportal.common.components

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.accessibility.AccessibilityEvent
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat

import com.zaldevex.residentportal.BuildConfig
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.ItemCommunityQuickLinkBinding
import com.zaldevex.residentportal.modules.community.phone.viewmodel.CommunityViewModel
import com.zaldevex.residentportal.modules.login.model.productpermission.QuickLink
import com.zaldevex.residentportal.utilities.accessibilityutility.CommunityFeedAccessibilityHelper
import com.zaldevex.residentportal.utilities.fontmanager.FontUtils

class ItemForCommunityQuickLinks : RelativeLayout {
    /**
     * Null until init runs from a constructor; every access uses safe calls, so anything called
     * before then does nothing.
     */
    private var mBinding: ItemCommunityQuickLinkBinding? = null

    constructor(cContext: Context) : super(cContext) {
        init()
    }

    constructor(cContext: Context, cAttrs: AttributeSet) : super(cContext, cAttrs) {
        init(cAttrs)
    }

    /**
     * Inflates with no parent and without attaching, so the root's size comes only from the
     * MATCH_PARENT params given to addView, which fill this layout both ways.
     */
    private fun init(attrs: AttributeSet? = null, defStyleAttr: Int? = null) {
        val binding = ItemCommunityQuickLinkBinding.inflate(LayoutInflater.from(context), null, false)
        mBinding = binding
        addView(
            mBinding?.root, LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            )
        )
    }

    fun setCommunityDashboardData(
        quickLink: QuickLink?,
        viewModel: CommunityViewModel?
    ) {
        // A null title leaves the previous label text in place, so a rebound tile can keep an
        // older link's title.
        setLabel(viewModel?.getQuickLinkTitleAccordingToModule(quickLink))
        // The flex link returns before any icon or application-id styling, so none of the tint,
        // colour or typeface changes below reach it.
        if (quickLink?.idValue == AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.FLEX_SPLIT_RENT_QUICK_LINK.value) {
            applyFlexQuickLinkAppearance()
            return
        }
        // Needed because a tile last bound to the flex link still has its wordmark shown, its icon
        // hidden and the circular background set.
        resetQuickLinkIconAppearance()
        val resId: Int? = viewModel?.getIconForCommunityLink(quickLink?.idValue)
        setImage(resId)
        // The branch is chosen by comparing the build's APPLICATION_ID with two package constants;
        // for example, a build whose id equals HALI_PACKAGE_NAME takes this branch and shows
        // imgIconForHali instead of imgIcon.
        if (AppConstants.HALI_PACKAGE_NAME == BuildConfig.APPLICATION_ID) {
            mBinding?.txtLabel?.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.colorBlueGeneric
                )
            )
            // Colour value 0 is fully transparent, so this removes the container background that
            // the reset above applied.
            mBinding?.llImageContainer?.setBackgroundColor(0)
            mBinding?.txtLabel?.typeface = FontUtils.getInterSemiBoldTypeFace(context)
            setImageForHali(resId)
        } else if (AppConstants.GREYSTAR_PACKAGE_NAME == BuildConfig.APPLICATION_ID) {
            mBinding?.txtLabel?.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.colorBlueGeneric
                )
            )
            // This tint stays on imgIcon until the next reset or flex call clears it.
            mBinding?.imgIcon?.setColorFilter(
                ContextCompat.getColor(
                    context,
                    R.color.gray4
                )
            )
        } else {
            setImage(resId)
        }
    }

    private fun applyFlexQuickLinkAppearance() {
        mBinding?.llImageContainer?.setBackgroundResource(R.drawable.flex_quick_link_circular_background)
        mBinding?.imgIcon?.visibility = GONE
        mBinding?.imgIconForHali?.visibility = GONE
        mBinding?.imgIcon?.clearColorFilter()
        mBinding?.txtFlexWordmark?.visibility = VISIBLE
        mBinding?.txtFlexWordmark?.text = context.getString(R.string.flex_quick_link_wordmark)
    }

    private fun resetQuickLinkIconAppearance() {
        mBinding?.txtFlexWordmark?.visibility = GONE
        mBinding?.imgIcon?.visibility = VISIBLE
        mBinding?.imgIcon?.clearColorFilter()
        mBinding?.llImageContainer?.setBackgroundResource(R.drawable.vector_quiclink_image_background)
    }


    private fun setLabel(strLabel: String?) {
        if (strLabel != null)
            mBinding?.txtLabel?.text = strLabel
    }

    /**
     * Exposes the same text as getLabel under the JVM getter name label.
     */
    @get:JvmName("label") val label get() = getLabel()
    /**
     * Because toString is called on a nullable value, this returns the text "null" rather than an
     * empty string when the binding or label view is missing.
     */
    fun getLabel(): String {
        return mBinding?.txtLabel?.text.toString()
    }

    fun getErrorMessage(): String {
        return mBinding?.txtError?.text.toString()
    }

    private fun setImage(imageId: Int?) {
        mBinding?.imgIcon?.visibility = VISIBLE
        mBinding?.imgIconForHali?.visibility = GONE
        if (imageId != null) {
            mBinding?.imgIcon?.setImageResource(imageId)
        }
    }

    private fun setImageForHali(imageId: Int?) {
        mBinding?.imgIconForHali?.visibility = VISIBLE
        mBinding?.imgIcon?.visibility = GONE
        if (imageId != null) {
            mBinding?.imgIconForHali?.setImageResource(imageId)
        }

    }

    private fun showOrHideErrorImage(isShow: Boolean) {
        if (isShow) {
            mBinding?.imgErrorIcon?.visibility = VISIBLE
        } else {
            mBinding?.imgErrorIcon?.visibility = GONE
        }

    }

    private fun showOrHideErrorText(isShow: Boolean) {
        if (isShow) {
            mBinding?.txtError?.visibility = VISIBLE
        } else {
            mBinding?.txtError?.visibility = GONE
        }

    }

    private fun setErrorMessage(strError: String?) {
        mBinding?.txtError?.text = strError
    }

    /**
     * Shows the error icon and text, keeps the previous message when strError is null, and
     * replaces the root's background with the error shape.
     */
    private fun showErrorState(strError: String?) {
        showOrHideErrorImage(true)
        showOrHideErrorText(true)
        if (strError != null) {
            setErrorMessage(strError)
        }
        setBackGround(
            ContextCompat.getDrawable(
                context,
                R.drawable.shape_base_edittext_error
            )
        )
    }

    private fun setBackGround(backgroundDrawable: Drawable?) {
        if (backgroundDrawable != null) {
            mBinding?.clItemCommunityDashboard?.background = backgroundDrawable
        }
    }

    /**
     * Hands this view to CommunityFeedAccessibilityHelper and returns true without calling super,
     * so the default filling of the event from this view and its children does not happen here.
     */
    override fun dispatchPopulateAccessibilityEvent(event: AccessibilityEvent): Boolean {
        CommunityFeedAccessibilityHelper.setQuickLinksItemAccessibilityholder(this)
        return true
    }
}
