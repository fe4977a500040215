/*
 * Renders one smart amenity as a card: its title, image, closed label, description, an
 * availability or reservation subheading, and Devices and Reserve buttons. setPlan stores the
 * amenity and calls setAmenityDetails, which fills each section in a fixed order. setViewModel is
 * optional; the view model only receives navigation and dismiss events. The Devices button opens a
 * devices fragment, and Reserve opens either a day-based reservation screen or an availability
 * list, both through the hosting activity. setPlan must run before Reserve is tapped, because that
 * listener reads mSmartAmenity directly.
 */
package com.zaldevex.residentportal.common.components.entratamation

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.setMontserratTypeFace
import com.zaldevex.residentportal.databinding.ListSmartAmenitiesItemLayBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.entratamation.common.EntratamationUtils
import com.zaldevex.residentportal.modules.entratamation.common.setHapticFeedback
import com.zaldevex.residentportal.modules.entratamation.community.phone.model.ReservationSchedule
import com.zaldevex.residentportal.modules.entratamation.community.phone.model.SmartAmenity
import com.zaldevex.residentportal.modules.entratamation.community.phone.view.SmartAmenitiesDevicesFragment
import com.zaldevex.residentportal.modules.entratamation.community.phone.viewmodel.CommunityAccessViewModel
import com.zaldevex.residentportal.modules.entratamation.util.getLayoutInflater
import com.zaldevex.residentportal.modules.guestmanager.getFormattedDate
import com.zaldevex.residentportal.modules.guestmanager.getFormattedTime
import com.zaldevex.residentportal.modules.reservableamenties.view.AvailabilityListFragment
import com.zaldevex.residentportal.modules.reservableamenties.view.reskin.NewAmenityReservationFragment
import com.zaldevex.residentportal.utilities.accessibilityutility.AmenityAccessibilityHelper
import com.zaldevex.residentportal.utilities.amenityhelper.BlockedHoursDaysHelper
import com.zaldevex.residentportal.utilities.datetimehelper.DateTimeFormatHelper
import com.zaldevex.residentportal.utilities.glidehelper.GlideApp

import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId

