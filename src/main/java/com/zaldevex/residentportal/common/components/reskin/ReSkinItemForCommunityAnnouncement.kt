/*
 * Fills a large card with one announcement: the title, the published date in the location slot, an
 * HTML description, a banner image and, for pinned items, a brand-colored border and pin icon.
 * setCommunityDashboardData runs these steps in order and relies on the view model to format
 * dates, convert HTML and decide pinning. A null announcement or view model makes most steps leave
 * their views unchanged.
 */
package com.zaldevex.residentportal.common.components.reskin

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.View
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.components.cardviews.reskin.LargeCardComponentView
import com.zaldevex.residentportal.modules.community.phone.model.Announcement
import com.zaldevex.residentportal.modules.community.phone.viewmodel.CommunityViewModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.PreferenceHelper

/**
 * class:ReSkinItemForCommunityAnnouncement
 * Card that shows community announcement data and highlights pinned announcements.
 */

class ReSkinItemForCommunityAnnouncement(context: Context) :
    LargeCardComponentView(context) {


    fun setCommunityDashboardData(
        announcement: Announcement?,
        viewModel: CommunityViewModel?
    ) {
        setTextViewTitle(announcement?.getTitleStringValue())
        setDate(announcement?.getPublishedOnStringValue(), viewModel)
        setDescription(announcement?.getDescriptionStringValue(), viewModel)
        setImage(announcement)
        setPinnedItem(announcement, viewModel)

    }

    /**
     * An empty label or a missing view model returns before the visibility check, so the
     * description view keeps its previous state. Otherwise the view model's own empty check hides
     * the view, and a null HTML conversion sets the plain text to null; any exception is
     * swallowed.
     */
    private fun setDescription(strLabel: String?, viewModel: CommunityViewModel?) {
        try {
            if (CommonUtilityHelper.isStringNullOrEmpty(strLabel) || viewModel == null) {
                return
            }

            if (viewModel.isStringNullOrEmpty(strLabel)) {
                getTextViewDescription()?.visibility = View.GONE
            } else {
                strLabel?.let { description ->
                    viewModel.getHtmlDescription(description)?.let {
                        setTextViewDescriptionHtml(it)
                    } ?: setTextViewDescription(null)
                }
            }
        } catch (e: Exception) {
        }
    }

    private fun setImage(announcement: Announcement?) {
        announcement?.run {
            // The banner is shown only when there is no PDF URL and an image URL exists; a PDF
            // link or a missing image hides it.
            if (CommonUtilityHelper.isStringNullOrEmpty(this.getTPdfUrlStringValue()) && !CommonUtilityHelper.isStringNullOrEmpty(this.getImageUrlStringValue())) {
                setImageLargeCardComponent(getImageUrlStringValue())
            } else {
                getImageViewBanner()?.visibility = View.GONE
            }
        }
    }

    /**
     * setDate
     * This method set date to announcement textview location
     *
     * @param strLabel
     * @param viewModel
     */
    private fun setDate(strLabel: String?, viewModel: CommunityViewModel?) {
        // A null date leaves the location text unchanged, while a null view model sets it to null.
        strLabel?.let {
            setTextViewLocation(viewModel?.getStartDateTime(it))
        }
    }

    /**
     * setPinnedItem
     * This method set pinned icon and border on the particular view where required according to the given condition.
     * The colorFilter is set for the pinned icon item. Stroke width and color is set for card view.
     *
     * @param announcement
     * @param viewModel
     */
    fun setPinnedItem(announcement: Announcement?, viewModel: CommunityViewModel?) {
        // Styling is applied only when both arguments are non-null and the pin check returns
        // exactly true, which also covers a null result; unpinned items are left as they are.
        // Color.parseColor throws on an unparsable brand color, and the catch then skips every
        // remaining step, so the border or icon can end up partly applied.
        viewModel?.run {
            announcement?.run {
                if (returnTrueIfAnnouncementIsPinned(this) == true) {
                    try {
                        getParentCardView()?.run {
                            strokeColor = Color.parseColor(PreferenceHelper.getBrandingThemeColorSecondary())
                        }
                        getParentCardView()?.run {
                            // The label selects this card component's resources rather than those
                            // of the inner card view that receives the stroke width.
                            strokeWidth = this@ReSkinItemForCommunityAnnouncement.resources.getDimensionPixelSize(R.dimen.dp1)
                        }
                        getImagePinIcon()?.run {
                            visibility = View.VISIBLE
                        }
                        getImagePinIcon()?.run {
                            setColorFilter(
                                Color.parseColor(PreferenceHelper.getBrandingThemeColorSecondary()), PorterDuff.Mode.SRC_IN
                            )
                        }

                    } catch (e: Exception) {
                    }
                }
            }
        }
    }

}
