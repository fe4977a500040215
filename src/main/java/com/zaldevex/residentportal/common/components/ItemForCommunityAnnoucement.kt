/*
 * A dashboard row view for one community announcement. Its layout is inflated without a parent and
 * then added with match-parent size. setCommunityDashboardData sends the announcement's string
 * values to the views, and CommunityViewModel formats the date and description and decides whether
 * the item counts as pinned. The item icon depends on whether the announcement has a PDF or an
 * image URL. Public getters read the displayed text back from the views.
 */
package com.zaldevex.residentportal.common.components

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.databinding.ItemCommunityAnnouncementBinding
import com.zaldevex.residentportal.modules.community.phone.model.Announcement
import com.zaldevex.residentportal.modules.community.phone.viewmodel.CommunityViewModel
import com.zaldevex.residentportal.modules.entratamation.util.getLayoutInflater
import com.zaldevex.residentportal.utilities.CommonUtilityHelper

class ItemForCommunityAnnoucement : RelativeLayout {

    /**
     * This is public and mutable so outside code can reach the inflated views directly. init sets
     * it once.
     */
    var binding: ItemCommunityAnnouncementBinding? = null

    constructor(cContext: Context) : super(cContext) {
        init()
    }

    constructor(cContext: Context, cAttrs: AttributeSet) : super(cContext, cAttrs) {
        init(cAttrs)
    }

    private fun init(attrs: AttributeSet? = null, defStyleAttr: Int? = null) {
        val inflater = context.getLayoutInflater()
        // Inflating with a null parent drops the XML root's layout params, so addView supplies
        // match-parent width and height explicitly.
        binding = ItemCommunityAnnouncementBinding.inflate(inflater, null, false)
        addView(binding?.root, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT))
    }

    /**
     * For a null announcement, every value passed is null. setTitle and setDate then return early,
     * and setImage and setPinnedItem change nothing.
     */
    fun setCommunityDashboardData(announcement: Announcement?, viewModel: CommunityViewModel?) {
        setTitle(announcement?.getTitleStringValue())
        setDate(announcement?.getPublishedOnStringValue(), viewModel)
        setDescription(announcement?.getDescriptionStringValue(), viewModel)
        setTitle(announcement?.getTitleStringValue())
        setImage(announcement)
        setPinnedItem(announcement, viewModel)
    }

    private fun setTitle(strLabel: String?) {
        if (strLabel == null) return
        binding?.txtTitle?.text = strLabel
    }

    /**
     * The JvmName avoids a JVM signature clash between this property's getter and the explicit
     * getTitle function.
     */
    @get:JvmName("title") val title get() = getTitle()
    fun getTitle(): String {
        return binding?.txtTitle?.text.toString()
    }

    private fun setDate(strLabel: String?, viewModel: CommunityViewModel?) {
        if (strLabel == null) return
        // The raw published-on string is turned into display text by the view model. A null view
        // model sets the text to null.
        binding?.txtDate?.text = viewModel?.getStartDateTime(strLabel)
    }

    fun getDate(): String {
        return binding?.txtDate?.text.toString()
    }

    private fun setDescription(strLabel: String?, viewModel: CommunityViewModel?) {
        // An exception from any helper or view-model call ends the method, and the description
        // keeps whatever was set before it.
        try {
            // if description tag come null or empty, then further steps will be skip
            // in this case blank description will be shown
            if(CommonUtilityHelper.isStringNullOrEmpty(strLabel) || viewModel == null) return

            // description will be hidden if viewmodel return true
            if(viewModel.isStringNullOrEmpty(strLabel)) {
                // GONE also removes the view's space from the row layout.
                binding?.txtDescription?.setVisibility(View.GONE)
                return
            }

            // The view model converts the raw description into the form set on the text view.
            val htmlDescription = viewModel.getHtmlDescription(strLabel)
            if(htmlDescription != null) {
                binding?.txtDescription?.text = htmlDescription
            } else {
                binding?.txtDescription?.text = htmlDescription
            }
        } catch (e: Exception) {

        }
    }

    fun getDecription(): String {
        return binding?.txtDescription?.text.toString()
    }

    private fun setImage(announcement: Announcement?) {
        if(announcement == null) return

        // For example, an empty PDF URL with a non-empty image URL shows the camera icon. A PDF
        // URL, or no URLs at all, shows the blue view icon.
        if(CommonUtilityHelper.isStringNullOrEmpty(announcement.getTPdfUrlStringValue()) &&
            !CommonUtilityHelper.isStringNullOrEmpty(announcement.getImageUrlStringValue())) {
            binding?.imgIcon?.setImageResource(R.drawable.ic_camera)
        } else {
            binding?.imgIcon?.setImageResource(R.drawable.vector_view_blue)
        }
    }

    /**
     * The JvmName renames the property getter so it does not clash with the getView function
     * below.
     */
    @get:JvmName("view") val view get() = getView()
    fun getView(): TextView? {
        return binding?.txtView
    }

    /**
     * This is public so callers can apply the pinned look separately. The Boolean from the view
     * model must be exactly true, so null counts as not pinned.
     */
    fun setPinnedItem(announcement: Announcement?, viewModel: CommunityViewModel?) {
        if (viewModel != null && announcement != null &&
            viewModel.returnTrueIfAnnouncementIsPinned(announcement) == true
        ) {
            // Only the pinned case changes the background and pin icon; a non-pinned announcement
            // leaves both as they already are.
            binding?.clItemCommunityDashboard?.setBackgroundColor(
                ContextCompat.getColor(context, R.color.colorPinGreyBackground)
            )
            binding?.imgPins?.setVisibility(View.VISIBLE)
        }
    }
}
