/*
 * Renders one community event row by inflating an item layout into this RelativeLayout and filling
 * it from an EventModel, with a CommunityEventViewModel supplying formatted text and the
 * attendance and capacity rules. setEventData is the single entry point; it runs the title, time,
 * description, location, image, price, attendance toggle, capacity and status setters in a fixed
 * order, and each one writes into the shared binding. setEventStatus reads mCurrentTab, so
 * setCurrentTab has to be called before setEventData for the pending-approval label to appear. The
 * event image loads asynchronously through Glide callbacks that show or hide the image view. The
 * property and getter pairs expose inner views to callers.
 */
package com.zaldevex.residentportal.common.components

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.request.transition.Transition
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.setTextOrHide
import com.zaldevex.residentportal.common.setTextOrInvisible
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.databinding.ItemCommunityEventBinding
import com.zaldevex.residentportal.modules.community.phone.model.CommunityEventViewModel
import com.zaldevex.residentportal.modules.entratamation.util.getLayoutInflater
import com.zaldevex.residentportal.modules.events.phone.model.EventModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.GlideImageCallbacks
import com.zaldevex.residentportal.utilities.GlideImageLoader
import com.zaldevex.residentportal.utilities.accessibilityutility.AccessibilityHelper
import com.zaldevex.residentportal.utilities.accessibilityutility.CommunityFeedAccessibilityHelper
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder

class ItemForCommunityEvents : RelativeLayout {
    /**
     * Assigned in init, which every constructor calls; all accesses use safe calls, so the setters
     * do nothing while it is null.
     */
    private var itemCommunityEventBinding: ItemCommunityEventBinding? = null

    constructor(cContext: Context) : super(cContext) {
        init()
    }

    constructor(cContext: Context, cAttrs: AttributeSet) : super(cContext, cAttrs) {
        init(cAttrs)
    }

    constructor(cContext: Context, cAttrs: AttributeSet, cDefStyleAttr: Int) : super(
        cContext,
        cAttrs,
        cDefStyleAttr
    ) {
        init(cAttrs, cDefStyleAttr)
    }

