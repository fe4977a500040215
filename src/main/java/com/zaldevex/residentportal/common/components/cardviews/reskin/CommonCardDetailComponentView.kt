/*
 * Fills a detail card (title, creator, date, location, comment, description, attendee list,
 * icon-label row and tag) from values the caller supplies. Every child view is reached through a
 * getter that walks the inherited mLayoutCommonDetailReSkinBinding on each access, so if the
 * binding or a nested layout is null the getter yields null and the setter does nothing. Most
 * setters first check their input with isValidString or an emptiness test and return early when it
 * fails, leaving earlier text and visibility untouched. Callers fill each section through its own
 * setter after construction; setDescriptionWebView hides the plain description text, so text set
 * there afterwards is not visible.
 */
package com.zaldevex.residentportal.common.components.cardviews.reskin

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.isNotNull
import com.zaldevex.residentportal.common.setImage
import com.zaldevex.residentportal.common.setTintColorImageView
import com.zaldevex.residentportal.common.showHideViewBaseOnFlag
import com.zaldevex.residentportal.common.OnGlideImageCallback
import com.zaldevex.residentportal.common.components.ReSkinFavoriteToggleButton
import com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView
import com.zaldevex.residentportal.modules.entratamation.util.showView
import com.zaldevex.residentportal.utilities.PreferenceHelper

