/*
 * Shows one community quick link as a circular badge with a label, using a data-bound layout that
 * is inflated once and added to fill this RelativeLayout. setCommunityDashboardData first sets the
 * label from the view model. It then takes one of two paths. For the flex split-rent link id it
 * shows a text wordmark on a special background. For other ids it restores the standard circle,
 * sets the icon and styles it according to the build's application id.
 */
package com.zaldevex.residentportal.common.components.reskin

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.zaldevex.residentportal.BuildConfig
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.ItemCommunityNewQuickLinkBinding
import com.zaldevex.residentportal.modules.community.phone.viewmodel.CommunityViewModel
import com.zaldevex.residentportal.modules.login.model.productpermission.QuickLink
import com.zaldevex.residentportal.utilities.fontmanager.FontUtils

    class ReskinItemForCommunityQuickLinks : RelativeLayout {
    private var itemCommunityNewQuickLinks :ItemCommunityNewQuickLinkBinding ?= null

    constructor(cContext: Context): super(cContext)
    {
        init()
    }

    constructor(cContext: Context, cAttrs: AttributeSet) : super(cContext, cAttrs)
    {
        init(cAttrs)
    }

    private fun init(attrs: AttributeSet? = null, defStyleAttr: Int? = null)
    {
        // The layout is inflated with no parent and without attaching, so the match-parent params
        // given to addView below decide its size.
        val quickLinkBinding : ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(
            context), R.layout.item_community_new_quick_link, null, false)

        itemCommunityNewQuickLinks = quickLinkBinding as ItemCommunityNewQuickLinkBinding

        if (itemCommunityNewQuickLinks != null)
        {
            addView(itemCommunityNewQuickLinks!!.root,LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT))
        }

    }


    /**
     * Either argument may be null; the null-safe calls then leave the label or icon unchanged
     * instead of failing.
     */
    fun setCommunityDashboardData(quickLinkData: QuickLink?, communityViewmodel: CommunityViewModel?) {
        val label = communityViewmodel?.getQuickLinkTitleAccordingToModule(quickLinkData)
        setLabel(label)

        // The flex link returns early, so no icon is looked up and no package-specific styling is
        // applied to it.
        if (quickLinkData?.idValue == AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.FLEX_SPLIT_RENT_QUICK_LINK.value) {
            applyFlexQuickLinkAppearance()
            return
        }

        // This undoes the flex styling and any earlier tint, so a view first set for the flex link
        // can show an icon again.
        resetQuickLinkCircleAppearance()

        val icon = communityViewmodel?.getIconForCommunityLink(quickLinkData?.idValue)
        setImage(icon)

        // The styling is chosen by comparing the build's application id with known package names;
        // any other id just sets the icon again.
        if (AppConstants.Companion.HALI_PACKAGE_NAME == BuildConfig.APPLICATION_ID) {

            itemCommunityNewQuickLinks?.txtLabel?.setTextColor(ContextCompat.getColor(context, R.color.colorBlueGeneric))
            // A color value of 0 makes the image view's background transparent.
            itemCommunityNewQuickLinks?.imgCommunityQuickLink?.setBackgroundColor(0)
            itemCommunityNewQuickLinks?.txtLabel?.typeface = FontUtils.getInterSemiBoldTypeFace(context)
            setImageForHali(icon)
        } else if (AppConstants.Companion.GREYSTAR_PACKAGE_NAME == BuildConfig.APPLICATION_ID) {

            itemCommunityNewQuickLinks?.txtLabel?.setTextColor(ContextCompat.getColor(context, R.color.colorBlueGeneric))

            // Greystar builds tint the icon gray with a color filter; the next call's reset clears
            // that filter.
            itemCommunityNewQuickLinks?.imgCommunityQuickLink?.setColorFilter(
                ContextCompat.getColor(context, R.color.gray4)
            )
        } else {
            setImage(icon)
        }
    }

    private fun applyFlexQuickLinkAppearance() {
        itemCommunityNewQuickLinks?.llNewQuickLink?.setBackgroundResource(R.drawable.flex_quick_link_circular_background)
        // The icon is hidden here, and only setImage makes it visible again.
        itemCommunityNewQuickLinks?.imgCommunityQuickLink?.visibility = View.GONE
        itemCommunityNewQuickLinks?.imgCommunityQuickLink?.clearColorFilter()
        itemCommunityNewQuickLinks?.txtFlexWordmark?.visibility = View.VISIBLE
        itemCommunityNewQuickLinks?.txtFlexWordmark?.text = context.getString(R.string.flex_quick_link_wordmark)
    }

    private fun resetQuickLinkCircleAppearance() {
        itemCommunityNewQuickLinks?.llNewQuickLink?.setBackgroundResource(R.drawable.new_quick_link_circular_background)
        itemCommunityNewQuickLinks?.txtFlexWordmark?.visibility = View.GONE
        itemCommunityNewQuickLinks?.imgCommunityQuickLink?.clearColorFilter()
    }

    private fun setLabel(strLabel: String?)
    {
        // A null label keeps whatever text the view already shows.
        strLabel?.let { itemCommunityNewQuickLinks?.txtLabel?.setText(it) }

    }

    private fun setImage(imageId :Int?)
    {
      // Visibility is restored even when imageId is null, in which case the previous drawable
      // stays.
      itemCommunityNewQuickLinks?.imgCommunityQuickLink?.visibility = View.VISIBLE;
        imageId?.let { itemCommunityNewQuickLinks?.imgCommunityQuickLink?.setImageResource(it) }

    }

    private fun setImageForHali(imageId: Int?) {
        // This only hides the image view, leaving the Hali badge with its label and background.
        itemCommunityNewQuickLinks?.imgCommunityQuickLink?.visibility = View.GONE

    }
}
