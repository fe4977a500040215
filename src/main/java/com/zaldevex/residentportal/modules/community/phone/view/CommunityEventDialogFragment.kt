/*
 * Shows one community event as a full-screen dialog over the dashboard, filling its title, date,
 * description, image, location, price, directions, creator and capacity from an EventModel in the
 * arguments bundle. A caller builds it with newInstance, which stores the event and an icon-click
 * callback, and then opens it with showDialog, which stores an edit callback and the dashboard
 * root layout. That root is shrunk and blurred while the dialog is up and restored in onDismiss.
 * Choosing attending or not attending in the segmented control reaches saveEventPreferenceAPI,
 * which shows a loader, observes the view model's save result, adjusts the attending count and
 * redraws the capacity line. The shared isEventAPICall flag records that a save ran, so the close
 * actions hand the event back through the edit callback.
 */
package com.zaldevex.residentportal.modules.community.phone.view

import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProviders

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.transition.Transition
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.common.setTextOrInvisible
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.common.commonlistener.OnClickCommonListener
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.DialogCommunityEventFragmentBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseDialogFragment
import com.zaldevex.residentportal.modules.community.phone.model.CommunityEventViewModel
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.events.phone.model.EventModel
import com.zaldevex.residentportal.modules.events.phone.model.EventSaveSuccessModel
import com.zaldevex.residentportal.modules.events.phone.model.RateDetails
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.GlideImageCallbacks
import com.zaldevex.residentportal.utilities.GlideImageLoader
import com.zaldevex.residentportal.utilities.accessibilityutility.CommonAccessibilityHelper
import com.zaldevex.residentportal.utilities.accessibilityutility.setContentDescriptionToView
import com.zaldevex.residentportal.utilities.animationmanager.AnimationManager
import com.zaldevex.residentportal.utilities.blurrmanager.BlurryView
import com.zaldevex.residentportal.utilities.fontmanager.FontUtils
import com.zaldevex.residentportal.utilities.fontmanager.TypefaceSpan
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder
import com.zaldevex.residentportal.utilities.utilityhelper.BackgroundHelper

/**
 * Listens to the segmented attending control through OnClickCommonListener, where only onClick
 * does anything, and is passed as the OnDismissLoadingDialogListener to the loading fragment,
 * whose dismiss hook is empty here.
 */
class CommunityEventDialogFragment : BaseDialogFragment(), OnClickCommonListener, OnDismissLoadingDialogListener {

    private var mBinder: DialogCommunityEventFragmentBinding? = null
    /**
     * Dashboard root layout that is blurred and animated behind the dialog; only showDialog sets
     * it, and it stays null unless the activity is a DashBoardActivity, in which case blur and
     * animations are skipped.
     */
    private var mClPaymentDashboardRoot: ConstraintLayout? = null
    /**
     * Set by showDialog and called with the current event from the close actions, but only after a
     * save request has set isEventAPICall.
     */
    private var mOnEditClick: ((EventModel) -> Unit)? = null
    /**
     * Cached root view, so inflating, view model lookup and listener wiring run once per fragment
     * instance even if onCreateView runs again.
     */
    private var mView: View? = null
    private var mViewModel: CommunityEventViewModel? = null
    private var mEventModel: EventModel? = null
    private var mShouldShowAttendeesList = false
    /**
     * The callback this instance wrote into the shared mCallback, kept so onDestroy can compare
     * them by identity.
     */
    private var mOwnCallback: ((AppConstants.EVENT_ICONS_CLICKS) -> Unit)? = null

    companion object {
        /**
         * The callback goes into the companion field shared by every instance, so the most recent
         * newInstance decides which callback all open dialogs invoke; the event travels as a
         * Serializable argument.
         */
        fun newInstance(eventData: EventModel?, callback: (AppConstants.EVENT_ICONS_CLICKS) -> Unit): CommunityEventDialogFragment {
            mCallback = callback
            val bundle = Bundle()
            bundle.putSerializable(AppConstants.EVENT_MODEL, eventData)
            val fragment = CommunityEventDialogFragment()
            fragment.arguments = bundle
            fragment.mOwnCallback = callback
            return fragment
        }

        /**
         * Shared icon-click callback, invoked with ATTENDEES from the capacity text or timer icon
         * and with PRICE from the attend-event button.
         */
        var mCallback: ((AppConstants.EVENT_ICONS_CLICKS) -> Unit)? = null

        /**
         * Shared across instances: set to true when a save request starts and on success, and
         * reset to false only when a close action passes the event to mOnEditClick.
         */
        var isEventAPICall: Boolean = false
    }

