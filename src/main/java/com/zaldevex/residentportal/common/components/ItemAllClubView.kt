/*
 * Renders one club as a list row. The constructors inflate the item layout into this
 * RelativeLayout, and setClubData fills the image, name, created date, description and action
 * links from a Club. It asks ClubsViewModel which of the delete, leave, join and pending-approval
 * parts to show. Most setters hide their view first and show it again only when the data or flag
 * allows, so a row filled again does not keep text or links from an earlier club. Taps go out
 * through one shared callback as the clicked child's view id together with the club.
 */
package com.zaldevex.residentportal.common.components

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.request.transition.Transition
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.setTextWithLimit
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary
import com.zaldevex.residentportal.common.components.textview.TextViewRed
import com.zaldevex.residentportal.databinding.ItemAllClubLayoutBinding
import com.zaldevex.residentportal.modules.clubs.model.Club
import com.zaldevex.residentportal.modules.clubs.viewmodel.ClubsViewModel
import com.zaldevex.residentportal.utilities.GlideImageCallbacks
import com.zaldevex.residentportal.utilities.GlideImageLoader
import com.zaldevex.residentportal.utilities.accessibilityutility.ClubAccessibilityHelper

/**
 * Container for one club row; its content is the layout inflated in init, reached only through
 * binding.
 */
class ItemAllClubView : RelativeLayout {

    constructor(cContext: Context) : super(cContext) {
        mContext = cContext
        init()
    }

    constructor(cContext: Context, cAttrs: AttributeSet) : super(cContext, cAttrs) {
        mContext = cContext
        init()
    }

    /**
     * Set in both constructors before init runs, because init needs it for the LayoutInflater.
     */
    private lateinit var mContext: Context

    /**
     * Stays null until init inflates the layout; every getter reads it with ?., so a part that is
     * missing is skipped rather than crashing.
     */
    private var binding: ItemAllClubLayoutBinding? = null

    private fun init() {
        binding = ItemAllClubLayoutBinding
            .inflate(LayoutInflater.from(mContext), this, true)
    }

    /**
     * Fills every part of the row for one club. onClicks gets the id of the tapped child and the
     * same club, so the caller tells the actions apart by comparing the id with the ids from the
     * public link getters.
     */
    fun setClubData(
        club: Club?,
        viewModel: ClubsViewModel?,
        onClicks: ((viewId: Int?, club: Club) -> Unit)?,
    ) {
        // Any exception from a setter is swallowed and skips the setters after it; parts that were
        // already set keep their new state.
        try {
            // A null club returns before any setter runs, so the row keeps whatever it showed
            // before.
            if (club == null) return
            setImage(club.imageUrlValue, club.nameValue)
            setClubName(club.nameValue)
            // With a null viewModel the date string is null, so setClubCreatedDate leaves the date
            // hidden.
            setClubCreatedDate(viewModel?.getCreatedOnDateString(club.createdOnValue))
            setDescription(club.descriptionValue)
            // Each lambda captures this club, so a later call with another club attaches new
            // listeners that report the new club.
            setViewLink() { viewId -> onClicks?.invoke(viewId, club) }
            setMemberLink(club.clubMembers?.totalMember) { viewId -> onClicks?.invoke(viewId, club) }
            // The ?: false means a null viewModel hides the delete, leave and join actions and the
            // pending label.
            setDeleteClubLink(
                viewModel?.shouldShowDeleteClubButton(club.createdByUserValue, club.awaitingApprovalValue) ?: false
            ) { viewId -> onClicks?.invoke(viewId, club) }
            setLeaveClubLink(
                viewModel?.shouldShowLeaveClubButton(club.userIsMemberValue, club.createdByUserValue, club.awaitingApprovalValue) ?: false
            ) { viewId -> onClicks?.invoke(viewId, club) }
            setJoinButtonView(
                viewModel?.shouldShowJoinClubButton(club.userIsMemberValue) ?: false
            ) { viewId -> onClicks?.invoke(viewId, club) }
            setPendingPropertyApproval(
                viewModel?.shouldShowPendingPropertyApproval(
                    club.awaitingApprovalValue, club.createdByUserValue
                ) ?: false
            )
            // Called with false, so the report link and its second action row are always hidden
            // here and no report listener is attached.
            setReportLink(false) { _ -> onClicks?.invoke(id, club) }

        } catch (e: Exception) { }
    }

