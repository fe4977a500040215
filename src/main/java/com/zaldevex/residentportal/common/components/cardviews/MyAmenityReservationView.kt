/*
 * A reservation card that inflates one data-binding layout at construction and fills it from a
 * Reservation each time setData runs. setData sets the image, text fields, pending label and click
 * handlers in one pass. All three clickable controls report through a single callback taking an
 * action code (1 cancel, 2 policy document, 3 renter information document), an id and an extra
 * string. Every binding access is null-safe, so a missing binding skips the update without error.
 * Setters that are skipped on empty input leave earlier text in place if the view is reused.
 */
package com.zaldevex.residentportal.common.components.cardviews

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil

import com.bumptech.glide.request.transition.Transition
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.getColorResource
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.makeSpannable
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.databinding.ItemBaseLargeImageCardviewWithChiptextBinding
import com.zaldevex.residentportal.modules.reservableamenties.model.Reservation
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.GlideImageCallbacks
import com.zaldevex.residentportal.utilities.GlideImageLoader
import com.zaldevex.residentportal.utilities.datetimehelper.DateTimeUtil
import com.zaldevex.residentportal.utilities.utilityhelper.ReplaceLeaseAndRentHelper

import org.threeten.bp.Duration

class MyAmenityReservationView(cContext: Context) : RelativeLayout(cContext) {

    private var mContext: Context? = null
    private var mBinding: ItemBaseLargeImageCardviewWithChiptextBinding? = null

    /**
     * mContext is assigned before init() runs, so the string lookups in the setters find a
     * context.
     */
    init {
        this.mContext = cContext
        this.init()
    }

    fun init() {
        // The layout is inflated with no parent and attachToRoot false, then attached by hand
        // below with full width and wrap-content height.
        mBinding = context?.let {
            DataBindingUtil.inflate<ItemBaseLargeImageCardviewWithChiptextBinding>(
                LayoutInflater.from(it),
                R.layout.item_base_large_image_cardview_with_chiptext, null, false
            )
        }
        this.addView(
            mBinding?.root,
            LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        )
        // The chip label comes from a resource id that the helper supplies, and it is set once
        // here rather than on every setData.
        mBinding?.materialChipViewRenterInfoDocument?.text =
            resources?.getString(ReplaceLeaseAndRentHelper.viewInformationDocumentStringResourceId)
    }

    /**
     * Each call replaces all click listeners, so the latest callback and ids are the ones invoked.
     */
    fun setData(
        reservation: Reservation,
        onButtonClick: ((Int, String, String) -> Unit)
    ) {
        setImage(reservation.imageUrl)
        // An empty name skips the setter, which leaves the title unchanged.
        if (reservation.amenityNameValue.isNotEmpty()) setTitle(reservation.amenityNameValue)
        setReservationPriceAndHour(reservation)
        setReservationTime(reservation)
        // The start date is shown as, for example, "Mar 05, 2024". The time range comes from the
        // same dateStartValue in setReservationTime.
        if (reservation.dateStartValue.isNotEmpty()) setDateReserved(
            DateTimeUtil.getFormattedDateTime(
                reservation.dateStartValue,
                "MMM dd, yyyy"
            )
        )
        setPendingPropertyApproval(reservation)
        // The reservation id is what the cancel action passes to the callback.
        initCancelReservation(reservation.id, onButtonClick)
        initViewPolicyDocumentChipset(
            reservation.documentIdValue,
            reservation.rateAssociationIdValue,
            onButtonClick
        )
        initViewRenterInfoDocumentChipset(reservation.associationIdValue, onButtonClick)
    }

    private fun setTitle(strTitle: String?) {
        mBinding?.txtTitleBaseLargeImageCardViewAmenity?.text = strTitle ?: ""
    }

    private fun setDateReserved(strDate: String?) {
        mBinding?.apply {
            txtDateReservedImageCardView?.changeTextviewColor(R.color.grayFive)
        }
        // The colour change above still applies when strDate is null. Only the text is skipped.
        strDate?.let {
            mBinding?.txtDateReservedImageCardView?.text =
                mContext?.getString(R.string.lblDateReserved)?.makeSpannable(strDate)
        }
    }

