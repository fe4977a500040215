/*
 * Validates the guest add/edit form and schedule inputs, and publishes each field found empty as
 * an EmptyField event on validationFieldLiveData. The validate methods return a single pass/fail
 * flag and also post these events as a side effect. They set LiveData.value directly, so they must
 * run on the main thread. Each set is delivered to active observers at once, while an observer
 * that attaches later sees only the last field. Saves go through SaveGuestRepository into a fresh
 * LiveData on every call, and the remaining helpers turn server weekday codes, count digits and
 * timestamps into short display text.
 */
package com.zaldevex.residentportal.modules.guestmanager.phone.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.modules.base.BaseAndroidViewModel
import com.zaldevex.residentportal.modules.guestmanager.GuestListConstants
import com.zaldevex.residentportal.modules.guestmanager.getDateFromString
import com.zaldevex.residentportal.repositories.guestmanager.SaveGuestRepository
import com.zaldevex.residentportal.repositories.guestmanager.model.GetGuestListResponseGuest
import com.zaldevex.residentportal.repositories.guestmanager.model.GetGuestListResponseSettings
import com.zaldevex.residentportal.utilities.utilityhelper.ValidationHelper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class AddEditGuestViewModel(application: Application) : BaseAndroidViewModel(application) {

    /**
     * Ordinal suffixes returned by the two getSuffixFor methods.
     */
    private val VALUE_TH = "th"
    private val VALUE_ST = "st"
    private val VALUE_ND = "nd"
    private val VALUE_RD = "rd"
    /**
     * Short weekday labels indexed by the codes "0" to "6" in getDayFromDayOfWeek.
     */
    private val WEEK_DAY_SU = "Su"
    private val WEEK_DAY_M = "M"
    private val WEEK_DAY_TU = "Tu"
    private val WEEK_DAY_W = "W"
    private val WEEK_DAY_TH = "Th"
    private val WEEK_DAY_F = "F"
    private val WEEK_DAY_SA = "Sa"
    /**
     * XXX parses an ISO offset such as +05:30 or Z, so the parsed Date is an absolute instant.
     */
    private val DATE_FORMAT_OF_SERVER_ENTITY = "yyyy-MM-dd'T'HH:mm:ssXXX"
    /**
     * Twelve-hour clock with AM/PM and no space, formatted in Locale.US, for example "02:05PM".
     */
    private val DATE_FORMAT_ITEM_GUEST = "hh:mma"
    /**
     * Receives one EmptyField per missing field, and several may be set in a row during one
     * validate call.
     */
    val validationFieldLiveData = MutableLiveData<ValidationOperation>()
    /**
     * Backing value for accessibiltyFlag; it is only written through setAccessibility.
     */
    private var _accessibiltyFlag = MutableLiveData<Boolean>()
    val accessibiltyFlag: LiveData<Boolean> get() = _accessibiltyFlag

    /**
     * Names the validation field, a GUEST_VALIDATION_FIELDS value, that was found empty.
     */
    sealed class ValidationOperation(fieldName: String) {
        data class EmptyField(val field: String) : ValidationOperation(field)
    }

    fun isEditFormInvalid(
        strFirstName: String?,
        strLastName: String?,
        strRelationship: String?,
        strAge: String?,
        strPhone: String?,
        strEmail: String?,
        strAddressLine1: String?,
        strAddressLine2: String?,
        strCity: String?,
        strState: String?,
        strZipcode: String?
    ): Boolean {
        return if (strFirstName.isNullOrBlank() || strLastName.isNullOrBlank() || strRelationship.isNullOrBlank() ||
            strAge.isNullOrBlank() || strPhone.isNullOrBlank() || strEmail.isNullOrBlank() ||
            strAddressLine1.isNullOrBlank() || strAddressLine2.isNullOrBlank() || strCity.isNullOrBlank() ||
            strState.isNullOrBlank() || strZipcode.isNullOrBlank()
        )
            true
        else false
    }

    /**
     * Each call replaces the inherited mutableResponse with a new instance, so only the LiveData
     * returned by this call receives this request's result. Observers of an earlier instance are
     * not told of later saves.
     */
    fun executeGuestSaveEditApi(guest: GetGuestListResponseGuest): MutableLiveData<Any> {
        mutableResponse = MutableLiveData()
        SaveGuestRepository(getApplication<Application>(), guest, "post", mutableResponse).requestApi()
        return mutableResponse
    }

    fun postFieldValidationValue(field: String) {
        validationFieldLiveData.value = AddEditGuestViewModel.ValidationOperation.EmptyField(field)
    }

    /**
     * Posts only for null or "", so a non-empty but invalid value, such as a malformed email,
     * fails validation without an event.
     */
    fun validateEmptyValue(field: String, value: String?) {
        if (value == null || value.isEmpty()) {
            postFieldValidationValue(field)
        }
    }

    /**
     * With null settings the whole block is skipped and the result is true with no events.
     * Otherwise the guest name and the terms box are always required, required_fields adds
     * mandatory checks, and allowed_fields validates optional email or phone only when they are
     * filled in.
     */
    fun validateSaveGuestData(
        mSettings: GetGuestListResponseSettings?,
        isTermsChecked: Boolean,
        guestName: String,
        preferredName: String,
        gender: String,
        contact: String,
        email: String,
        guestType: String,
        isPhoneNumberValid: Boolean,
    ): Boolean {
        var isValidationSuccessful = true
        mSettings?.apply {
            isValidationSuccessful = guestName.isNotEmpty() && isTermsChecked
            validateEmptyValue(
                GuestListConstants.Companion.GUEST_VALIDATION_FIELDS.GUEST_NAME.value,
                guestName
            )
            validateEmptyValue(
                GuestListConstants.Companion.GUEST_VALIDATION_FIELDS.AGREE_TERMS_AND_CONDITIONS.value,
                if (isTermsChecked) isTermsChecked.toString() else ""
            )
            if (required_fields.isNotEmpty() || !isValidationSuccessful) {
                required_fields.forEach {
                    // A required email must be both present and well-formed. The result is ANDed
                    // in, so one failure keeps the flag false for the rest of the loop.
                    if (it == GuestListConstants.Companion.GUEST_VALIDATION_FIELDS.EMAIL.value) {
                        isValidationSuccessful =
                            isValidationSuccessful && email.isNotEmpty() && ValidationHelper.isEmailAddressValid(
                                email
                            )
                        validateEmptyValue(it, email)

                    } else if (it == GuestListConstants.Companion.GUEST_VALIDATION_FIELDS.PHONE.value) {
                        // Phone format is not checked here; the caller supplies
                        // isPhoneNumberValid. Example: required_fields = [PHONE] and contact = ""
                        // gives false and a PHONE event.
                        isValidationSuccessful =
                            isValidationSuccessful && contact.isNotEmpty() && isPhoneNumberValid
                        validateEmptyValue(it, contact)
                    } else if (it == GuestListConstants.Companion.GUEST_VALIDATION_FIELDS.PREFERRED_NAME.value) {
                        isValidationSuccessful = isValidationSuccessful && preferredName.isNotEmpty()
                        validateEmptyValue(it, preferredName)
                    } else if (it == GuestListConstants.Companion.GUEST_VALIDATION_FIELDS.GENDER.value) {
                        isValidationSuccessful = isValidationSuccessful && gender.isNotEmpty()
                        validateEmptyValue(it, gender)
                    } else if (it == GuestListConstants.Companion.GUEST_VALIDATION_FIELDS.GUEST_TYPE.value) {
                        isValidationSuccessful = isValidationSuccessful && guestType.isNotEmpty()
                        validateEmptyValue(it, guestType)
                    } else if (it == GuestListConstants.Companion.GUEST_VALIDATION_FIELDS.IS_KEY_APPROVE.value) {
                    } else if (it == GuestListConstants.Companion.GUEST_VALIDATION_FIELDS.CAN_PICKUP_PARCEL.value) {
                    }

                }
            }
            // Optional fields add no events. An empty optional email or phone is skipped, while a
            // filled one must still be valid.
            allowed_fields.forEach {
                if (it == GuestListConstants.Companion.GUEST_VALIDATION_FIELDS.EMAIL.value && email.isNotEmpty()) {
                    isValidationSuccessful =
                        isValidationSuccessful && ValidationHelper.isEmailAddressValid(
                            email
                        )
                } else if (it == GuestListConstants.Companion.GUEST_VALIDATION_FIELDS.PHONE.value && contact.isNotEmpty()) {
                    isValidationSuccessful =
                        isValidationSuccessful && isPhoneNumberValid
                } else if (it == GuestListConstants.Companion.GUEST_VALIDATION_FIELDS.PREFERRED_NAME.value) {
                } else if (it == GuestListConstants.Companion.GUEST_VALIDATION_FIELDS.GENDER.value) {
                } else if (it == GuestListConstants.Companion.GUEST_VALIDATION_FIELDS.GUEST_TYPE.value) {
                }

            }
        }
        printLoge(this, "Validation Flag->$isValidationSuccessful")
        return isValidationSuccessful
    }

    /**
     * Type 1 requires repeat. Types 2, 3 and 4 also require allowedDays. Type 6 needs only start
     * date, start time and end time. Other non-null types get just the common checks at the end.
     */
    fun validateScheduledAccessData(
        scheduleType: Int? = null,
        repeat: String? = null,
        allowedDays: String? = null,
        startTime: Boolean,
        endTime: Boolean,
        startDate: Boolean,
        endDate: Boolean,
    ): Boolean {
        var isValidationSuccessful = false
        // With no schedule type, only SCHEDULE_TYPE is reported, and the result stays false
        // whatever the other flags are.
        if (scheduleType == null) {
            validationFieldLiveData.value =
                AddEditGuestViewModel.ValidationOperation.EmptyField(GuestListConstants.Companion.GUEST_VALIDATION_FIELDS.SCHEDULE_TYPE.value)
            isValidationSuccessful = false
        } else {
            isValidationSuccessful = true
            if (!startDate) validationFieldLiveData.value = ValidationOperation.EmptyField(
                GuestListConstants.Companion.GUEST_VALIDATION_FIELDS.START_DATE.value)
            if (!startTime) validationFieldLiveData.value =
                ValidationOperation.EmptyField(GuestListConstants.Companion.GUEST_VALIDATION_FIELDS.START_TIME.value)
            if (!endTime) validationFieldLiveData.value =
                ValidationOperation.EmptyField(GuestListConstants.Companion.GUEST_VALIDATION_FIELDS.END_TIME.value)
        }
        // Example: type 3 with repeat "" and both days and times set gives false and a REPEAT_TYPE
        // event.
        if (scheduleType == 2 || scheduleType == 3 || scheduleType == 4) {
            isValidationSuccessful =
                (isValidationSuccessful && startTime && endTime && !repeat.isNullOrEmpty() && !allowedDays.isNullOrEmpty())
            if (repeat.isNullOrEmpty() || repeat.isEmpty()) validationFieldLiveData.value =
                ValidationOperation.EmptyField(GuestListConstants.Companion.GUEST_VALIDATION_FIELDS.REPEAT_TYPE.value)
            if (allowedDays.isNullOrEmpty() || allowedDays.isEmpty()) validationFieldLiveData.value =
                ValidationOperation.EmptyField(GuestListConstants.Companion.GUEST_VALIDATION_FIELDS.DAYS_ALLOWED.value)
            if (!endDate) validationFieldLiveData.value =
                ValidationOperation.EmptyField(GuestListConstants.Companion.GUEST_VALIDATION_FIELDS.END_DATE.value)
        } else if (scheduleType == 1) {
            isValidationSuccessful =
                (isValidationSuccessful && startTime && endTime && !repeat.isNullOrEmpty())
            if (repeat.isNullOrEmpty() || repeat.isEmpty()) validationFieldLiveData.value =
                ValidationOperation.EmptyField(GuestListConstants.Companion.GUEST_VALIDATION_FIELDS.REPEAT_TYPE.value)
            if (!endDate) validationFieldLiveData.value =
                ValidationOperation.EmptyField(GuestListConstants.Companion.GUEST_VALIDATION_FIELDS.END_DATE.value)
        } else if (scheduleType == 6) {
            // No END_DATE event is posted for type 6. This matches the final rule that lets the
            // end date be absent for that type.
            isValidationSuccessful = (isValidationSuccessful && startDate && endTime)
        }
        // Both times are always required; the end date may only be left out for schedule type 6
        if (!startTime || !endTime) isValidationSuccessful = false
        // Example: type 6 with start date, both times and no end date returns true; the same input
        // with type 1 returns false.
        if (!(startDate && endDate) && scheduleType != 6) isValidationSuccessful = false
        printLoge(this, "validation flag in validateScheduledAccessData-> $isValidationSuccessful")
        return isValidationSuccessful
    }

    /**
     * Unparsable text falls back to the current time. Equal dates pass because only an end
     * strictly before the start fails.
     */
    private fun validateAccessDates(startDate: String?, endDate: String?): Boolean {
        var accessStartedDate: Date? = null
        var accessEndedDate: Date? = null
        if (startDate != null) {
            //Get Started Date Value
            accessStartedDate = getDateFromString(
                GuestListConstants.DATE_FORMAT_ITEM_GUEST_DATE,
                startDate
            ) ?: Date()
        }
        if (endDate != null) {
            //Get Ended Date Value
            accessEndedDate = getDateFromString(
                GuestListConstants.DATE_FORMAT_ITEM_GUEST_DATE,
                endDate
            ) ?: Date()
        }
        return (!accessEndedDate!!.before(accessStartedDate))
    }

    /**
     * Commas go between labels but not after the last one. Example: ["1", "3"] gives "M,W".
     */
    fun getWeekDaysStringFromArray(weekDays: List<String?>?) {
        val mStringBuilder = StringBuilder()
        weekDays?.forEachIndexed { position, item ->
            mStringBuilder.append(getDayFromDayOfWeek(item!!))
            if (position != weekDays.size - 1) {
                mStringBuilder.append(',')
            }
        }
    }

    /**
     * Any code outside "0" to "6", including "7", gives an empty label.
     */
    fun getDayFromDayOfWeek(weekDay: String) = when (weekDay) {
        "0" -> WEEK_DAY_SU
        "1" -> WEEK_DAY_M
        "2" -> WEEK_DAY_TU
        "3" -> WEEK_DAY_W
        "4" -> WEEK_DAY_TH
        "5" -> WEEK_DAY_F
        "6" -> WEEK_DAY_SA
        else -> ""
    }

    /**
     * Matches the whole string, so only single digits get a suffix. "11" or "21" give "" rather
     * than "th" or "st".
     */
    fun getSuffixForTimesUnitCommon(unit: String) = when (unit) {
        "1" -> VALUE_ST
        "2" -> VALUE_ND
        "3" -> VALUE_RD
        "4",
        "5",
        "6",
        "7",
        "8",
        "9",
        -> VALUE_TH
        else -> ""
    }

    /**
     * Same as getSuffixForTimesUnitCommon except that "1" takes no suffix.
     */
    fun getSuffixForTimesUnitInMonthOrWeek(unit: String) = when (unit) {
        "1" -> ""
        "2" -> VALUE_ND
        "3" -> VALUE_RD
        "4",
        "5",
        "6",
        "7",
        "8",
        "9",
        -> VALUE_TH
        else -> ""
    }

    /**
     * New formatters are built per call because SimpleDateFormat is not thread-safe to share. The
     * output is in the device's default time zone. Example: "...T14:05:00" with an offset equal to
     * the device zone gives "02:05PM".
     */
    fun getFormattedTime(timeString: String?): String {
        val dateFormat: SimpleDateFormat =
            SimpleDateFormat(DATE_FORMAT_OF_SERVER_ENTITY, Locale.US)
        val simpleDateFormat = SimpleDateFormat(
            DATE_FORMAT_ITEM_GUEST,
            Locale.US
        )
        // A null or unparsable input lands in the catch block, is logged and yields "".
        return try {
            val startDate = dateFormat.parse(timeString)
            simpleDateFormat.format(startDate)
        } catch (e: Exception) {
            printLoge(this, e.localizedMessage.orEmpty())
            ""
        }
    }

    /**
     * Exposed to observers only as the read-only accessibiltyFlag.
     */
    fun setAccessibility(enableAccessibility: Boolean) {
        _accessibiltyFlag.value = enableAccessibility
    }

}