    /**
     * attrs and defStyleAttr are accepted but never read; only the inflation and the addView below
     * take place.
     */
    private fun init(attrs: AttributeSet? = null, defStyleAttr: Int? = null) {

        // The layout is inflated without a parent, so its root gets no layout params from the
        // parent; addView supplies MATCH_PARENT params so the row fills this layout.
        this.itemCommunityEventBinding = ItemCommunityEventBinding.inflate(context.getLayoutInflater())
        addView(
            itemCommunityEventBinding?.root,
            RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
    }

    /**
     * If either argument is null, nothing is written and the row keeps its earlier contents. The
     * title and description setters write only non-empty values, so the old text stays when the
     * new value is empty.
     */
    fun setEventData(event: EventModel?, viewModel: CommunityEventViewModel?) {
        event?.let {
            viewModel?.let { model ->
                setEventTitle(it.nameValue, viewModel)
                setEventTimes(it, viewModel)
                setDescription(it.descriptionValue, viewModel)
                setLocationOrAddress(it, viewModel)
                setListIcon(it.imageUrlValue, it.nameValue, viewModel)
                // A missing rateDetailsObject yields null here, and setEventPrice then hides the
                // price and its tag.
                setEventPrice(it.rateDetailsObject?.totalAmountStringValue)
                setEventToggleState(it, model)
                setImage()
                // A limited event goes through setEventCapacity. An unlimited event shows its
                // attendee total only when the global settings flag is on and the total is above
                // zero; for example, a total of 12 shows "12" with the people icon.
                if (!model.isUnlimitedCapacity(it))
                    setEventCapacity(it, model)
                else if(LiveDataHolder.getInstance().eventsModel != null
                    && LiveDataHolder.getInstance().eventsModel?.settings?.isShowTotalAttendingEventValue() == true &&
                        (it.eventAttendeesObject  != null && it.eventAttendeesObject?.total != null && it.eventAttendeesObject?.total ?: 0 > 0 )
                    )
                {
                    // The count becomes the capacity text, and the next line colours it blue.
                    showOrHideEventCapacityView(true,it.eventAttendeesObject?.total?.toString(),com.zaldevex.residentportal.R.drawable.vector_people)
                    itemCommunityEventBinding?.txtCapacity?.setTextColor(ContextCompat.getColor(context, R.color.colorBlueGeneric))

                }
                // Status runs last and depends on mCurrentTab having been set through
                // setCurrentTab.
                setEventStatus(it)

            }
        }
    }

    /**
     * Picks one attendance control for the row: the two-option segment, the attend button, the
     * "attended" label, or none. It works from three view model checks: whether the user created
     * the event, whether it is current or future, and whether the user is attending.
     */
    private fun setEventToggleState(eventModel: EventModel?, viewModel: CommunityEventViewModel?) {
        eventModel?.let {
            viewModel?.let { model ->
                val isCreatedByPortalUser = model.createdByUserValue(it)
                // Hidden first, so a recycled row keeps the label only for a past attended event.
                itemCommunityEventBinding?.txtAttended?.visibility = View.GONE
                // Events created by the user never get the segment; this branch does not touch
                // txtAttendEvent.
                if (isCreatedByPortalUser)
                    itemCommunityEventBinding?.segBtnAttendingNotAttending?.visibility = View.GONE
                else if (model.isEventCurrentOrInFuture(it)) {
                    if (model.isAttendingValue(it)) {
                        itemCommunityEventBinding?.segBtnAttendingNotAttending?.setOptionOneSelected()
                        itemCommunityEventBinding?.segBtnAttendingNotAttending?.visibility = View.VISIBLE
                        itemCommunityEventBinding?.txtAttendEvent?.visibility = View.GONE
                    } else if (model.shouldHideAttendingNotAttendingViewAccordingToEventCapacity(it)) {
                        itemCommunityEventBinding?.segBtnAttendingNotAttending?.visibility = View.GONE
                        itemCommunityEventBinding?.txtAttendEvent?.visibility = View.GONE
                    } else {
                        // This swaps to the attend button only for a positive price, so for a free
                        // event the existing visibilities are kept.
                        setAttendEventButton(it)
                        itemCommunityEventBinding?.segBtnAttendingNotAttending?.setOptionTwoSelected()
                    }
                } else if (model.isAttendingValue(it)) {
                    itemCommunityEventBinding?.segBtnAttendingNotAttending?.visibility = View.GONE
                    itemCommunityEventBinding?.txtAttendEvent?.visibility = View.GONE
                    itemCommunityEventBinding?.txtAttended?.visibility = View.VISIBLE
                } else {
                    itemCommunityEventBinding?.segBtnAttendingNotAttending?.visibility = View.GONE
                    itemCommunityEventBinding?.txtAttendEvent?.visibility = View.GONE
                }
            }
        }
    }

    private fun setLocationOrAddress(event: EventModel?, viewModel: CommunityEventViewModel?) {
        // Null when viewModel is null; the view model decides between the location and the address
        // text.
        val locationOrAddress = viewModel?.getLocationOrI18nAddress(event)
        itemCommunityEventBinding?.txtEventLocation?.setTextOrInvisible(locationOrAddress)
    }

    /**
     * The image is loaded only for a non-empty URL. In both branches the accessibility text is a
     * string resource followed by a comma and the title.
     */
    private fun setListIcon(imageUrl: String?, strTitle: String?, viewModel: CommunityEventViewModel?) {

        viewModel?.let {
            if (!it.isStringNullOrEmpty(imageUrl)) {
                setImageDataToView(imageUrl)
                CommunityFeedAccessibilityHelper.setCommunityEventItemAccessibilityholder(
                    itemCommunityEventBinding?.imgEvent,
                    context?.getString(R.string.eventImage) + "," + strTitle
                )
            } else {
                CommunityFeedAccessibilityHelper.setCommunityEventItemAccessibilityholder(
                    itemCommunityEventBinding?.imgEvent,
                    context?.getString(R.string.formatNoEventImage) + "," + strTitle
                )
            }

        }
    }

    private fun setImage() {
        // The same fixed icon is set on every bind, whatever the event data.
        itemCommunityEventBinding?.imgIcon?.setImageResource(com.zaldevex.residentportal.R.drawable.vector_view_blue)
    }

    private fun setEventTitle(strTitle: String?, viewModel: CommunityEventViewModel?) {
        viewModel?.let {
            if (!it.isStringNullOrEmpty(strTitle)) {
                // Surrounding whitespace is trimmed before display.
                itemCommunityEventBinding?.txtEventTitle?.text = strTitle?.trim()
            }
        }

    }

    private fun setEventTimes(eventModel: EventModel?, viewModel: CommunityEventViewModel?) {
        // A null viewModel writes null, which clears the field.
        itemCommunityEventBinding?.txtEventTimes?.text = viewModel?.getEventDisplayDate(eventModel)
    }

    private fun setDescription(strLabel: String?, viewModel: CommunityEventViewModel?) {

        viewModel?.let {
            if (!it.isStringNullOrEmpty(strLabel))
                // The description goes through
                // CommonUtilityHelper.checkAnnouncementDescriptionLength before display.
                itemCommunityEventBinding?.txtEventDescription?.text =
                    CommonUtilityHelper.checkAnnouncementDescriptionLength(
                        strLabel
                    )
        }

    }

    @get:JvmName("eyeViewIcon") val eyeViewIcon get() = getEyeViewIcon()
    fun getEyeViewIcon(): ImageView? {
        return itemCommunityEventBinding?.imgIcon
    }

    @get:JvmName("price") val price get() = getPrice()
    fun getPrice(): TextView? {
        return itemCommunityEventBinding?.txtPrice
    }

    @get:JvmName("attendEventButton") val attendEventButton get() = getAttendEventButton()
    fun getAttendEventButton(): MidSmallMiniButtonView? {
        return itemCommunityEventBinding?.txtAttendEvent
    }

    @get:JvmName("segmentView") val segmentView get() = getSegmentView()
    fun getSegmentView(): SegmentWithTwoOption? {
        return itemCommunityEventBinding?.segBtnAttendingNotAttending
    }

    @get:JvmName("view") val view get() = getView()
    fun getView(): TextView? {
        return itemCommunityEventBinding?.txtView
    }

    @get:JvmName("toolDotProgressView") val toolDotProgressView get() = getToolDotProgressView()
    fun getToolDotProgressView(): ConstraintLayout? {
        return itemCommunityEventBinding?.clToolDotProgress
    }

    @get:JvmName("eventMembersCapacityTextView") val eventMembersCapacityTextView get() = getEventMembersCapacityTextView()
    fun getEventMembersCapacityTextView(): TextView? {
        return itemCommunityEventBinding?.txtCapacity
    }

    @get:JvmName("eventMemberIconView") val eventMemberIconView get() = getEventMemberIconView()
    /**
     * This returns imgTimer, the single image that showOrHideEventCapacityView switches between
     * the timer, stop-sign and people icons.
     */
    fun getEventMemberIconView(): ImageView? {
        return itemCommunityEventBinding?.imgTimer
    }

    /**
     * The bitmap arrives asynchronously. The try only covers starting the load, so errors raised
     * later inside the callbacks are not caught here. ic_placeholder is passed to the loader as
     * its placeholder resource.
     */
    private fun setImageDataToView(imageUrl: String?) {
        try {
            context?.let {
                GlideImageLoader().loadAndFetchBitmapImage(
                    it,
                    imageUrl,
                    object : GlideImageCallbacks {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            // The view is made visible before the bitmap is set, undoing any hide
                            // left by an earlier failed load.
                            itemCommunityEventBinding?.imgEvent?.setVisibility(true)
                            itemCommunityEventBinding?.imgEvent?.setImageBitmap(resource)
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                            //UI Did not change. No action was needed.
                        }

                        // When the load fails, the image view is hidden.
                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            itemCommunityEventBinding?.imgEvent?.setVisibility(false)

                        }
                    },
                    com.zaldevex.residentportal.R.drawable.ic_placeholder
                )
            }
        } catch (e: Exception) {
            printLoge(this,e.message.toString())
        }
    }

    /**
     * Chooses the capacity line from the spots left. For example, 3 spots shows the plural "spots
     * left" text with the timer icon, and 0 or fewer shows the full message with the stop sign.
     * With 6 or more, the attending count shows only when the settings flag is on and the count is
     * positive; otherwise the line stays hidden.
     */
    private fun setEventCapacity(eventModel: EventModel?, viewModel: CommunityEventViewModel?) {

        try {

            // Hidden first; shown below only when there is something to display
            showOrHideEventCapacityView(false)

            // A null viewModel or null result counts as 0 and so displays the event as full.
            val numberOfSpotsLeft = viewModel?.getNumberOfSpotsLeft(eventModel) ?: 0
            var strCapacityMessage = ""

            // The range is inclusive, so exactly 5 spots still gets the warning.
            if (numberOfSpotsLeft in 1..5) {
                // numberOfSpotsLeft is passed twice: once to choose the plural form and once as
                // the format argument.
                strCapacityMessage = resources.getQuantityString(
                    R.plurals.numberOfSpotsLeft,
                    numberOfSpotsLeft,
                    numberOfSpotsLeft
                )


                showOrHideEventCapacityView(
                    true,
                    strCapacityMessage,
                    com.zaldevex.residentportal.R.drawable.vector_timer
                )

            } else if (numberOfSpotsLeft <= 0) {
                strCapacityMessage = resources.getString(R.string.eventFull)

                showOrHideEventCapacityView(true,
                    strCapacityMessage,
                    com.zaldevex.residentportal.R.drawable.vector_stop_sign)
            }
            else if(LiveDataHolder.getInstance().eventsModel != null &&
                LiveDataHolder.getInstance().eventsModel?.settings?.isShowTotalAttendingEventValue() == true &&
                eventModel != null && eventModel.numberAttendingValue != null &&  Integer.parseInt(eventModel.numberAttendingValue) > 0)
                {
                // If numberAttendingValue is not numeric, Integer.parseInt above throws, and the
                // catch below leaves the line hidden from the first step.
                showOrHideEventCapacityView(true,
                    eventModel.numberAttendingValue,
                    com.zaldevex.residentportal.R.drawable.vector_people)
                    itemCommunityEventBinding?.txtCapacity?.setTextColor(ContextCompat.getColor(context, R.color.colorBlueGeneric))

            }

        } catch (e: Exception) {
            // ignored
        }

    }

    /**
     * All capacity paths share this helper. Hiding it only toggles visibility, so the old text and
     * icon remain in place for the next show.
     */
    private fun showOrHideEventCapacityView(
        isVisible: Boolean,
        strMessage: String? = "",
        imgResId: Int? = null
    ) {

        itemCommunityEventBinding?.imgTimer?.setVisibility(isVisible)
        itemCommunityEventBinding?.txtCapacity?.setVisibility(isVisible)
        itemCommunityEventBinding?.imgTimer?.let {
            // The same attendees description is set every time, whichever icon is shown.
            AccessibilityHelper.setAccessibilityContentDescription(it, context.getString(R.string.eventAttendeesLabel))
        }

        // Text is written only when showing, so a hide call never clears it.
        if (isVisible)
            itemCommunityEventBinding?.txtCapacity?.text = strMessage

        // With no resource id, the previous icon is kept.
        if (imgResId != null)
            itemCommunityEventBinding?.imgTimer?.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    imgResId
                )
            )
    }

    /**
     * Stores the tab index that setEventStatus reads, so call this before setEventData.
     */
    fun setCurrentTab(currentTab: Int) {
        mCurrentTab = currentTab
    }

    /**
     * Null until setCurrentTab is called; in that case setEventStatus hides the status.
     */
    private var mCurrentTab: Int? = null
    private fun setEventStatus(event: EventModel?) {
        event?.let {
            itemCommunityEventBinding?.let { binding ->
                mCurrentTab?.let {
                    // Only tab index 2 combined with a pending-approval event shows the label;
                    // every other tab hides it.
                    if (it == 2 && event.isEventPendingApproval())
                        binding.txtStatus.let { it.setTextOrHide(
                            context.getString(R.string.lblPendingPropertyApproval)
                        )}
                    else
                        itemCommunityEventBinding?.txtStatus?.visibility = View.GONE

                } ?: run {
                    itemCommunityEventBinding?.txtStatus?.visibility = View.GONE
                }
            }
        }
    }

    /**
     * The price and its tag are shown or hidden together. An exception during formatting is
     * swallowed, leaving both visibilities as they were.
     */
    private fun setEventPrice(strPrice: String?) {
        try {
            if (isValidString(strPrice)) {
                // Formatting uses the binding root's context, which is the same context this view
                // was built with.
                itemCommunityEventBinding?.txtPrice?.text =
                    CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                        strPrice,
                        itemCommunityEventBinding?.root?.context
                    )
                itemCommunityEventBinding?.imgPriceTag?.visibility = View.VISIBLE
                itemCommunityEventBinding?.txtPrice?.visibility = View.VISIBLE
            } else {
                itemCommunityEventBinding?.imgPriceTag?.visibility = View.GONE
                itemCommunityEventBinding?.txtPrice?.visibility = View.GONE
            }
        } catch (e: Exception) {
            // ignored
        }
    }

    /**
     * Replaces the segment with the attend button only when the price string is valid and its
     * numeric value is above zero.
     */
    private fun setAttendEventButton(eventModel: EventModel) {
        if (isValidString(eventModel.rateDetailsObject?.totalAmountStringValue)) {
            // A null numeric amount falls back to 0.0 and so counts as free.
            if ((eventModel.rateDetailsObject?.totalAmountDoubleValue ?: 0.0) > 0) {
                itemCommunityEventBinding?.segBtnAttendingNotAttending?.visibility = View.GONE
                itemCommunityEventBinding?.txtAttendEvent?.visibility = View.VISIBLE
            }

        }


    }

}