    private fun setTimeReserved(strTime: String?) {
        mBinding?.apply {
            txtTimeReservedImageCardView?.changeTextviewColor(R.color.grayFive)
        }
        strTime?.let {
            mBinding?.txtTimeReservedImageCardView?.text =
                mContext?.getString(R.string.lblTimeReserved)?.makeSpannable(strTime)
        }
    }

    private fun setAttendees(strAttendees: String?) {
        mBinding?.apply {
            txtAttendeesImageCardView?.changeTextviewColor(R.color.gray4)
        }
        strAttendees?.let {
            mBinding?.txtAttendeesImageCardView?.text =
                mContext?.getString(R.string.lblAttendees)?.makeSpannable(
                    strAttendees,
                    R.color.grayFive
                )
        }
    }

    /**
     * The bitmap arrives asynchronously through the callbacks. Success makes the image visible,
     * and failure hides it.
     */
    private fun setImage(imageUrl: String?) {
        try {

            GlideImageLoader().loadAndFetchBitmapImage(mContext, imageUrl, object :
                GlideImageCallbacks {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    mBinding?.apply {
                        imgBaseImageViewAmenity?.apply {
                            this.visibility = View.VISIBLE
                            this.setImageBitmap(resource)
                        }
                    }
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    mBinding?.imgBaseImageViewAmenity?.visibility = View.GONE
                }

                // Nothing is done when the load is cleared, so the last bitmap set stays on
                // screen.
                override fun onLoadCleared(placeholder: Drawable?) {
                }
            }, R.drawable.ic_placeholder)

        } catch (e: Exception) {
            mBinding?.imgBaseImageViewAmenity?.visibility = View.GONE
            printLoge(this, e.message.toString())
        }
    }

    private fun initViewPolicyDocumentChipset(
        documentId: String?,
        rateAssociationId: String,
        onButtonClick: ((Int, String, String) -> Unit)
    ) {
        // Comparing with true treats a null result from isValidString the same as false.
        if (isValidString(documentId) == true) {
            mBinding?.materialChipViewPolicyDocument?.visibility = VISIBLE
        } else {
            mBinding?.materialChipViewPolicyDocument?.visibility = GONE
        }
        // The listener is attached even when the chip is hidden. A null documentId makes the click
        // do nothing.
        mBinding?.materialChipViewPolicyDocument?.setOnClickListener {
            documentId?.let {
                // 2: view policy document
                onButtonClick.invoke(2, it, rateAssociationId)
            }
        }

    }

    private fun initViewRenterInfoDocumentChipset(
        attachmentId: String?,
        onButtonClick: ((Int, String, String) -> Unit)
    ) {
        if (isValidString(attachmentId) == true) {
            mBinding?.materialChipViewRenterInfoDocument?.visibility = VISIBLE
        } else {
            mBinding?.materialChipViewRenterInfoDocument?.visibility = GONE
        }
        // Action 3 sends the association id and an empty third argument.
        mBinding?.materialChipViewRenterInfoDocument?.setOnClickListener {
            attachmentId?.let {
                // 3: view renter information document
                onButtonClick.invoke(3, it, "")
            }
        }

    }

    private fun initCancelReservation(
        attachmentId: String?, onButtonClick: ((Int, String, String) -> Unit)
    ) {
        // The trash icon is tagged with the delete drawable id each time the cancel listener is
        // bound.
        setTagToImages()
        mBinding?.imageViewTrashIcon?.setOnClickListener {
            attachmentId?.let {
                // 1: cancel reservation
                onButtonClick.invoke(1, it, "")
            }
        }
    }

    private fun setReservationPriceAndHour(
        reservation: Reservation?
    ) {
        reservation ?: return
        // A null or non-numeric rate becomes 0.0, which selects the branches without a price.
        val reservationPrice: Double = (reservation.rate)?.toDoubleOrNull() ?: 0.0
        val duration: Duration = DateTimeUtil.getHoursFromStartAndEndDateTime(
            reservation.dateStartValue,
            reservation.dateEndValue
        )
        // Whole hours and leftover minutes come from the seconds. For example, 5400 s gives hours
        // 1 and minutes 30.
        val hours: Long = duration.seconds / 3600
        val minutes: Int = ((duration.seconds % 3600) / 60).toInt()

        // A zero or negative duration, such as an end before the start, yields an empty string.
        val strPriceAndHour: String =
            if (duration.isNegative.not() && duration.isZero.not()) when {

                // Only exactly 24 whole hours counts as a full day. For example, 24h30m matches
                // here and its minutes are dropped, while 25h goes to the hourly formats.
                hours == 24L && reservationPrice > 0 -> {
                    context.getString(
                        R.string.formatPriceFullDayReservation,
                        CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(reservation.rate.toString(), context)
                    )
                }

                hours == 24L -> {
                    context.getString(R.string.fullDayReservation)
                }

                reservationPrice > 0 -> {
                    val formattedAmount =
                        CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(reservation.rate.toString(), context)
                    when {
                        // Only exactly 30 leftover minutes gets a minute format. For example,
                        // 0h45m falls to the else branch and shows 0 hours, and 1h15m shows 1
                        // hour.
                        hours == 0L && minutes == 30 ->
                            context.getString(R.string.formatPriceMinutesReservation, formattedAmount, minutes)

                        minutes == 30 ->
                            context.getString(R.string.formatPriceHourMinutesReservation, formattedAmount, hours, minutes)

                        else -> context.getString(R.string.formatPriceHourReservation, formattedAmount, hours)
                    }
                }

                else -> {
                    when {
                        hours == 0L && minutes == 30 ->
                            context.getString(R.string.formatMinutesReservation, minutes)

                        minutes == 30 ->
                            context.getString(R.string.formatHourMinutesReservation, hours, minutes)

                        else -> context.getString(R.string.formatSelectedHourReservation, hours)
                    }
                }

            } else ""

        // The text is always overwritten, so a reused card with an invalid duration shows nothing
        // here.
        mBinding?.txtReservationPriceTime?.text = strPriceAndHour
    }

    private fun setReservationTime(reservation: Reservation?) {
        reservation ?: return
        // Times come out like "2:00PM" and are lowercased to "2:00pm - 4:00pm".
        val strStartTime =
            DateTimeUtil.getFormattedDateTime(reservation.dateStartValue, "h:mma")
        val strEndTime =
            DateTimeUtil.getFormattedDateTime(reservation.dateEndValue, "h:mma")
        val strReservationTime = if (strStartTime.isNullOrEmpty() || strEndTime.isNullOrEmpty()) ""
        else "${strStartTime.lowercase()} - ${strEndTime.lowercase()}"
        // If either time is missing the setter is skipped, so any earlier time text stays.
        if (strReservationTime.isNotEmpty()) setTimeReserved(strReservationTime)
    }

    private fun setPendingPropertyApproval(reservation: Reservation?) {
        // A null reservation counts as not pending.
        val isPendingPropertyApproval = reservation?.isPendingPropertyApproval() ?: false
        mBinding?.txtPendingApprovalAmenity?.text =
            context.getString(R.string.lblPendingApproval)
        mBinding?.txtPendingApprovalAmenity?.setTextColor(
            getColorResource(
                context,
                R.color.color_red_amenity
            )
        )
        // The label text and colour are set on every call, but the label is only shown for pending
        // reservations.
        mBinding?.txtPendingApprovalAmenity?.visibility =
            if (isPendingPropertyApproval.not()) View.GONE else View.VISIBLE
        // The trash icon, and with it cancellation, is visible only while the reservation is
        // pending approval.
        showHideTrashIcon(isPendingPropertyApproval)
    }

    private fun setTagToImages() {
        mBinding?.imageViewTrashIcon?.setTag(R.drawable.vector_delete)
    }

    private fun showHideTrashIcon(isShow: Boolean) {
        if (isShow) mBinding?.imageViewTrashIcon?.visibility = VISIBLE
        else mBinding?.imageViewTrashIcon?.visibility = GONE
    }
}