    /**
     * Loads the image as a bitmap through Glide, passing the placeholder drawable. The
     * accessibility text follows the outcome: true with the club name once an image arrives, false
     * when loading fails.
     */
    private fun setImage(strImageUrl: String?, strClubName: String?) {
        try {
            mContext.let {
                GlideImageLoader().loadAndFetchBitmapImage(
                    context, strImageUrl, object : GlideImageCallbacks {
                        // On failure the placeholder drawable is shown and the item is marked as
                        // having no loaded image for accessibility.
                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            ClubAccessibilityHelper.setAccessibilityToListItem(getImageViewView(), false, strClubName)
                            getImageViewView()?.setImageResource(R.drawable.ic_placeholder)
                        }
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            ClubAccessibilityHelper.setAccessibilityToListItem(getImageViewView(), true, strClubName)
                            getImageViewView()?.setImageBitmap(resource)
                        }
                        // Nothing is done when Glide clears the load, so the last bitmap or
                        // placeholder stays on screen.
                        override fun onLoadCleared(placeholder: Drawable?) { }
                    }, R.drawable.ic_placeholder
                )
            }
        } catch (ex: Exception) {
            // Loader errors are only logged; the image view keeps its previous content.
            printLoge(this, ex.message.toString())
        }
    }

    private fun setClubName(strClubName: String?) {
        // Hidden first so a row with a blank name does not show the name from a previous club.
        getClubNameTextView()?.setVisibility(false)
        if (strClubName.isValidString()) {
            getClubNameTextView()?.text = strClubName
            getClubNameTextView()?.setVisibility(true)
        }
    }

    private fun setClubCreatedDate(strCreatedDate: String?) {
        getClubCreatedDateTextView()?.setVisibility(false)
        if (strCreatedDate.isValidString() && mContext != null) {
            // The date is placed into the R.string.created format resource rather than shown raw.
            getClubCreatedDateTextView()?.text = mContext?.getString(R.string.created, strCreatedDate)
            getClubCreatedDateTextView()?.setVisibility(true)
        }
    }

    private fun setDescription(strDescription: String?) {
        getClubDescriptionTextView()?.setVisibility(false)
        if (strDescription.isValidString()) {
            getClubDescriptionTextView()?.setVisibility(true)
            // The description is passed to setTextWithLimit with a limit of 50.
            getClubDescriptionTextView()?.setTextWithLimit(strDescription, 50)
        }
    }

    private fun setViewLink(onClicks: (viewId: Int?) -> Unit) {
        // The view link has no condition and is shown on every row.
        getViewLinkView()?.setVisibility(true)
        getViewLinkView()?.setImageAndText(R.drawable.ic_code_viewed, mContext?.getString(R.string.view)) {
            onClicks(getViewLinkView()?.id)
        }
    }

    private fun setMemberLink(strMemberCount: String?, onClicks: (viewId: Int?) -> Unit) {
        getMemberLinkView()?.setVisibility(false)
        // A null or invalid member count hides the members link and attaches no listener.
        if (strMemberCount.isValidString()) {
            getMemberLinkView()?.setVisibility(true)
            // The count is trimmed before display, so " 12 " shows as "12".
            getMemberLinkView()?.setImageAndText(R.drawable.vector_people, strMemberCount?.trim()) {
                onClicks(getMemberLinkView()?.id)
            }
        } else return
    }

    /**
     * Shown only when the view model allows it. The listener reports this link's own view id,
     * which the caller matches against getLeaveClubLinkView.
     */
    private fun setLeaveClubLink(shouldShow: Boolean, onClicks: (viewId: Int?) -> Unit) {
        getLeaveClubLinkView()?.setVisibility(false)
        if (shouldShow) {
            getLeaveClubLinkView()?.setVisibility(true)
            getLeaveClubLinkView()?.setImageAndText(R.drawable.vector_no_person, mContext?.getString(R.string.leaveClub)) {
                onClicks(getLeaveClubLinkView()?.id)
            }
        }
    }

    private fun setDeleteClubLink(shouldShow: Boolean, onClicks: (viewId: Int?) -> Unit) {
        getDeleteClubLinkView()?.setVisibility(false)
        if (shouldShow) {
            getDeleteClubLinkView()?.setVisibility(true)
            getDeleteClubLinkView()?.setImageAndText(R.drawable.vector_delete, mContext?.getString(R.string.deleteClub)) {
                onClicks(getDeleteClubLinkView()?.id)
            }
        }
    }

    private fun setReportLink(shouldShow: Boolean, onClicks: (viewId: Int?) -> Unit) {
        // The whole second action row is hidden together with the report link, so the empty row
        // takes no space when reporting is off.
        getLinearLayoutActionButtonSecondRowView()?.setVisibility(false)
        getReportLinkView()?.setVisibility(false)
        if (shouldShow) {
            getLinearLayoutActionButtonSecondRowView()?.setVisibility(true)
            getReportLinkView()?.setVisibility(true)
            getReportLinkView()?.setImageAndText(R.drawable.vector_flag, mContext?.getString(R.string.report)) {
                onClicks(getReportLinkView()?.id)
            }
        }
    }

    /**
     * The join button shows the joinClub string and reports its own id when tapped. It stays
     * hidden when shouldShow is false.
     */
    private fun setJoinButtonView(shouldShow: Boolean, onClicks: (viewId: Int?) -> Unit) {
        getJoinButtonView()?.setVisibility(false)
        if (shouldShow) {
            getJoinButtonView()?.setVisibility(true)
            getJoinButtonView()?.text = mContext?.getString(R.string.joinClub)
            getJoinButtonView()?.setOnClickListener { _ ->
                onClicks(getJoinButtonView()?.id)
            }
        }
    }

    private fun setCreateEventButtonView(shouldShow: Boolean, onClicks: (viewId: Int?) -> Unit) {
        getJoinButtonView()?.setVisibility(false)
        if (shouldShow) {
            getCreateEventButtonView()?.setVisibility(true)
            getJoinButtonView()?.text = mContext?.getString(R.string.createEvent)
            getCreateEventButtonView()?.setOnClickListener { _ ->
                onClicks(getCreateEventButtonView()?.id)
            }
        }
    }

    private fun setPendingPropertyApproval(shouldShow: Boolean) {
        // The pending-approval label's visibility mirrors the flag directly, with no text set
        // here.
        getPendingPropertyApprovalTextView()?.setVisibility(shouldShow)
    }

    private fun getConstraintRootView(): ConstraintLayout? {
        return binding?.clRootItemAllClub
    }

    private fun getImageViewView(): AppCompatImageView? {
        return binding?.imgAllClub
    }

    private fun getClubNameTextView(): TextViewBlackPrimary? {
        return binding?.txtClubNameAllClub
    }

    private fun getClubCreatedDateTextView(): TextViewBlackPrimary? {
        return binding?.txtCreatedOnAllClub
    }

    private fun getClubDescriptionTextView(): TextViewBlackPrimary? {
        return binding?.txtDescriptionAllClub
    }

    /**
     * Public so that outside code can read the ids of the action links and match them against the
     * viewId passed to onClicks.
     */
    fun getViewLinkView(): LinkTextWithImageView? {
        return binding?.viewLinkAllClub
    }

    fun getMemberLinkView(): LinkTextWithImageView? {
        return binding?.membersLinkAllClub
    }

    fun getLeaveClubLinkView(): LinkTextWithImageView? {
        return binding?.leaveClubLinkAllClub
    }

    fun getDeleteClubLinkView(): LinkTextWithImageView? {
        return binding?.deleteClubLinkAllClub
    }

    fun getReportLinkView(): LinkTextWithImageView? {
        return binding?.reportLinkAllClub
    }

    private fun getJoinButtonView(): MidSmallMiniButtonView? {
        return binding?.btnJoinAllClubs
    }

    private fun getCreateEventButtonView(): MidSmallMiniButtonView? {
        return binding?.btnCreateEventAllClubs
    }

    private fun getPendingPropertyApprovalTextView(): TextViewRed? {
        return binding?.txtPendingPropertyApprovalAllClubs
    }

    private fun getLinearLayoutActionButtonSecondRowView(): LinearLayout? {
        return binding?.llActionButtonSecondRowAllClub
    }

}