    override fun getTheme(): Int {
        return R.style.ManageDialogFragmentTheme
    }

    /**
     * Pairs with onDismiss: the dashboard shrinks here and grows back there, while the dialog
     * window is stretched to fill the screen.
     */
    override fun onStart() {
        super.onStart()
        mClPaymentDashboardRoot?.apply {
            AnimationManager.shrinkAnimation(this)
        }
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onDestroy() {
        // Clears the shared callback only when it still holds this instance's callback, so a
        // dialog created later keeps the callback its own newInstance installed.
        if (mOwnCallback != null && mCallback === mOwnCallback) {
            mCallback = null
        }
        mOwnCallback = null
        super.onDestroy()
    }

    /**
     * Dismisses the dialog before view teardown; super.onDestroyView is reached only when a dialog
     * exists.
     */
    override fun onDestroyView() {
        if (dialog != null) {
            dialog?.dismiss()
            super.onDestroyView()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (mView == null) {
            mBinder = DataBindingUtil.inflate(inflater, R.layout.dialog_community_event_fragment, container, false)
            // The view model is scoped to this fragment, so the LiveData observed in
            // saveEventPreferenceAPI belongs to this dialog.
            mViewModel = ViewModelProviders.of(this)[CommunityEventViewModel::class.java]
            mBinder?.announcementDialog = this
            mView = mBinder?.root
            initUi()
            // Tapping the capacity text or its icon reports ATTENDEES to the shared callback and
            // then closes the dialog.
            mBinder?.txtCapacity?.setOnClickListener {
                mCallback?.invoke(AppConstants.EVENT_ICONS_CLICKS.ATTENDEES)
                dismiss()
            }
            mBinder?.imgTimer?.setOnClickListener {
                mCallback?.invoke(AppConstants.EVENT_ICONS_CLICKS.ATTENDEES)
                dismiss()
            }
        }
        return mView
    }

    /**
     * Binds every event field to the views and wires the close, price and attend-event actions;
     * the event shown is the one serialized by newInstance.
     */
    private fun initUi() {
        setBackGroundGradientAndBlurView()
        if (arguments != null) {
            // Expects the arguments to hold an EventModel under EVENT_MODEL, as newInstance puts
            // there; the cast is to a non-null type.
            mEventModel = (if (arguments != null) arguments?.getSerializable(AppConstants.EVENT_MODEL) else null) as EventModel
        }
        mEventModel?.apply {
            mViewModel?.apply {
                if (!isStringNullOrEmpty(nameValue)) {
                    mBinder?.txtEventDialogTitle?.text = mEventModel?.nameValue
                }
                if (!isStringNullOrEmpty(mEventModel?.dateStartValue)) {
                    mBinder?.txtDate?.text = getEventDisplayDate(mEventModel)
                }
                if (!isStringNullOrEmpty(mEventModel?.descriptionValue)) {
                    mBinder?.txtEventDescription?.text = CommonUtilityHelper.getStringFromHtmlText(mEventModel?.descriptionValue)
                }
                // An image is requested only for a valid URL; setImage then hides the view if the
                // string is empty, and the loader callbacks show or hide it.
                if (isValidURL(mEventModel?.imageUrlValue)) {
                    setImage(mEventModel?.imageUrlValue)
                }
                val locationOrI18nAddressValue = getLocationOrI18nAddress(mEventModel)
                mBinder?.txtLocation?.setTextOrInvisible(locationOrI18nAddressValue)

                if (isStringNullOrEmpty(mEventModel?.imageUrlValue) && isStringNullOrEmpty(mEventModel?.imageUrlValue)) {
                    mBinder?.imgEvents?.visibility = View.GONE
                }
                // For current or upcoming events one of three states is chosen: already attending
                // selects option one and shows the control; a capacity rule from the view model
                // hides both the control and the attend button; otherwise paid events get the
                // attend button and option two is selected. The click listener is attached in all
                // three cases.
                if (isEventCurrentOrInFuture(mEventModel)) {
                    when {
                        isAttendingValue(mEventModel) -> {
                            mBinder?.segBtnAttendingNotAttending?.apply {
                                setOptionOneSelected()
                            }
                            mBinder?.segBtnAttendingNotAttending?.visibility = View.VISIBLE
                            mBinder?.txtAttendEvent?.visibility = View.GONE
                        }
                        mViewModel?.shouldHideAttendingNotAttendingViewAccordingToEventCapacity(mEventModel) == true -> {
                            mBinder?.segBtnAttendingNotAttending?.apply {
                                visibility = View.GONE
                            }
                            mBinder?.txtAttendEvent?.visibility = View.GONE
                        }
                        else -> {
                            mEventModel?.apply {
                                setAttendEventButton(this)
                            }
                            mBinder?.segBtnAttendingNotAttending?.apply {
                                setOptionTwoSelected()
                            }
                        }
                    }
                    setSegmentedListener()
                } else {
                    // Past events never offer the control or the attend button; only the attended
                    // label appears, and only when the user attended.
                    if (isAttendingValue(mEventModel)) {
                        mBinder?.segBtnAttendingNotAttending?.visibility = View.GONE
                        mBinder?.txtAttendEvent?.visibility = View.GONE
                        mBinder?.txtAttended?.visibility = View.VISIBLE
                    } else {
                        mBinder?.segBtnAttendingNotAttending?.visibility = View.GONE
                        mBinder?.txtAttendEvent?.visibility = View.GONE
                        mBinder?.txtAttended?.visibility = View.GONE
                    }
                }
            }
            setDrivingDirections(mEventModel)
            setCreatedByName(mEventModel)
        }
        // After an attendance update, the caller is notified with the event before the dialog closes
        mBinder?.txtClose?.setOnClickListener {
            if (isEventAPICall) {
                mOnEditClick?.let {
                    isEventAPICall = false
                    mEventModel?.apply {
                        it(this)
                    }
                }
            }
            dismiss()
        }
        // Behaves like the close text: the flag is cleared only when an edit callback exists, so
        // without one it stays set for the next dialog.
        mBinder?.viewDialogClose?.setOnClickListener {
            if (isEventAPICall) {
                mOnEditClick?.let {
                    isEventAPICall = false
                    mEventModel?.apply {
                        it(this)
                    }
                }
            }
            dismiss()
        }
        // The capacity line is drawn only for events with limited capacity; unlimited events keep
        // the layout's default state of those views.
        if (mViewModel?.isUnlimitedCapacity(mEventModel) == false) {
            setEventCapacity()
        }

        CommonAccessibilityHelper.setAccessibilityForTextviewButton(mBinder?.viewDialogClose, "${context?.getString(R.string.close)} ${context?.getString(R.string.button)}")

        val rateDetailsObject: RateDetails? = mEventModel?.getRateDetailsObject()

        // Price is shown only when the amount string is valid and the numeric amount is above
        // zero; a null number counts as 0.0, so an amount of 0.0 or a missing number hides the
        // price.
        if (isValidString(rateDetailsObject?.totalAmountStringValue) && rateDetailsObject?.totalAmountDoubleValue ?: 0.0 > 0) {
            mBinder?.txtPrice?.visibility = View.VISIBLE
            mBinder?.txtPrice?.text = CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                    rateDetailsObject?.totalAmountStringValue,
                    mView?.context)
        } else {
            mBinder?.txtPrice?.visibility = View.GONE
        }
        // The attend-event button closes the dialog first and then reports PRICE, so the caller
        // acts with this dialog already dismissed.
        mBinder?.txtAttendEvent?.apply {
            setOnClickListener {
                dismiss()
                mCallback?.invoke(AppConstants.EVENT_ICONS_CLICKS.PRICE)
            }
        }
    }

    /**
     * Draws the gradient on the dialog root at alpha 0x90 out of 0xFF so the dashboard shows
     * through, then blurs the dashboard after a 300 ms delay, skipping the blur if the fragment
     * has no context by then or no root was given.
     */
    private fun setBackGroundGradientAndBlurView() {
        try {
            mBinder?.clAnnouncementDialogRoot?.apply {
                BackgroundHelper.drawBackgroundWithGradient(this)
            }
            mBinder?.clAnnouncementDialogRoot?.background?.alpha = 0x90
            val handler = Handler()
            handler.postDelayed({
                if (context != null) {
                    mClPaymentDashboardRoot?.let { rootLayout ->
                        context?.let { context1 ->
                            BlurryView.with(context1)
                                    .radius(16)
                                    .sampling(1)
                                    .onto(rootLayout)
                        }
                    }
                }
            }, 300)
        } catch (exception: Exception) {
        }
    }

    /**
     * Opening the dialog through this method rather than show alone is what supplies the blur
     * target and the edit callback; the root is taken from the activity only when it is a
     * DashBoardActivity.
     */
    fun showDialog(fragmentTransition: FragmentTransaction?, strTag: String?, mclPaymentDashboardRootLayout: ConstraintLayout?, activity: FragmentActivity?, onEditClick: (event: EventModel) -> Unit) {
        mOnEditClick = onEditClick
        mClPaymentDashboardRoot = (activity as? DashBoardActivity)?.getRootLayout()
        fragmentTransition?.apply {
            show(this, strTag)
        }
    }

    /**
     * Reverses what opening did: full opacity on the dialog background, blur removed from the
     * dashboard and the grow animation played, before the normal dismiss handling.
     */
    override fun onDismiss(dialog: DialogInterface) {
        mBinder?.clAnnouncementDialogRoot?.background?.alpha = 0xFF
        mClPaymentDashboardRoot?.apply {
            BlurryView.removeView(this)
        }
        mClPaymentDashboardRoot?.apply {
            AnimationManager.growAnimation(this)
        }
        super.onDismiss(dialog)
    }

    /**
     * Empty or null URLs hide the image view instead of starting a load.
     */
    private fun setImage(imageUrl: String?) {
        if (CommonUtilityHelper.isStringNullOrEmpty(imageUrl)) {
            mBinder?.imgEvents?.setVisibility(false)
        } else {
            setImageDataToView(imageUrl)
        }
    }

    /**
     * Corner radius is 8 dp converted to pixels; on a screen with density 3.0 that is 24 px.
     */
    private fun setImageDataToView(imageUrl: String?) {
        val size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, context?.resources?.displayMetrics)

        val requestOptions = RequestOptions()
                .transform(CenterCrop(), RoundedCorners(size.toInt()))

        context?.let {
            Glide.with(it)
                    .load(R.drawable.img_splash_screen)
                    .apply(requestOptions)
        }

        if (context != null) {
            try {
                context?.let { context1 ->
                    GlideImageLoader().let {
                        // The bitmap loader reports back through these callbacks: a ready bitmap
                        // shows the view and sets the image, a failure hides it, and a cleared
                        // load changes nothing; the placeholder drawable is passed as the last
                        // argument.
                        it.loadAndFetchBitmapImage(context1, imageUrl, object : GlideImageCallbacks {
                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                mBinder?.imgEvents?.setVisibility(true)
                                mBinder?.imgEvents?.setImageBitmap(resource)
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {
                            }

                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                mBinder?.imgEvents?.setVisibility(false)
                            }
                        }, R.drawable.ic_placeholder)
                    }
                }
            } catch (e: Exception) {
                // Load errors thrown while starting the request are only logged, so the image view
                // keeps whatever visibility it had.
                printLoge(e.message.toString())
            }
        }
    }

    private fun showErrorBanner(strError: String?) {
        mBinder?.errViewErrorBanner?.showBanner(strError)
    }

    /**
     * Registers this fragment as the control's listener, so option taps arrive in onClick below.
     */
    private fun setSegmentedListener() {
        context?.let {
            mBinder?.segBtnAttendingNotAttending?.setValues(it, this)
        }
    }

    override fun onSaveClick(value: Any?) {}

    override fun onDeleteClick(value: Any?) {}

    override fun onItemClick(value: Any?) {}

    override fun onCancelClick(value: Any?) {}

    override fun onItemSelected(value: Any?) {}

    /**
     * The clicked value must be a String; it is matched against the labels of the two options,
     * where the first saves attending and the second not attending, and any other text does
     * nothing.
     */
    override fun onClick(value: Any?, strTag: String?) {
        val attendingValue = value as String
        when (attendingValue) {
            mBinder?.segBtnAttendingNotAttending?.getFirstOptionView()?.text -> {
                saveEventPreferenceAPI(mEventModel?.idValue, true)
            }
            mBinder?.segBtnAttendingNotAttending?.getSecondOptionView()?.text -> {
                saveEventPreferenceAPI(
                        mEventModel?.idValue,
                        false
                )
            }
        }
    }

    override fun onClickWithTag(strTag: String?, model: Any?) {
    }

    /**
     * Needs an attached activity and returns at once without one. Offline, it dismisses any loader
     * and shows a banner; online, it sets the save flag, shows a determinate loader inside the
     * dialog and observes the view model's result for this fragment.
     */
    fun saveEventPreferenceAPI(eventId: Int?, isAttending: Boolean) {
        if (activity == null) {
            return
        }
        if (ConnectivityManager.isNetworkAvailable(requireContext())) {
            isEventAPICall = true

            // The loader goes into the flLoader container through the child fragment manager under
            // the tag SaveEvent, with this fragment as its dismiss listener.
            mBinder?.flLoader?.apply {
                (requireActivity() as BaseActivity).showLoadingFragmentInContainer(AppConstants.ProgressBarType.TYPE_DETERMINANT_TICK_MARK.value,
                        this@CommunityEventDialogFragment.resources.getString(R.string.updatingEvent),
                        id,
                        this@CommunityEventDialogFragment,
                        childFragmentManager.beginTransaction(),
                        "SaveEvent",
                        childFragmentManager.beginTransaction())
            }

            eventId?.apply {
                // The observer runs for each value the save LiveData emits, handling an error
                // model or a success model and ignoring any other type.
                mViewModel?.saveEventAttendingAPI(this, isAttending)?.observe(this@CommunityEventDialogFragment, { responseModel ->
                    if (responseModel is NetworkErrorModel) {
                        with(responseModel) {
                            // 709: the server could not be reached
                            if (intErrorCode == 709) {
                                val connectionErrorMessage: String = getString(R.string.unableToConnectToServer)
                                showErrorBanner(connectionErrorMessage)
                            } else if (!TextUtils.isEmpty(strFieldMessage)) {
                                showErrorBanner(strFieldMessage)
                            } else if (!TextUtils.isEmpty(strMessage)) {
                                showErrorBanner(strMessage)
                            } else if (!TextUtils.isEmpty(strErrorMessageOtherThanApiError)) {
                                showErrorBanner(strErrorMessageOtherThanApiError)
                            }
                            (requireActivity() as BaseActivity).dismissLoadingFragmentWhenErrorOccured()
                        }
                    } else if (responseModel is EventSaveSuccessModel) {
                        // The local count is adjusted first so the redrawn capacity line reflects
                        // this change without reloading the event.
                        updateEventModelCapacity(isAttending)
                        setEventCapacity()
                        isEventAPICall = true
                        (requireActivity() as BaseActivity).dismissLoadingFragment(getString(R.string.eventAttendanceUpdated))
                    }
                })
            }
        } else {
            (requireActivity() as BaseActivity).dismissLoadingFragmentWhenErrorOccured()
            showErrorBanner(getString(R.string.internetConnectionNotAvailable))
        }
    }

    /**
     * Parses the current attending count and adds one for attending or subtracts one for not
     * attending, never going below zero: with 4, attending gives 5; with 0, not attending leaves
     * 0. A count that is not a valid number makes toInt throw, which is caught, leaving the model
     * unchanged.
     */
    private fun updateEventModelCapacity(isAttending: Boolean) {
        try {
            var capacity: Int? = null
            if (isValidString(mEventModel?.numberAttendingValue)) {
                capacity = mEventModel?.numberAttendingValue?.toInt()

            }
            capacity?.let { realCapacity ->
                if (isAttending) {
                    mEventModel?.numberAttending = realCapacity.plus(1)
                }
                if (!isAttending && realCapacity > 0) {
                    mEventModel?.numberAttending = realCapacity.minus(1)
                }
            }
        } catch (exception: Exception) {
        }
    }

    override fun onDismissLoadingDialog(strTag: String, transaction: FragmentTransaction?) {
    }

    /**
     * Picks the capacity message from the spots left: 1 to 5 shows a plural spots-left text with
     * the timer icon, zero or fewer shows event full with the stop icon, and more than 5 shows the
     * attendee total only when the events settings allow it. With 3 spots the timer text appears,
     * and with 12 the total line appears.
     */
    private fun setEventCapacity() {
        try {
            // A missing view model or null result counts as zero spots, which selects the
            // event-full message.
            val spotsLeft: Int = mViewModel?.getNumberOfSpotsLeft(mEventModel) ?: 0
            when {
                spotsLeft in 1..5 -> {
                    val eventCapacity = resources.getQuantityString(R.plurals.numberOfSpotsLeft, spotsLeft, spotsLeft)
                    showOrHideEventCapacityView(true, eventCapacity, R.drawable.vector_timer)
                }
                spotsLeft <= 0 -> {
                    showOrHideEventCapacityView(true, resources.getString(R.string.eventFull), R.drawable.vector_stop_sign)
                }
                else -> {
                    LiveDataHolder.getInstance().eventsModel?.settings?.isShowTotalAttendingEventValue()?.let {
                        if (it) {
                            mBinder?.txtCapacity?.setVisibility(true)
                            val totalAttendingEvent = "${getString(R.string.eventAttendeesLabel)}: ${mEventModel?.numberAttendingValue}"
                            val eventAttendingLabelColor = ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.colorBlack))
                            val eventAttendingCountColor = ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.colorBlueGeneric))
                            val word: Spannable = SpannableStringBuilder(totalAttendingEvent)
                            // The typeface span covers just the label characters, the black span
                            // runs through the first colon and the blue span covers the rest; for
                            // a label L, the text is L, a colon, a space and the count, so only
                            // the count is blue.
                            word.setSpan(
                                    FontUtils.getInterSemiBoldTypeFace(requireContext())?.let { TypefaceSpan("", it) },
                                    0,
                                    getString(R.string.eventAttendeesLabel).length,
                                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                            )
                            word.setSpan(eventAttendingLabelColor, 0, totalAttendingEvent.indexOf(":") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            word.setSpan(eventAttendingCountColor, totalAttendingEvent.indexOf(":") + 1, totalAttendingEvent.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            mBinder?.txtCapacity?.text = word

                            // Screen readers get the plain text of the styled line.
                            mBinder?.txtCapacity?.setContentDescriptionToView(word.toString())
                        }
                    }
                }
            }
        } catch (exception: Exception) {
        }

    }

    /**
     * The icon and text are toggled together; the message is written only when showing, and the
     * icon changes only when a drawable id is given.
     */
    private fun showOrHideEventCapacityView(isVisible: Boolean, strMessage: String = "", @DrawableRes imgResId: Int? = null) {
        mBinder?.imgTimer?.setVisibility(isVisible)
        mBinder?.txtCapacity?.setVisibility(isVisible)

        if (isVisible) {
            mBinder?.txtCapacity?.text = strMessage
        }
        if (imgResId != null)
            mBinder?.imgTimer?.setImageDrawable(ContextCompat.getDrawable(requireContext(), imgResId))
    }

    /**
     * The directions row is shown only for a non-blank value from the view model, with a semibold
     * label and 13 sp for label and value.
     */
    private fun setDrivingDirections(eventsDetails: EventModel?) {
        val drivingDirectionValue = mViewModel?.getDrivingDirectionValue(eventsDetails)
        when {
            !drivingDirectionValue.isNullOrBlank() -> {
                mBinder?.txtWithLabelDirection?.setVisibility(true)

                mBinder?.txtWithLabelDirection?.setValue(drivingDirectionValue)


                mBinder?.txtWithLabelDirection?.setLabelTypeFace(context?.let { context ->
                    FontUtils.getInterSemiBoldTypeFace(context)
                })


                mBinder?.txtWithLabelDirection?.setLabelFontSize(13.0f)
                mBinder?.txtWithLabelDirection?.setValueFontSize(13.0f)
            }
            else -> {
                mBinder?.txtWithLabelDirection?.setVisibility(false)
            }
        }
    }

    /**
     * The creator row is hidden when the view model returns no usable name; a null result is
     * treated as an empty string.
     */
    private fun setCreatedByName(eventsDetails: EventModel?) {
        val createdByValue = mViewModel?.getEventCreatorName(eventsDetails) ?: ""
        if (isValidString(createdByValue)) {
            mBinder?.txtCreatedBy?.setVisibility(true)
            mBinder?.txtCreatedBy?.text = createdByValue
        } else {
            mBinder?.txtCreatedBy?.setVisibility(false)
        }
    }

    /**
     * Paid events, with a valid amount above zero, replace the segmented control with the
     * attend-event button, which routes to the PRICE callback; free events and events without rate
     * details keep the control.
     */
    private fun setAttendEventButton(eventModel: EventModel) {
        eventModel.getRateDetailsObject()?.apply {
            if (isValidString(this.totalAmountStringValue) && this.totalAmountDoubleValue ?: 0.0 > 0) {

                mBinder?.segBtnAttendingNotAttending?.visibility = View.GONE
                mBinder?.txtAttendEvent?.visibility = View.VISIBLE
            }
        }
    }
}
