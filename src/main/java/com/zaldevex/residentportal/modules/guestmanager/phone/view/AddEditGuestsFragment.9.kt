package com.zaldevex.residentportal.modules.guestmanager.phone.view

import android.text.TextUtils
import android.view.View
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnBaseListFragmentClickListener
import com.zaldevex.residentportal.databinding.FragmentAddEditGuestsHaBinding
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.guestmanager.GuestListConstants
import com.zaldevex.residentportal.repositories.guestmanager.model.GetGuestListResponseGuest
import com.zaldevex.residentportal.repositories.guestmanager.model.GetGuestListResponseSettings
import com.zaldevex.residentportal.utilities.imagehelper.ImagePropertyModel

class AddEditGuestsFragment : BaseFragment(), OnBaseListFragmentClickListener {

    private lateinit var binding: FragmentAddEditGuestsHaBinding
    private var mScheduletype = ""

    private var mSettings: GetGuestListResponseSettings? = null
    private lateinit var never: String
    private lateinit var daily: String
    private lateinit var weekly: String
    private lateinit var monthly: String
    private lateinit var weekday: String
    private var mEditGuestModel: GetGuestListResponseGuest? = null

    private var selectedWeekdays: ArrayList<String>? = null
    private var selectedDaysOfMonth: HashSet<String>? = null

    private lateinit var dailyFrequencies: LinkedHashMap<String, Int>
    private lateinit var weeklyFrequencies: LinkedHashMap<String, Int>
    private lateinit var monthlyFrequencies: LinkedHashMap<String, Int>
    private lateinit var weekdayOfMonthFrequencies: LinkedHashMap<String, Int>

    private var mImagePropertyModel: ImagePropertyModel? = null

    private var mIsNewGuest = true

    private fun prepareRequestModelForApi(): GetGuestListResponseGuest {

        val request =
            if (mIsNewGuest) {
                GetGuestListResponseGuest()
            } else {
                // When editing, the existing guest model is mutated in place; a new model is used
                // only if none was passed in.
                mEditGuestModel ?: GetGuestListResponseGuest()

            }

        // These two are always reset to null on the outgoing request, whatever the edited model
        // held.
        request.shouldShowDeleteCardView = null
        request.name = binding.edtGuestName.textFromBaseEditText
        request.door_list = null

        if (isFieldShown(GuestListConstants.Companion.GUEST_VALIDATION_FIELDS.PREFERRED_NAME.value)) {

            request.preferred_name =
                java.lang.String.valueOf(binding.edtGuestPreferredName.edtBase?.text)
        }

        if (isFieldShown(GuestListConstants.Companion.GUEST_VALIDATION_FIELDS.PHONE.value)) {

            request.phone = binding.customGuestPhone.phoneNumberWithCountryCodeText
        }

        if (isFieldShown(GuestListConstants.Companion.GUEST_VALIDATION_FIELDS.EMAIL.value)) {

            request.email = java.lang.String.valueOf(binding.edtGuestEmail.edtBase?.text)
        }

        if (isFieldShown(GuestListConstants.Companion.GUEST_VALIDATION_FIELDS.GUEST_TYPE.value)) {

            // The selected label is looked up by text, so an unmatched label or the placeholder
            // leaves guest_type_id as it was.
            guestTypes?.get(getGuestTypeData())?.let {
                request.guest_type_id = it
            }
        }

        if (isFieldShown(GuestListConstants.Companion.GUEST_VALIDATION_FIELDS.GENDER.value)) {

            request.gender = getGenderData()
        }

        if (isFieldShown(GuestListConstants.Companion.GUEST_VALIDATION_FIELDS.IS_KEY_APPROVE.value)) {

            request.is_key_approved = binding.customKeyAccessProvidedSelection.isFirstOptionSelected
        }

        if (isFieldShown(GuestListConstants.Companion.GUEST_VALIDATION_FIELDS.CAN_PICKUP_PARCEL.value)) {

            request.can_pickup_parcel =
                binding.customCanPickupMailSelection.isFirstOptionSelected
        }

        // The second option means access expires; only then are the schedule, times and dates
        // filled in.
        if (binding.customAccessExpirationSelection.isSecondOptionSelected) {
            request.access_will_expire = true

            scheduleTypes?.get(binding.customGuestScheduleType.data)?.let {
                request.frequency_type_id = it
            }

            request.start_time = binding.customAccessStartTime.timeString
            request.end_time = binding.customAccessEndTime.timeString


            // The schedule type is matched against the label strings held in never, daily, weekly,
            // monthly and weekday, so those must be set before this runs.
            mScheduletype.apply {

                when (this) {
                    daily -> {
                        dailyFrequencies[binding.customGuestScheduleRepeat.data]?.let {
                            request.frequency = it
                        }

                        request.end_date = getEndDate()

                    }
                    weekly -> {
                        weeklyFrequencies[binding.customGuestScheduleRepeat.data]?.let {
                            request.frequency = it
                        }
                        // With no selection, week_days keeps its earlier value, whereas monthly
                        // below overwrites month_days with null.
                        selectedWeekdays?.let { request.week_days = it }

                        request.end_date = getEndDate()

                    }

                    monthly -> {

                        monthlyFrequencies[binding.customGuestScheduleRepeat.data]?.let {
                            request.frequency = it
                        }
                        // Order of days follows the HashSet, not the calendar.
                        request.month_days = selectedDaysOfMonth?.toList()
                        request.end_date = getEndDate()

                    }

                    weekday -> {
                        weekdayOfMonthFrequencies[binding.customGuestScheduleRepeat.data]?.let {
                            request.frequency = it
                        }
                        selectedWeekdays?.let { request.week_days = it }
                        request.end_date = getEndDate()

                    }

                    // A schedule that never repeats and an unknown type both clear frequency;
                    // end_date is still sent.
                    never -> {
                        request.frequency = null
                        request.end_date = getEndDate()

                    }
                    else -> {
                        request.frequency = null
                        request.end_date = getEndDate()
                    }
                }
            }

            // Set after the type-specific branch, and an empty string when no start date was
            // entered.
            request.start_date = getStartDate()

        } else {
            request.access_will_expire = false
        }

        // Every path where no interior lock is chosen sends an empty id string.
        if (binding.customAssignDoorCodeEntry.visibility == View.VISIBLE) {

            if (binding.customAssignDoorCodeEntry.isFirstOptionSelected) {
                val selectedInteriorDoorLockList =
                    binding.customDoorsList.selectedInteriorDoorLockList

                if (selectedInteriorDoorLockList.isNotEmpty()) {
                    // Comma-separated device ids of the selected interior door locks
                    var smartDeviceIds = ""
                    // Joins device ids with commas, for example ids 12, 15 and 20 give "12,15,20"
                    // with no trailing comma.
                    for (i in 0 until selectedInteriorDoorLockList.size) {
                        smartDeviceIds += selectedInteriorDoorLockList[i].device_id
                        if (i != selectedInteriorDoorLockList.size - 1) {
                            smartDeviceIds += ","
                        }
                    }

                    request.setSmartDeviceIds(smartDeviceIds.ifEmpty { "" })
                } else {
                    request.setSmartDeviceIds("")
                }
            } else {
                request.setSmartDeviceIds("")
            }


        } else {
            request.setSmartDeviceIds("")
        }


        // Only the first encoded image is used; with no drawable or image model, image_url keeps
        // its earlier value.
        binding.imgGuestAvatar?.let { circleImageView ->
            circleImageView.drawable?.let { drawable ->
                mImagePropertyModel?.let { model ->
                    model.getBase64List(context?.contentResolver).firstOrNull()?.let { base64 ->
                        request.image_url = "data:image/jpg;base64,$base64"
                    }
                }
            }
        }

        return request
    }