class SmartAmenityListingComponent @JvmOverloads constructor(
    var cContext: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(cContext, attrs, defStyle) {
    private var mCallback : (()-> Unit)? = null
    /**
     * Assigned only by setPlan. The Devices listener checks isInitialized first; every other
     * reader assumes it is set.
     */
    lateinit var mSmartAmenity: SmartAmenity
    /**
     * Both click listeners check isInitialized before using it, so the card works without a view
     * model and just posts no events.
     */
    private lateinit var mViewModel: CommunityAccessViewModel
    /**
     * Inflated with attachToRoot true, so the item layout's views become children of this
     * component. Property initializers and init blocks run in declaration order, so binding exists
     * before init() reads it.
     */
    private val binding: ListSmartAmenitiesItemLayBinding =
        ListSmartAmenitiesItemLayBinding.inflate(context.getLayoutInflater(), this, true)

    init {
        init()
    }

    fun setSignUpDismissCallback(callback : ()-> Unit){
        this.mCallback = callback
    }

    private fun init() {
        // The card spans the parent's width and is as tall as its content.
        this.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        // Taps before setPlan are ignored. The host must be a DashBoardActivity, because the cast
        // throws for any other context.
        binding.btnDevices.setOnClickListener { cView ->
            if(this::mSmartAmenity.isInitialized){
                val smartDevicesFragment = SmartAmenitiesDevicesFragment.getInstance(
                    mSmartAmenity
                ) {
                    // Runs when the devices fragment is dismissed and tells the view model, if one
                    // was set.
                    if (::mViewModel.isInitialized) {
                        mViewModel.setSmartAmenityDevicesFragmentDismiss()
                    }
                }
                (context as DashBoardActivity).replaceFragment(
                    R.id.flMainDashboard,
                    smartDevicesFragment, true
                )
                cView?.let { it.setHapticFeedback(true) }
            }
        }
        // Before navigating, it copies rate_association_id into id, or an empty string when that
        // is null. This changes the shared SmartAmenity object that both reservation screens
        // receive.
        binding.btnReserve.setOnClickListener { view ->
            mSmartAmenity.id = mSmartAmenity.rate_association_id?.toString() ?: ""
            // When reserveByDayValue is true, it uses a safe cast, so a non-BaseActivity host
            // makes the tap navigate nowhere. Otherwise it uses a hard cast and passes true as the
            // third replaceFragment argument. Both screens get an empty list.
            if(mSmartAmenity.reserveByDayValue){
                ( context as? BaseActivity)?.replaceFragment(
                    R.id.flMainDashboard,
                    NewAmenityReservationFragment.newInstance(
                        mSmartAmenity, ArrayList()
                    )
                )
            }else{
                ( context as BaseActivity).replaceFragment(
                    R.id.flMainDashboard, AvailabilityListFragment.newInstance(
                        mSmartAmenity,
                        ArrayList()
                    ), true
                )
            }
            if (::mViewModel.isInitialized) {
                // postValue delivers on the main thread, so the observer sees the
                // AmenityReservationFragmentAction(false) event after this click handler returns.
                mViewModel.communityDoorsLiveData.postValue(CommunityAccessViewModel.GetCommunityDoorsOperation.AmenityReservationFragmentAction(false))
            }
            view?.let { it.setHapticFeedback(true) }
        }
    }

    fun setViewModel(viewModel: CommunityAccessViewModel) {
        this.mViewModel = viewModel
    }

    /**
     * Calling it again rebinds every section from the new amenity.
     */
    fun setPlan(
        smartAmenity: SmartAmenity
    ) {
        this.mSmartAmenity = smartAmenity
        setAmenityDetails()
    }

    /**
     * Order matters: setVisibilityOfDevicesButton runs before setCurrentStatus. A closed status
     * therefore hides Devices even when toShowDevicesButton allowed it.
     */
    private fun setAmenityDetails() {
        mSmartAmenity?.let {
            setFeatureTitle(it.amenityName)
            setSubHeading()
            setVisibilityOfDevicesButton()
            setVisibilityOfReserveAmenityButton()
            setImage(it.imageUrl)
            setCurrentStatus(it.current_status ?: "")
            setDescription(it.description)

        }
    }

    /**
     * setSubHeading calls this only when the resident has no reservation, the amenity is not
     * 24-hour, and it is not reservation-only. It hides the container when there are no block days
     * or hours.
     */
    private fun setAmenitySchedule() {
        mSmartAmenity.let { smartAmenity ->
            if (smartAmenity.blockDays.isNullOrEmpty() && smartAmenity.blockHours.isNullOrEmpty()) {
                binding.llDescriptionContainer.visibility = View.GONE
                return
            }
            if (smartAmenity.blockDays.isNullOrEmpty() && smartAmenity.blockHours.isNullOrEmpty()) return
            binding.llDescriptionContainer.visibility = View.VISIBLE
            // The helper returns newline-separated rows. Blank rows are dropped so each remaining
            // segment becomes one view.
            val daysInfo =
                BlockedHoursDaysHelper(mSmartAmenity).finalAvailabilityDescription
            val segments = daysInfo.split('\n').filter { it.isNotBlank() }
            val strBuilder = StringBuffer()
            // Clears rows left from a previous setPlan so they don't pile up.
            binding.llDescriptionContainer.removeAllViews()
            segments.forEach { segment ->
                strBuilder.append(segment)
                val dayTimeSegment = LayoutInflater.from(context)
                    .inflate(R.layout.layout_day_time_segments, null, false)
                // Each segment is "<day>\t\t\t<time segments>"
                dayTimeSegment?.findViewById<AppCompatTextView>(R.id.txtDay)?.let {
                    // Each segment must contain the three-tab separator, because the index 1
                    // lookup below throws IndexOutOfBoundsException otherwise.
                    it.text = segment.split("\t\t\t")[0]
                    it.setMontserratTypeFace(2)
                }
                dayTimeSegment?.findViewById<AppCompatTextView>(R.id.txtTimeSegments)?.let {
                    it.text = segment.split("\t\t\t")[1]
                    it.setMontserratTypeFace(2)
                }
                AmenityAccessibilityHelper.setAccessibilityForAvailabilityDescriptionItem(
                    dayTimeSegment,
                    segment
                )
                binding.llDescriptionContainer.addView(dayTimeSegment)
            }


            // There are zero children only when every segment was blank. Then the subheading falls
            // back to the by-reservation-only text instead of the hours heading.
            if (binding.llDescriptionContainer.childCount <= 0) {
                binding.txtAmenitySubHeading.text = resources.getString(R.string.textByReservationOnly)
            } else {
                binding.txtAmenitySubHeading.text = cContext.getString(R.string.textHours)
            }
        }

    }

    /**
     * Null flags get defaults: operable false, count 0, show true, 24-hour false, with-reservation
     * false. Example: count 3, show_device null, with-reservation true, operable false gives no
     * devices, so the button is hidden. With operable true and is_24_hours_controllable false,
     * visibility depends on the current time window.
     */
    private fun toShowDevicesButton(): Boolean {
        var toShowDevices = false
        mSmartAmenity?.let {
            val device_operable = it.device_operable ?: false
            val devicesCount = it.device_count?: 0
            val show_devices = it.show_device ?: true
            val is_24_hours_controllable = it.is_24_hours_controllable ?: false
            val isSmartAmenityWithReservation = it.smart_amenity_with_reservation ?: false
            var devicePresence = devicesCount > 0 && show_devices
            if(isSmartAmenityWithReservation){
                devicePresence = devicePresence && device_operable
            }
            val isWithinControllableTime = is_24_hours_controllable || getIsWithInAvailableTimeSlot()
            toShowDevices = devicePresence && isWithinControllableTime
        }
        return toShowDevices
    }

    /**
     * Returns false whenever any step throws, such as a parse failure or an invalid zone ID. The
     * exception is caught and nothing is reported.
     */
    private fun getIsWithInAvailableTimeSlot(): Boolean {
        val smartAmenity = mSmartAmenity
        var isAvailableInTime = false

        try {
            val timeZone = smartAmenity.controllable_start_time
            // The zone offset is the trailing "-hh"/"+hh" part of the start time
            val startTimeZoneLength =
                if (timeZone.contains("-")) timeZone.lastIndexOf("-") else if (timeZone.contains(
                        "+"
                    )
                ) timeZone.lastIndexOf("+") else -1
            val timeZoneData =
                if (startTimeZoneLength == -1) "-07" else timeZone.substring(startTimeZoneLength)

            val timeZoneText = concat(timeZoneData, "00")

            val controlStartTimeWithHour =
                DateTimeFormatHelper(context).getAPITimeForSmartAmenity()
            // Both times get "00" appended before parsing with the formatter from
            // DateTimeFormatHelper, in the same way as the offset above.
            val startTime =
                controlStartTimeWithHour.parse(concat(smartAmenity.controllable_start_time, "00"))
            val endTime =
                controlStartTimeWithHour.parse(concat(smartAmenity.controllable_end_time, "00"))

            val myTimeZone = ZoneId.of(timeZoneText)
            // The current time is read in the amenity's offset, not the device zone, so the
            // comparison below uses the amenity's local clock.
            val nowTime = LocalTime.now(myTimeZone)

            val startLocalTime = LocalTime.from(startTime)
            val endLocalTime = LocalTime.from(endTime)
            val todayTime = LocalTime.from(nowTime)


            // The comparison is strict, so a time exactly at the start or end counts as outside.
            // When the end is earlier than the start, no time satisfies both checks.
            isAvailableInTime = (todayTime.isAfter(startLocalTime)
                    && todayTime.isBefore(endLocalTime))
        } catch (e: Exception) {
            e.localizedMessage
        }

        return isAvailableInTime
    }

    private fun concat(s1: String, s2: String): String {
        return s1 + s2
    }

    private fun setVisibilityOfDevicesButton() {
        binding.btnDevices.visibility = if (toShowDevicesButton()) VISIBLE else GONE
    }

    /**
     * checkIfReservedByYou returns null when there are no schedules; that is replaced by a pair of
     * nulls. A null reserved_by_you flag also lands in the no-reservation branch.
     */
    private fun setSubHeading() {
        val isAvailableIn24Hours: Boolean = mSmartAmenity.is_24_hours_available ?: false
        val reservedByYouDetails = checkIfReservedByYou() ?: Pair(null, null)
        val isReservedByYou = reservedByYouDetails.first
        val reservationSchedule = reservedByYouDetails.second

        if (isReservedByYou == null) {
            binding.textReservationSchedule.visibility = GONE

            // A 24-hour amenity shows only the 24-hour text, and the schedule rows stay hidden.
            if (isAvailableIn24Hours) {
                setIsAvailable24Hrs(isAvailableIn24Hours)
                binding.llDescriptionContainer.visibility = GONE
            } else {
                if (isReservedOnly()) {
                    binding.txtAmenitySubHeading.text = resources.getString(R.string.textByReservationOnly)
                    return
                }

                setAmenitySchedule()
            }
        } else {
            binding.llDescriptionContainer.visibility = GONE
            binding.txtAmenitySubHeading.text = resources.getString(R.string.textReservedByYou)
            binding.textReservationSchedule.text =
                if (isReservedByYou)
                    getReservationNowString(reservationSchedule?.reservation_end_datetime ?: "")
                else
                    getReservationByDateString(reservationSchedule)

            binding.textReservationSchedule.visibility = VISIBLE
        }
    }

    private fun isReservationsTimeNullOrEmpty(): Boolean {
        return mSmartAmenity?.reservations_scheduled_by_resident.isNullOrEmpty()
    }

    private fun getReservationNowString(endTime: String): String {
        return if (endTime.isNotEmpty())
            // Example: an end time that formats to "5:00 PM" gives "<textNow>-5:00 PM". An empty
            // end time gives an empty line.
            context?.getString(R.string.textNow) + "-" + getFormattedTime(endTime)
        else ""
    }

    private fun getReservationByDateString(reservationSchedule: ReservationSchedule?): String {
        return if (reservationSchedule != null) {
            getFormattedDate(reservationSchedule.reservation_start_datetime) + " | " +
                    getFormattedTime(reservationSchedule.reservation_start_datetime) + " - " +
                    getFormattedTime(reservationSchedule.reservation_end_datetime)
        } else ""
    }

    /**
     * Returns null when there are no schedules, otherwise the reserved_by_you flag and one chosen
     * schedule. Schedules whose start or end fail to parse are skipped.
     */
    private fun checkIfReservedByYou(): Pair<Boolean?, ReservationSchedule?>? {
        val smartAmenity: SmartAmenity = mSmartAmenity ?: return null

        val schedules = smartAmenity.reservations_scheduled_by_resident
            if (schedules.isNullOrEmpty()) return null

        var confirmReservationSchedule: ReservationSchedule? = null
        var newerReservationSchedule: Date? = null
        var endReservationSchedule: Date? = null
        val currentDate = Date()
        var notFound = true

        schedules.forEach schedules@{
            // return@schedules only skips this element's body. forEach still visits the rest, but
            // every one is skipped once an active reservation is found.
            if (!notFound) return@schedules
            val startReservationStartDateTime = it.reservation_start_datetime ?: ""
            val startReservationSchedule = parseDateString(startReservationStartDateTime)
            val startReservationEndDateTime = it.reservation_end_datetime ?: ""
            val endReservationDate = parseDateString(startReservationEndDateTime)

            if (startReservationSchedule != null && endReservationDate != null) {
                // An active match needs now to be strictly inside the schedule and reserved_by_you
                // true. Such a match wins over any schedule picked earlier.
                if (currentDate.after(startReservationSchedule) && currentDate.before(
                        endReservationDate
                    ) && smartAmenity.reserved_by_you == true
                ) {
                    notFound = false
                    confirmReservationSchedule = it
                }
                else if ((newerReservationSchedule == null || endReservationSchedule == null) ||
                    (startReservationSchedule.before(newerReservationSchedule!!) && endReservationDate.before(endReservationSchedule!!))
                ) {
                    newerReservationSchedule = startReservationSchedule
                    endReservationSchedule = endReservationDate
                    confirmReservationSchedule = it
                }
            }
        }

        return Pair(
            smartAmenity.reserved_by_you,
            confirmReservationSchedule
        )
    }

    private fun isBlockHoursAndDaysEmpty(): Boolean {
        return mSmartAmenity?.blockDays.isNullOrEmpty() && mSmartAmenity?.blockHours.isNullOrEmpty()
    }

    private fun parseDateString(dateStr: String): Date? {
        return try {
            // The pattern has no zone, so the device's default time zone is used. DateFormat.parse
            // reads from the start and ignores any trailing text, such as an offset.
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)

            sdf.parse(dateStr)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun parseTimeString(dateStr: String): Date? {
        return try {
            val sdf = SimpleDateFormat("HH:mm:ss", Locale.US)

            sdf.parse(dateStr)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * All four must hold: reservation-enabled, no resident schedules, is_24_hours_available
     * explicitly false (null fails), and no block days or hours.
     */
    private fun isReservedOnly(): Boolean {
        val smartAmenity = mSmartAmenity

        return smartAmenity.smart_amenity_with_reservation == true &&
                isReservationsTimeNullOrEmpty() &&
                smartAmenity.is_24_hours_available == false &&
                isBlockHoursAndDaysEmpty()
    }

    private fun setVisibilityOfReserveAmenityButton() {
        // A null flag leaves the button's visibility untouched. False hides it. True shows it with
        // its label, unless the status is closed.
        mSmartAmenity.smart_amenity_with_reservation?.let {
            binding.btnReserve.visibility = if (!it) GONE else {
                if (isStatusClosed(mSmartAmenity?.current_status ?: "")) GONE else {
                    setTextForReserveButton()
                    VISIBLE
                }
            }
        }
    }

    private fun isStatusClosed(currentStatus: String): Boolean {
        // Kotlin's lowercase() is locale-independent, so "CLOSED" and "Closed" both match on every
        // device locale.
        return currentStatus.lowercase() == "closed"
    }

    private fun setCurrentStatus(currentStatus: String) {
        // A non-closed status changes nothing here.
        if (isStatusClosed(currentStatus))
            setIsClosed(true)
    }

    private fun setIsAvailable24Hrs(available24hrs: Boolean) {
        if (available24hrs) {
            binding.txtAmenitySubHeading.text = cContext.getString(R.string.textAvailable24hrs)
        }
    }

    private fun setFeatureTitle(featureTitle: String?) {
        binding.txtAmenityHeading.text = EntratamationUtils.capitalizeName(featureTitle ?: "")
    }

    private fun setIsClosed(isClosed: Boolean) {
        if (isClosed) {
            binding.txtAmenityClosed.visibility = View.VISIBLE
            // Closing hides Devices regardless of what toShowDevicesButton decided earlier.
            binding.btnDevices.visibility = View.GONE
        } else {
            binding.txtAmenityClosed.visibility = View.GONE
            binding.btnDevices.visibility = View.VISIBLE
        }
    }

    private fun setDescription(description: String?) {
        binding.txtAmenityDescription.apply {
            visibility = if (description.isNullOrEmpty()) GONE else VISIBLE
            text = description
        }
    }

    private fun setTextForReserveButton(){
        binding.btnReserve.apply {
            // Example: "12.5" becomes "12.50". A non-numeric rate such as "abc" gives null and
            // becomes "0.00". DecimalFormat uses the default locale's symbols, so the separator
            // may be a comma. An empty or null rate uses the plain reserve label.
            val rate = mSmartAmenity.rate
            if(!rate.isNullOrEmpty()){
                val amount = rate.toFloatOrNull()
                val decimalFormat = DecimalFormat("0.00")
                val formattedRate = decimalFormat.format(amount?:0f)
                text = context.getString(R.string.textReserveWithRate, formattedRate)
            } else{
                text = context.getString(R.string.textSmartAmenityReserve)
            }

        }
    }
    /**
     * A null or empty URL hides the image view. Otherwise it loads with an 8-pixel corner radius
     * via RoundedCorners.
     */
    private fun setImage(imageUrl: String?) {
        val imgUrl = imageUrl ?: ""
        if (imgUrl.isNotEmpty()) {
            binding.imgSmartAmenity.visibility = VISIBLE
            GlideApp.with(cContext).load(imgUrl)
                .apply(
                    RequestOptions.bitmapTransform(
                        RoundedCorners(8)
                    )
                )
                .listener(
                    object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            // A failed load hides the image view. Returning false still lets Glide
                            // run its own failure handling.
                            binding.imgSmartAmenity.visibility = View.GONE
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Returning false lets Glide place the drawable into the view itself.
                            return false
                        }
                    }
                )
                .into(binding.imgSmartAmenity)
        } else binding.imgSmartAmenity.visibility = View.GONE
    }
}