class CommonCardDetailComponentView : BaseCommonCardDetailComponentView {
    /**
     * The init block runs after the superclass constructor returns, so it sees whatever binding
     * the base class has set up by then. Color.parseColor throws IllegalArgumentException if the
     * stored branding value is not a parseable colour string. Only these three icons are filtered;
     * iconImageView in the icon-label row stays untinted.
     */
    init {
        // Tint the detail icons with the branding secondary colour
        val colorSecondary = Color.parseColor(PreferenceHelper.brandingThemeColorSecondary)
        locationIconImageView?.setColorFilter(colorSecondary, PorterDuff.Mode.SRC_IN)
        dateAndTimeIconImageView?.setColorFilter(colorSecondary, PorterDuff.Mode.SRC_IN)
        commentIconImageView?.setColorFilter(colorSecondary, PorterDuff.Mode.SRC_IN)
    }
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
            context,
            attrs,
            defStyleAttr
    )

    /**
     * The URL and optional load callback go straight to the setImage extension without a validity
     * check; nothing happens when the banner view is absent.
     */
    override fun setCommonDetailImage(url: String?, mOnGlideImageCallback: OnGlideImageCallback?) {
        detailBannerImageView?.run { setImage(url, mOnGlideImageCallback = mOnGlideImageCallback) }
    }


    /**
     * Only a valid title reaches the view, through showHideViewBaseOnFlag(true) and a lambda that
     * writes the text. An invalid title leaves the view as it was rather than hiding it.
     */
    override fun setTitle(title: String?) {
        if (title.isValidString()) {
            detailTitleTextView?.let {
                it.showHideViewBaseOnFlag(true) { view ->
                    view.setText(title)
                }
            }

        } else {
            return
        }
    }

    /**
     * Same pattern as setTitle: an invalid value leaves the creator view unchanged.
     */
    override fun setDetailCreatedBy(createdBy: String?) {
        if (createdBy.isValidString()) {
            detailCreatedByTextView?.let {
                it.showHideViewBaseOnFlag(true) { view ->
                    view.setText(createdBy)
                }
            }

        } else {
            return
        }
    }

    /**
     * The date icon is switched to VISIBLE inside the same lambda that writes the text, so the
     * icon is tied to a valid date string reaching the view.
     */
    override fun setDateTime(dateTimeString: String?) {
        if (dateTimeString.isValidString()) {
            detailDateAndTimeView?.let {
                it.showHideViewBaseOnFlag(true) { view ->
                    dateAndTimeIconImageView?.visibility = VISIBLE
                    view.setText(dateTimeString)
                }
            }
        } else {
            return
        }
    }

    /**
     * As with the date, the location icon is made visible only inside the lambda that writes a
     * valid location.
     */
    override fun setLocation(strLocation: String?) {
        if (strLocation.isValidString()) {
            detailLocationTextView?.let {
                it.showHideViewBaseOnFlag(true) { view ->
                    locationIconImageView?.visibility = VISIBLE
                    view.setText(strLocation)
                }
            }
        } else {
            return
        }
    }

    /**
     * Unlike the title setters, this changes only the text and never the visibility.
     */
    override fun setDescriptionTitle(descriptionTitle: String?) {
        if (descriptionTitle.isValidString()) {
            descriptionTitleTextView?.setText(descriptionTitle)
        } else {
            return
        }

    }

    override fun setDescription(description: String?) {
        if (description.isValidString()) {
            descriptionTextView?.setText(description)
        } else {
            return
        }

    }

    /**
     * Accepts already-parsed rich text, and isNullOrEmpty rejects both null and zero-length
     * Spanned. LinkMovementMethod is installed so that URL spans inside the text respond to taps.
     */
    override fun setDescriptionHtml(description: Spanned?) {
        if (description.isNullOrEmpty().not()) {
            descriptionTextView?.let {
                it.text = description
                it.movementMethod = LinkMovementMethod.getInstance()
            }
        } else {
            return
        }

    }


    /**
     * A null adapter returns early and keeps any adapter and layout manager already attached. A
     * non-null adapter is attached even when rvLayoutManager is null, and then the RecyclerView
     * has no layout manager to lay out its items.
     */
    override fun <T : RecyclerView.ViewHolder?> setAdapter(
            adapter: RecyclerView.Adapter<T?>?,
            rvLayoutManager: RecyclerView.LayoutManager?
    ) {
        if (adapter == null) return
        recyclerView?.adapter = adapter
        recyclerView?.layoutManager = rvLayoutManager
    }

    override fun setCommonDetailAttendeesTitle(attendeesTitle: String?) {
        if (attendeesTitle.isValidString()) {
            attendeesTitleView?.setText(attendeesTitle)
        } else {
            return
        }
    }

    override fun setCommonDetailAttendeesPresent(attendeesPresent: String?) {
        if (attendeesPresent.isValidString()) {
            attendeesPresentView?.setText(attendeesPresent)
        } else {
            return
        }
    }

    /**
     * Only the text is set here; showCommentViewWithIcon is what makes the comment and its icon
     * visible.
     */
    override fun setDetailComment(comment: String?) {
        if (comment.isValidString()) {
            detailCommentTextView?.setText(comment)
        } else {
            return
        }
    }

    /**
     * The row is shown if any one of the three inputs is present, but the label and value are
     * written only when both are valid. Example: icon null, label "Unit", value null makes the row
     * VISIBLE while labelTextView and valueTextView keep their previous text and visibility.
     */
    override fun setIconLabelValue(icon: Int?, label: String?,value: String?) {
        iconTextValueLayout?.visibility =
                if (icon.isNotNull() || label.isValidString() || value.isValidString()) VISIBLE else GONE
        icon?.let { iconImageView?.setImageResource(it) }
        if(label.isValidString() && value.isValidString()) {
            labelTextView?.text = label
            labelTextView?.visibility = VISIBLE
            valueTextView?.text = value
            valueTextView?.visibility = VISIBLE
        }
    }

    /**
     * Applies the colour resource to the date, location and comment icons through
     * setTintColorImageView, after the branding filter set in init.
     */
    fun setImageIconTintColor(colorRes: Int) {
        dateAndTimeIconImageView?.run { this.setTintColorImageView(colorRes) }
        locationIconImageView?.run { this.setTintColorImageView(colorRes) }
        dateAndTimeIconImageView?.run { this.setTintColorImageView(colorRes) }
        commentIconImageView?.run { this.setTintColorImageView(colorRes) }
    }

    /**
     * This getter and those below look the view up in the binding on every access rather than
     * caching it. Each returns null whenever mLayoutCommonDetailReSkinBinding or its nested layout
     * is null.
     */
    val detailBannerImageView: AppCompatImageView?
        get() = mLayoutCommonDetailReSkinBinding?.layoutCommonDetailTitle?.appCompactImageViewMainDetail

    val detailTitleTextView
        get() = mLayoutCommonDetailReSkinBinding?.layoutCommonDetailTitle?.txtViewReSkinDetailTitle

    val detailCreatedByTextView
        get() = mLayoutCommonDetailReSkinBinding?.layoutCommonDetailTitle?.txtViewReSkinDetailCreatedBy

    val detailCommentTextView
        get() = mLayoutCommonDetailReSkinBinding?.layoutCommonDetailTitle?.txtViewReSkinDetailComment

    val detailDateAndTimeView
        get() = mLayoutCommonDetailReSkinBinding?.layoutCommonDetailTitle?.txtViewReSkinDetailDateAndTime

    val dateAndTimeIconImageView
        get() = mLayoutCommonDetailReSkinBinding?.layoutCommonDetailTitle?.appCompatImageViewDetailDateTime

    /**
     * This is the only private getter, so outside code reaches the location icon only through
     * setImageIconTintColor.
     */
    private val locationIconImageView
        get() = mLayoutCommonDetailReSkinBinding?.layoutCommonDetailTitle?.appCompatImageViewDetailLocation

    val commentIconImageView
        get() = mLayoutCommonDetailReSkinBinding?.layoutCommonDetailTitle?.appCompatImageViewComment

    /**
     * Pairs with setDetailComment, which writes the text without changing visibility.
     */
    fun showCommentViewWithIcon() {
        commentIconImageView?.let { it.showView() }
        detailCommentTextView?.let { it.showView() }
    }

    val detailLocationTextView
        get() = mLayoutCommonDetailReSkinBinding?.layoutCommonDetailTitle?.txtViewReSkinDetailLocation

    val descriptionTitleTextView
        get() = mLayoutCommonDetailReSkinBinding?.layoutCommonDescription?.txtViewDescriptionTitle

    val descriptionTextView
        get() = mLayoutCommonDetailReSkinBinding?.layoutCommonDescription?.txtViewDescription

    /**
     * Used by setDescriptionWebView as the HTML alternative to descriptionTextView.
     */
    val descriptionWebView
        get() = mLayoutCommonDetailReSkinBinding?.layoutCommonDescription?.wvHtmlDescription

    /**
     * Switches the description area to HTML: the text view goes GONE, the web view becomes
     * VISIBLE, and the string is loaded as UTF-8 text/html with null base and history URLs. The
     * input is not validated first.
     */
    fun setDescriptionWebView(description: String) {
        descriptionTextView?.visibility = GONE
        descriptionWebView?.let {
            it.visibility = VISIBLE
            it.loadDataWithBaseURL(null, description, "text/html", "UTF-8", null)
        }
    }

    /**
     * Invalid text leaves the tag unchanged. A null backgroundColor is passed through to setData
     * as it is.
     */
    fun setGenericTagView(text: String?, backgroundColor: Int? = null) {
        if (text.isValidString()) {
            genericTagView?.setData(text, backgroundColor)
        }
    }
    /**
     * These getters reach the icon, label and value views of the row that setIconLabelValue fills.
     */
    val iconTextValueLayout: LinearLayout?
        get() = mLayoutCommonDetailReSkinBinding?.layoutCommonDetailTitle?.llIconTextValue
    val iconImageView: AppCompatImageView?
        get() = mLayoutCommonDetailReSkinBinding?.layoutCommonDetailTitle?.iconImageView
    val labelTextView: ReSkinGenericTextView?
        get() = mLayoutCommonDetailReSkinBinding?.layoutCommonDetailTitle?.lblTextView
    val valueTextView: ReSkinGenericTextView?
        get() = mLayoutCommonDetailReSkinBinding?.layoutCommonDetailTitle?.valueTextView

    /**
     * The attendee list that setAdapter wires up.
     */
    val recyclerView: RecyclerView?
            get() = mLayoutCommonDetailReSkinBinding?.layoutCommonAttendeesList?.rvCommonDetailAttendeesList

    val attendeesPresentView: ReSkinGenericTextView?
        get() = mLayoutCommonDetailReSkinBinding?.layoutCommonAttendeesList?.txtReSkinCommonDetailAttendeesPresent

    val attendeesTitleView: ReSkinGenericTextView?
        get() = mLayoutCommonDetailReSkinBinding?.layoutCommonAttendeesList?.txtReSkinCommonDetailAttendeesTitle
    /**
     * Exposed for callers to drive directly; no setter in this class touches it.
     */
    val favoriteView: ReSkinFavoriteToggleButton?
        get() = mLayoutCommonDetailReSkinBinding?.layoutCommonDetailTitle?.toggleFavorite

    val genericTagView
        get() = mLayoutCommonDetailReSkinBinding?.layoutCommonDetailTitle?.incGenericTagView

    /**
     * Writes the same view as setCommonDetailAttendeesPresent but takes a non-null String; invalid
     * text returns early.
     */
    fun setAttendeesDetailView(value: String) {
        if (!value.isValidString()) return
        attendeesPresentView?.setText(value)
    }

    /**
     * Exposed for callers to fill directly; no method here sets it.
     */
    val genericBannerView
        get() = mLayoutCommonDetailReSkinBinding?.layoutCommonDetailTitle?.incReSkinGenericBanner
}