    /**
     * A field counts as shown if it is either allowed or required; without settings every optional
     * field is skipped.
     */
    private fun isFieldShown(field: String): Boolean {

        mSettings?.let {

            return (it.allowed_fields.indexOf(field) > -1 || it.required_fields.indexOf(field) > -1)
        }

        return false

    }

    /**
     * Returns an empty string when the field is blank or the date cannot be converted.
     */
    private fun getStartDate(): String {
        var stringDate = ""

        if (binding.edtGuestAccessStartDate.textFromBaseEditText.isNotEmpty()) {
            binding.edtGuestAccessStartDate.let {
                it.getDateFormatToSendDateToAPI()?.let { date -> stringDate = date }
            }
        }

        return stringDate
    }

    private fun getEndDate(): String {
        var stringDate = ""

        if (binding.edtGuestAccessEndDate.textFromBaseEditText.isNotEmpty()) {
            binding.edtGuestAccessEndDate.let {
                it.getDateFormatToSendDateToAPI()?.let { date -> stringDate = date }
            }
        }

        return stringDate
    }

    /**
     * The !! throws if the selector has no data; the placeholder label is treated as no choice and
     * gives an empty string.
     */
    private fun getGenderData(): String {
        var gender = ""
        if ((!TextUtils.isEmpty(binding.customGuestGender?.data!!)) && (binding.customGuestGender?.data!! != getString(
                R.string.lblGender
            ))
        ) {
            gender = binding.customGuestGender?.data!!
        }

        return gender
    }

    /**
     * Same rule as gender: the placeholder label means no guest type was picked.
     */
    private fun getGuestTypeData(): String {
        var guestType = ""
        if ((!TextUtils.isEmpty(binding.customGuestType.data!!)) && (binding.customGuestType.data!! != getString(
                R.string.lblTypeOfGuest
            ))
        ) {
            guestType = binding.customGuestType.data!!
        }

        return guestType
    }

    /**
     * These maps are shared by all instances of this fragment; while null, the guest type and
     * schedule lookups leave their ids unset.
     */
    companion object {

        private var scheduleTypes: LinkedHashMap<String, Int>? = null
        private var guestTypes: LinkedHashMap<String, Int>? = null
    }
}
