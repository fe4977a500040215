/*
 * Shows one upcoming amenity reservation as a row. Every constructor runs `init`, which inflates
 * the binding and adds its root with full width and wrapped height. `setData` then fills the
 * image, title, price and duration line, time range, date, document icon and pending-approval
 * strip. It also wires the trash and document icons so a tap passes the tapped icon's view id to
 * one shared callback. Fields whose source value is missing or empty are mostly left with their
 * previous content rather than cleared. The exceptions are the price line and the visibilities,
 * which are always rewritten.
 */
package com.zaldevex.residentportal.common.components

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.ItemUpcomingReservationsBinding
import com.zaldevex.residentportal.modules.reservableamenties.model.Reservation
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.accessibilityutility.CommonAccessibilityHelper
import com.zaldevex.residentportal.utilities.datetimehelper.DateTimeUtil
import com.zaldevex.residentportal.utilities.glidehelper.GlideApp

class ItemUpcomingReservations : RelativeLayout {

    constructor (cContext: Context) : super(cContext) {
        init()
    }

    constructor (cContext: Context, cAttrs: AttributeSet) : super(
        cContext,
        cAttrs
    ) {
        init(cAttrs)
    }

    constructor (cContext: Context, cAttrs: AttributeSet, cDefStyleAttr: Int) : super(
        cContext,
        cAttrs,
        cDefStyleAttr
    ) {
        init(cAttrs, cDefStyleAttr)
    }

    /**
     * Always assigned by `init` during construction, before `setData` or the icon getters can run.
     */
    private lateinit var mBinder: ItemUpcomingReservationsBinding

    private fun init(cAttrs: AttributeSet? = null, cDefStyleAttr: Int? = null) {
        val lInflater = LayoutInflater.from(context)
        // The binding is inflated without a parent, so `addView` supplies the layout params
        // explicitly.
        mBinder = ItemUpcomingReservationsBinding.inflate(lInflater)
        addView(mBinder.root, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    /**
     * The callback receives the id of the tapped icon, so one listener can tell trash from
     * documents; with no listener, taps do nothing.
     */
    fun setData(reservation: Reservation, clickListener: ((Int) -> Unit)? = null) {
        reservation.run {

            // setting image
            setAmenityImage(imageUrl)

            // setting the amenityName
            amenityName?.let {
                // A null or empty name leaves the title text unchanged.
                if (it.isNotEmpty())
                    setAmenityName(it)
            }

            // setting the price and hours
            setReservationPriceAndHour(reservation)

            // setting the reservation time
            setReservationTime(reservation)

            // setting the reservation start datetime
            startDatetime?.let {
                if (it.isNotEmpty())
                    setReservationDate(it)
            }

            // document visibility
            setDocumentIconVisibilityByAttachedUrl(attachmentId)

            // events trash-icon/documents-icon
            mBinder.imgvTrashIcon.setOnClickListener {
                // Each `setData` call replaces the previous click listener, because a view holds
                // only one.
                clickListener?.invoke(mBinder.imgvTrashIcon.id)
            }
            mBinder.imgvDocumentsIcon.setOnClickListener {
                clickListener?.invoke(mBinder.imgvDocumentsIcon.id)
            }

            // tag
            setTagToImages()

            setPendingPropertyApproval(reservation)
        }
    }

    /**
     * The image view is made visible before loading, hidden if the load fails, and hidden at once
     * when there is no URL.
     */
    private fun setAmenityImage(imgUrl: String?) {
        if (!imgUrl.isNullOrEmpty()) {
            mBinder.imgvAmenityImage.visibility = View.VISIBLE
            GlideApp.with(context)
                .load(imgUrl)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        mBinder.imgvAmenityImage.visibility = View.GONE
                        // Returning false lets Glide carry on with its own failure handling on the
                        // target.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // False lets Glide set the loaded drawable into the image view as usual.
                        return false
                    }

                }).into(mBinder.imgvAmenityImage)
        } else mBinder.imgvAmenityImage.visibility = View.GONE
    }

    private fun setAmenityName(name: String) {
        mBinder.txtReservationTitle.text = name
    }

    private fun setReservationPriceAndHour(reservation: Reservation?) {
        // The price line is chosen from the duration and the rate. For example, 9000 seconds gives
        // hours 2 and minutes 30. A duration from 86400 to 89999 seconds gives hours 24, which
        // selects the full-day text. Zero or negative durations produce an empty line.
        reservation ?: return
        var resultedPrice = ""
        // A null or non-numeric rate becomes 0.0, which selects the unpriced formats.
        val rate = reservation.rate?.toDoubleOrNull() ?: 0.0 // get amount
        val startDatetime = reservation.startDatetime
        val endDatetime = reservation.endDatetime
        val timeDuration = DateTimeUtil.getHoursFromStartAndEndDateTime(
            startDatetime,
            endDatetime
        ) // return date and time difference
        // Integer division drops the remainder: 5400 seconds gives hours 1, then 1800 seconds left
        // gives minutes 30.
        val hours = timeDuration.seconds / 3600
        val actualMinutes = (timeDuration.seconds % 3600) / 60
        val minutes = actualMinutes.toInt()
        val noResevationAvaible = timeDuration.isNegative || timeDuration.isZero
        if (noResevationAvaible) {
            // set Reservation Price and Hour empty
            resultedPrice = ""
        } else {
            // checking hours is equals 24 or not as well as price greater than 0 or not also
            // * 24 hour with price
            // * 24 hour without price
            // * price and hour

            // if hours and minutes is there e.g., 2Hr 30 Minutes
            // means (hours = 2) && (minutes = 30)
            if (hours == 24L && rate > 0.0) {
                // format the amount by currency code
                val currentRate = CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                    reservation.rate.toString(),
                    context
                )
                // The currency formatter receives the raw rate string, not the parsed number.
                resultedPrice = context.getString(
                    R.string.formatPriceFullDayReservation,
                    currentRate
                )
            } else if (hours == 24L) {
                resultedPrice = context.getString(R.string.fullDayReservation)
            } else if (rate > 0.0) {
                // format the amount by currency code
                val currentRate = CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                    reservation.rate.toString(),
                    context
                )
                // Minutes appear only when exactly 30. For example, 0h30m uses the minutes format,
                // 1h30m the hour-and-minute format, and 1h15m the hour format showing 1. A
                // 45-minute booking also falls to the hour format, with hours 0.
                when {
                    (hours == 0L) && (minutes == 30) -> {
                        resultedPrice = context.getString(
                            R.string.formatPriceMinutesReservation,
                            currentRate,
                            minutes
                        )
                    }

                    (minutes == 30) -> {
                        resultedPrice = context.getString(
                            R.string.formatPriceHourMinutesReservation,
                            currentRate,
                            hours,
                            minutes
                        )
                    }

                    else -> {
                        resultedPrice = context.getString(
                            R.string.formatPriceHourReservation,
                            currentRate,
                            hours
                        )
                    }
                }
            } else {
                // calculation of common hours without price
                when {
                    (hours == 0L) && (minutes == 30) -> {
                        // These are the same three duration cases as the priced branch, but
                        // without an amount.
                        resultedPrice = context.getString(
                            R.string.formatMinutesReservation,
                            minutes
                        )
                    }

                    (minutes == 30) -> {
                        resultedPrice = context.getString(
                            R.string.formatHourMinutesReservation,
                            hours,
                            minutes
                        )
                    }

                    else -> {
                        resultedPrice = context.getString(
                            R.string.formatSelectedHourReservation,
                            hours
                        )
                    }
                }
            }
        }
        // This is always written, so an empty result clears any earlier price text.
        mBinder.txtReservationPriceTime.text = resultedPrice
    }

    private fun setReservationTime(reservation: Reservation?) {
        reservation ?: return
        val fromTime =
            DateTimeUtil.getFormattedDateTime(reservation.dateStartValue, "h:mma")
        val toTime =
            DateTimeUtil.getFormattedDateTime(reservation.dateEndValue, "h:mma")
        // If either end fails to format, the time text is left unchanged.
        val compositeTime = if (fromTime.isNullOrEmpty() || toTime.isNullOrEmpty()) ""
        else "${fromTime.lowercase()} - ${toTime.lowercase()}"
        if (compositeTime.isNotEmpty())
            mBinder.txtReservationTime.text = compositeTime
    }

    private fun setReservationDate(startDatetime: String?) {
        // A null start is passed as an empty string; the pattern `MMM dd` gives a month
        // abbreviation and a two-digit day.
        mBinder.txtReservationDate.text = (
                DateTimeUtil.getFormattedDateTime(startDatetime ?: "", "MMM dd"))
    }

    private fun setDocumentIconVisibilityByAttachedUrl(attachmentUrl: String?) {
        // The download description is set on the icon whether or not it ends up visible.
        val contentDescription = resources.getString(R.string.downloadAttachment)
        CommonAccessibilityHelper.setAccessibilityForTextviewButton(
            mBinder.imgvDocumentsIcon,
            contentDescription
        )
        // The value checked is the reservation's `attachmentId`. The icon shows only when it is
        // non-empty and differs from the string form of `AppConstants.INT_0`.
        if (!attachmentUrl.isNullOrEmpty() && attachmentUrl != AppConstants.INT_0.toString()) {
            mBinder.imgvDocumentsIcon.visibility = View.VISIBLE
        } else
            mBinder.imgvDocumentsIcon.visibility = View.GONE
    }

    private fun setTagToImages() {
        // Only the trash icon gets a tag, which holds the delete drawable's resource id.
        mBinder.imgvTrashIcon.tag = R.drawable.vector_delete
    }

    private fun setPendingPropertyApproval(reservation: Reservation?) {
        // A null reservation counts as not pending, so the pending strip is hidden.
        val isApprovalPending = reservation?.isPendingPropertyApproval() ?: false
        mBinder.hsvReservationPendingStatus.setVisibility(isApprovalPending)
    }

    @get:JvmName("imageDocumentIcon") val imageDocumentIcon get() = getImageDocumentIcon()
    /**
     * Returns the document icon view from the binding, for use outside the row.
     */
    fun getImageDocumentIcon(): BaseImageView {
        return mBinder.imgvDocumentsIcon
    }

    @get:JvmName("imageViewTrashIcon") val imageViewTrashIcon get() = getImageViewTrashIcon()
    fun getImageViewTrashIcon(): BaseImageView {
        return mBinder.imgvTrashIcon
    }
}
