/*
 * Backs the resident event screens with two kinds of work: starting server requests, and turning
 * event data into display text or request models. Every request method follows the same steps: it
 * puts a fresh MutableLiveData in the inherited mutableResponse field, hands it to a repository,
 * starts the request and returns that same object for the caller to observe. A later request
 * replaces the field, so each caller must keep the object it was given. The pure helpers (date
 * text, spots left, form checks, request building) keep no state and usually fall back to an empty
 * string or a default instead of throwing.
 */
package com.zaldevex.residentportal.modules.events.phone.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.pelleza.link.result.LinkSuccess
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.containsTimezoneOffset
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.parseStringValue
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.modules.base.BaseAndroidViewModel
import com.zaldevex.residentportal.modules.events.phone.model.AuthCaptureEventPaymentModel
import com.zaldevex.residentportal.modules.events.phone.model.CropDataModel
import com.zaldevex.residentportal.modules.events.phone.model.EventModel
import com.zaldevex.residentportal.modules.events.phone.model.EventSaveRequestModel
import com.zaldevex.residentportal.modules.events.phone.model.EventsModel
import com.zaldevex.residentportal.modules.payments.plaid.model.CustomerPlaidItem
import com.zaldevex.residentportal.network.DataPart
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.repositories.events.EventSaveImageRepository
import com.zaldevex.residentportal.repositories.events.EventSaveRepository
import com.zaldevex.residentportal.repositories.events.EventsAuthCapturePaymentRepository
import com.zaldevex.residentportal.repositories.events.EventsDeleteRepository
import com.zaldevex.residentportal.repositories.events.EventsListWithSettingsRepository
import com.zaldevex.residentportal.repositories.events.EventsSaveRepository
import com.zaldevex.residentportal.repositories.payments.DownloadReceiptRepository
import com.zaldevex.residentportal.repositories.payments.PaymentCancelRepository
import com.zaldevex.residentportal.repositories.payments.PlaidLinkTokenRepository
import com.zaldevex.residentportal.repositories.plaid.CustomerPlaidItemSaveRepository
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.datetimehelper.DateTimeUtil
import com.zaldevex.residentportal.utilities.debouncehelper.ApiDataHolderHelper
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder

import java.security.SecureRandom
import java.util.Locale

import org.json.JSONException
import org.json.JSONObject

/**
 * Each request method here overwrites the shared mutableResponse. Only one LiveData is held in the
 * field at a time, though objects returned earlier stay live in their callers.
 */
class EventsViewModel(application: Application) : BaseAndroidViewModel(application) {

    var mEventsDetails: EventsModel? = null
    /**
     * method to get the eventList
     */
    @get:JvmName("eventsListWithSettingsAPI") val eventsListWithSettingsAPI: MutableLiveData<Any?> get() = getEventsListWithSettingsAPI()
    /**
     * The eventsListWithSettingsAPI property getter delegates here, so every read of that property
     * starts a new list request. Unlike the save and delete calls, this one does not call
     * ApiDataHolderHelper.clearEventApiData() first.
     */
    fun getEventsListWithSettingsAPI(): MutableLiveData<Any?> {
        mutableResponse = MutableLiveData()
        EventsListWithSettingsRepository(
            getApplication(),
            null, "get", mutableResponse
        ).requestApi()
        return mutableResponse
    }

    /**
     * method to the event attendance
     */
    fun saveEventAttendingAPI(eventId: Int, isAttending: Boolean): MutableLiveData<Any?> {
        // Cleared before the attendance write is issued, as in the other event write calls (delete
        // attendance, save image, save event).
        ApiDataHolderHelper.clearEventApiData()
        mutableResponse = MutableLiveData()
        val repository: EventsSaveRepository =
            EventsSaveRepository(
                getApplication(),
                eventId,
                isAttending,
                mutableResponse
            )
        repository.requestApi()
        return mutableResponse
    }

    fun deleteEventAttendingAPI(eventId: Int): MutableLiveData<Any?> {
        ApiDataHolderHelper.clearEventApiData()
        mutableResponse = MutableLiveData()
        val repository: EventsDeleteRepository =
            EventsDeleteRepository(
                getApplication(),
                eventId,
                mutableResponse
            )
        repository.requestApi()
        return mutableResponse
    }

    /**
     * Gives "Today" only when the event starts today in the property's time zone and also ends on
     * that day. Any other single-day event gets its start date as "MMM dd". A multi-day event gets
     * "start - end" in the same pattern. A null event or blank raw date gives "".
     */
    fun getEventDisplayDate(event: EventModel?): String {

        if (event == null) return ""
        if (event.dateStartValue.isBlank()) return ""
        if (event.dateEndValue.isBlank()) return ""
        try {
            val currentPropertyDateTime = DateTimeUtil.getCurrentPropertyDateTime()

            // These are nullable Booleans. A missing zoned date makes the comparison null, and
            // null is never treated as true, so that event falls through to the range branch.
            val startDateSameAsToday = event.dateStartZoneDateTime?.toLocalDate()
                ?.isEqual(currentPropertyDateTime.toLocalDate())

            val startDateSameAsEndDate = event.dateStartZoneDateTime?.toLocalDate()
                ?.isEqual(event.dateEndZoneDateTime?.toLocalDate())

            return (if (startDateSameAsToday == true && startDateSameAsEndDate == true) {
                getString(R.string.lblToday)
            } else if (startDateSameAsEndDate == true) {
                getEventDateOutputFromUtil(event.dateStartValue, "MMM dd")
            } else {
                "${getEventDateOutputFromUtil(event.dateStartValue, "MMM dd")} - ${getEventDateOutputFromUtil(event.dateEndValue, "MMM dd")}"
            }).trim()
        } catch (ex: Exception) {
            // A failure while reading the property clock or formatting gives an empty label rather
            // than crashing the list.
            return ""
        }
    }

    /**
     * Formats both values with "h:mma", drops every ":00" and lowercases the result. For example,
     * "9:00AM - 10:30AM" becomes "9am - 10:30am", and "10:00PM" becomes "10pm".
     */
    fun getEventTimes(strDateStart: String?, strDateEnd: String?): String {

        var strEventTimes = ""

        try {
            if (strDateStart.isNullOrBlank()) return strEventTimes
            if (strDateEnd.isNullOrBlank()) return strEventTimes

            // append start time and end time
            strEventTimes = Pair(
                getEventDateOutputFromUtil(strDateStart, "h:mma"),
                getEventDateOutputFromUtil(strDateEnd, "h:mma")
            ).run {
                "$first - $second".replace(":00", "").lowercase(Locale.getDefault())
            }
        } catch (ex: Exception) {
        }


        // Stays "" when either input is blank or formatting throws.
        return strEventTimes
    }

    fun getLocationOrAddress(event: EventModel): String {

        val strLocation = event.locationValue
        if (strLocation.isNotEmpty()) return strLocation

        var strAddress = ""
        if (event.streetLine1Value.isNotEmpty()) strAddress += event.streetLine1Value // append addressLine1
        if (event.streetLine2Value.isNotEmpty()) strAddress += "\n${event.streetLine2Value}" //append addressLine2
        if (strAddress.isNotEmpty()) return strAddress
        return ""
    }

    // Returns the location name, or else the event address formatted as an international address
    fun getLocationOrI18nAddress(event: EventModel?): String {
        if (event == null) return ""
        var strDisplayLocationAddress = event.locationValue
        // if no location name is present, format the address fields according to international address
        if (strDisplayLocationAddress.isBlank()) {
            // The location name is blank here, so the address fields are packed into a
            // forwarding-address model. countryCodeValue is passed in two places, and the other
            // unused fields are passed as "".
            val forwardingAddress = CommonUtilityHelper.getForwardingAddressModel(
                event.addressLine1Value,
                event.addressLine2Value,
                "",
                event.cityValue,
                event.stateCodeValue,
                event.countryCodeValue,
                event.postalCodeValue,
                "",
                "",
                event.countryCodeValue
            )
            // The result is trimmed, so an event with no address data yields "".
            strDisplayLocationAddress = CommonUtilityHelper.getI18FormattedAddress(getApplication(),forwardingAddress , false).trim()
        }
        return strDisplayLocationAddress
    }

    /***--------------------------------Add/Edit Event Screen Methods-------------------------------------***/
    /**
     * This Method is used to get the event save API response
     */
    fun eventSaveImageApi(fileData: Map<String, DataPart>): MutableLiveData<Any?> {
        // The multipart body combines fixed crop parameters from getMultipartParams with the
        // caller's file parts. A mutable copy of the file map is handed over.
        ApiDataHolderHelper.clearEventApiData()
        mutableResponse = MutableLiveData()
        val repository =
            EventSaveImageRepository(
                getApplication(),
                getMultipartParams(),
                fileData.toMutableMap(),
                "multipartRequest",
                mutableResponse
            )
        repository.requestApi()
        return mutableResponse
    }

    /**
     * Returns the generated Multipart request param
     * @return
     */
    fun getMultipartParams(): Map<Any, Any> {
        // The crop box always comes from the repository's constants, so every upload sends the
        // same crop data whatever the image.
        val params = HashMap<Any, Any>()
        val cropDataModel = CropDataModel()
        cropDataModel.cropImageX = EventSaveImageRepository.CROP_IMAGE_X
        cropDataModel.cropImageY = EventSaveImageRepository.CROP_IMAGE_Y
        cropDataModel.cropImageWidth = EventSaveImageRepository.CROP_IMAGE_WIDTH
        cropDataModel.cropImageHeight = EventSaveImageRepository.CROP_IMAGE_HEIGHT
        // Serialised through the instrumented Gson call and then parsed back into a JSONObject.
        // The param map therefore holds a JSON object, not a string.
        val gson: Any = GsonInstrumentation.toJson(Gson(), cropDataModel)
        val jsonObject = JSONObject(gson.toString())
        printLoge(this, "Multipart request param ----->$jsonObject")
        // Stored under the repository's CROP_DATA key, which is the only entry in the returned
        // map.
        params[EventSaveImageRepository.CROP_DATA] = jsonObject
        return params
    }

    /***
     * Create a map object containing DataParts from a list of byte array
     */
    fun getMultipartByteData(arrImageByteArray: ArrayList<ByteArray?>?): Map<String, DataPart> {
        // A null or empty list returns this empty map.
        val map: MutableMap<String, DataPart> = HashMap()
        if(arrImageByteArray.isNullOrEmpty()) return map
        try {
            for ((index, byteArray) in arrImageByteArray!!.withIndex()) {
                // A fresh SecureRandom is made for each part. nextInt() can be negative, so a name
                // such as "Image-42.jpg" is possible.
                val imgName = "Image" + SecureRandom().nextInt()
                val dataPart = DataPart("$imgName.jpg", byteArray, "image/jpeg")
                // Every part goes under the same "event_image" key, so the map ends up with at
                // most one entry, built from the last array. A null element is passed to DataPart
                // as it is.
                map["event_image"] = dataPart
            }
        } catch (exception: Exception) {
        }

        return map
    }

    /***
     * This Method is used to get the event save API response
     */
    fun eventSaveApi(eventSaveRequestModel: EventSaveRequestModel): MutableLiveData<Any?> {
        ApiDataHolderHelper.clearEventApiData()
        mutableResponse = MutableLiveData()
        val repository: EventSaveRepository =
            EventSaveRepository(
                getApplication(),
                eventSaveRequestModel,
                mutableResponse
            )
        repository.requestApi()
        return mutableResponse
    }

    /**
     * The checks run in the order given, and the first failure returns false. The location name is
     * required only when location is selected, and the address check applies only when address is
     * selected. The last-date flag matters only for multi-day events. The description is always
     * required.
     */
    fun validateAddEditEventForm(
        strEventName: String?,
        isLocationSelected: Boolean,
        isAddressSelected: Boolean,
        strLocationName: String?,
        isAddressInputValid: Boolean,
        strDescription: String?,
        isDateOfEventValid: Boolean,
        isStartTimeValid: Boolean,
        isMultipleDaySelected: Boolean,
        isLastDateEventValid: Boolean,
        isEndTimeValid: Boolean,
    ): Boolean {

        // is event name valid
        if (strEventName.isNullOrEmpty()) return false

        // is location selected, then is location name valid string.
        if (isLocationSelected && strLocationName.isNullOrEmpty()) return false

        // is address type selected, then is address input entered and valid
        if (isAddressSelected && !isAddressInputValid) return false

        // is description valid string
        if (strDescription.isNullOrEmpty()) return false

        // is date of event valid
        if (!isDateOfEventValid) return false

        // is start time valid
        if (!isStartTimeValid) return false

        // when multiple date selected, check for the valid last date of event
        if (isMultipleDaySelected && !isLastDateEventValid) return false

        // is end time valid
        if (!isEndTimeValid) return false

        return true
    }




     /**
     * Creates the request model and sets data before API call
     * [name] - event name
     * [description] - event description
     * [dateStart] - start date and time
     * [dateEnd] - end date and time
     * [tempEventImageId] - selected temp image id
     * [location] - location string
     * [addressLine1] - first line of address
     * [addressLine2] - second line of address
     * [locality] - locality
     * [administrativeArea] - administrative area
     * [postalCode] - postal code
     * [isAddressSelected] - is address type event selected
     * [countryCode] - country code
     */
    fun prepareEventSaveRequest(
        tempEventImageId: String? = "",
        id: Int?,
        name: String?,
        description: String?,
        dateStart: String?,
        dateEnd: String?,
        location: String?,
        addressLine1: String?,
        addressLine2: String?,
        postalCode: String?,
        locality: String?,
        administrativeArea: String?,
        countryCode: String?,
        isAddressSelected: Boolean? = false,
        totalCapacity:String? = null
    ): EventSaveRequestModel {

        // The request model is filled field by field. Null inputs become "" through orEmpty().
        return EventSaveRequestModel().apply {
            // parseStringValue() is an extension defined elsewhere; it turns the nullable Int id
            // into the model's id field.
            this.id = id.parseStringValue()
            this.name = name.orEmpty()
            this.description = description.orEmpty()
            this.dateStart = dateStart.orEmpty()
            this.dateEnd = dateEnd.orEmpty()
            this.tempEventImageId = tempEventImageId.orEmpty()
            this.totalCapacity = totalCapacity.orEmpty()

            // if address type event selected
            if (isAddressSelected == true) {
                this.addressLine1 = addressLine1.orEmpty()
                this.addressLine2 = addressLine2.orEmpty()
                this.postalCode = postalCode.orEmpty()
                this.locality = locality.orEmpty()
                this.administrativeArea = administrativeArea.orEmpty()
                this.countryCode = countryCode.orEmpty()
            } else {
                this.location = location.orEmpty()
            }
        }
    }

    /**
     * gets the end date and time in yyyy-MM-dd'T'HH:mm:ss format
     */
    fun getEndDateAndTime(
        isMultipleDateSelected: Boolean?,
        strStartDate: String?,
        strEndDate: String?,
        strEndTime: String?
    ): String {

        // A null flag or any null string returns "" without formatting.
        if (isMultipleDateSelected == null) return ""
        if (strStartDate == null || strEndDate == null || strEndTime == null) return ""

        // A single-day event ends on its start date, so the end time is attached to strStartDate.
        // Only multi-day events use strEndDate.
        val strStartDateTime = if (isMultipleDateSelected) {
            "$strEndDate $strEndTime"
        } else {
            "$strStartDate $strEndTime"
        }

        // Positional arguments here follow the order in getStartDateTime: the raw "MM/dd/yyyy
        // hh:mm:ss" text is parsed and rewritten as "yyyy-MM-dd'T'HH:mm:ss" for the API. A null
        // result from the formatter becomes "".
        return DateTimeUtil.getFormattedDateTime(
            strStartDateTime,
            "yyyy-MM-dd'T'HH:mm:ss",
            "MM/dd/yyyy hh:mm:ss"
        ).orEmpty()
    }

    /**
     * Returns the start date and time in yyyy-MM-dd'T'HH:mm:ss format
     */
    fun getStartDateTime(strStartDate: String?, strStartTime: String?): String {

        if (strStartDate.isNullOrBlank() || strStartTime.isNullOrBlank()) return ""

        // Combines the date and time fields as "MM/dd/yyyy hh:mm:ss", for example with a time part
        // of "09:30:00". The result is emitted as "yyyy-MM-dd'T'HH:mm:ss".
        return DateTimeUtil.getFormattedDateTime(
            strInputDate = "$strStartDate $strStartTime",
            uiDateFormat = "yyyy-MM-dd'T'HH:mm:ss",
            apiDateFormat = "MM/dd/yyyy hh:mm:ss"
        ).orEmpty()
    }

    /**
     * A null outputFormat makes the let block evaluate to null, so this returns null instead of
     * "". A formatting exception leaves the initial "".
     */
    fun getEventTime(strDateTime: String?, outputFormat: String?): String? {
        var strEventTime: String? = ""
        try {
            strEventTime = outputFormat?.let {
                getEventDateOutputFromUtil(
                    strDate = strDateTime,
                    outputFormat = it
                )
            }
        } catch (ex: Exception) {
        }
        return strEventTime
    }

    fun isStartAndEndDateEqual(event: EventModel?): Boolean {
        try {
            // Blank raw dates rule out a comparison, so false is returned.
            if (event?.dateStartValue.isNullOrBlank() || event?.dateEndValue.isNullOrBlank()) return false

            // If either zoned date is missing, the chain yields null and the elvis returns false.
            return event?.dateStartZoneDateTime?.toLocalDate()?.isEqual(
                event?.dateEndZoneDateTime?.toLocalDate(),
            ) ?: return false

        } catch (ex: Exception) {
        }
        return false
    }

    fun getEventDate(strEventDate: String?): String {
        var strCreatedDate = ""

        try {
            // Formats a date as "MM/dd/yyyy", the edit form's date field mask. Unparseable or blank
            // input gives "".
            strCreatedDate = getEventDateOutputFromUtil(
                strDate = strEventDate,
                outputFormat = "MM/dd/yyyy",
            )
        } catch (ex: Exception) {
        }

        return strCreatedDate
    }

    /**
     * Shared by the display helpers above. The input pattern is chosen by whether the text carries
     * a zone offset. The XXX pattern accepts offsets such as "+05:30" or "Z", and text without one
     * is parsed as a plain local date-time.
     */
    fun getEventDateOutputFromUtil(strDate: String?, outputFormat: String?): String {
        var resultStr = ""

        if (strDate.isNullOrBlank() || outputFormat.isNullOrBlank()) return resultStr

        val inputFormat =
            if (strDate?.containsTimezoneOffset() == true) "yyyy-MM-dd'T'HH:mm:ssXXX"
            else "yyyy-MM-dd'T'HH:mm:ss"

        // This method has no try block, so anything the formatter throws reaches the caller. Most
        // callers above wrap the call in a try.
        val resultStrFromUtil =
            DateTimeUtil.getFormattedDateTime(
                strInputDate = strDate,
                apiDateFormat = inputFormat,
                uiDateFormat = outputFormat
            )

        // A null result from the formatter becomes "".
        resultStr = resultStrFromUtil.orEmpty()

        return resultStr
    }

    /**
     * Returns whether adding events is allowed, according to the event settings in the Live Data Holder
     */
    fun returnTrueIfAddEventButtonRequired(): Boolean {
        try {
            // Adding is allowed by default: a missing holder, model or settings object gives true,
            // and so does an exception.
            return LiveDataHolder.instance?.eventsModel?.settings?.addAllowedValue() ?: true
        }
        catch (ex:Exception){
        }
        return true
    }

    /**
     * function to get the number of spots left for an event
     * formula used [totalCapacityValue - numAttendingValue]
     */
    fun getNumberOfSpotsLeft(eventModel:EventModel?):Int?{

        // A null model, a null capacity or non-numeric text all give 0. The takeIf condition only
        // repeats checks the safe calls already make.
        val totalCapacity = eventModel?.totalCapacityValue?.toIntOrNull().takeIf {
            eventModel != null && eventModel.totalCapacityValue != null
        } ?:0

        // Example: capacity "20" with "5" attending gives 15. With "20" of each it gives 0. The
        // result goes negative when attendance exceeds capacity.
        val attending = eventModel?.numberAttendingValue?.toIntOrNull() ?: 0

        return totalCapacity - attending
    }

    /**
     * function to check if total capacity of an event is unlimited [there is not capacity restriction]
     */
    fun isUnlimitedCapacity(eventModel:EventModel?):Boolean{
        // Null or blank capacity means no limit. Any other text, even non-numeric text, counts as
        // a limited capacity.
        return eventModel?.totalCapacityValue.isNullOrBlank()
    }

    /**
     * function to check if we need to hide attending/not attending button according to capacity of the event
     */
    fun shouldHideAttendingNotAttendingAccordingToEventCapacity(eventModel:EventModel?):Boolean{
        // if capacity is unlimited then don't hide attending/not attending button
        if(isUnlimitedCapacity(eventModel)) return false
        // if there are spot left then don't hide attending/not attending button
        val numSpotLeft = getNumberOfSpotsLeft(eventModel)
        // getNumberOfSpotsLeft never returns null in the shown code, so this test reduces to the
        // count being positive. A limited event with zero or negative spots is hidden, and so is a
        // non-numeric capacity, which counts as 0.
        if(numSpotLeft != null && numSpotLeft > 0) return false

        return true
    }

    /**
     *This function will return driving direction value
     */
    fun getDrivingDirectionValue(eventsDetails: EventModel?): String {
        // Returns the model's value as it is. Only a null model gives "".
        eventsDetails?.let {
            return eventsDetails.drivingDirectionValue
        } ?: return ""
    }

    fun getEventCreatorName(eventModel: EventModel?):String{

        if (eventModel == null) return ""

        try {
            var strCreatorName:String? = eventModel.createdByNameValue()


            // When createdByUserValue() is true and no usable creator name is present, the
            // property name from preferences is used instead.
            if(eventModel.createdByUserValue() && !strCreatorName.isValidString()) strCreatorName = PreferenceHelper.getPropertyName()

            // The creator name is prefixed with the "created by" label. An empty name gives "" so
            // that no bare label is shown.
            return if(strCreatorName.isNullOrEmpty()) ""
            else "${getString(R.string.createdByWithColon)} $strCreatorName"

        }
        catch (ex:Exception){

        }
        return ""
    }


    /***--------------------------------Event register Screen Methods-------------------------------------***/
    /**
     * This Method will return the Pair consist of Card image Resource [first] and Payment Method Name. [Second]
     */

    fun getPaymentSummaryPair(paymentTypeId: String?, paymentMethod: Any?, cardTypeId: Int? = null): Pair<Int, String> {
        // A non-numeric paymentTypeId becomes null before the card image lookup.
        val resourceId =
            CommonUtilityHelper.getCardImageByPaymentMethodId(paymentTypeId?.toIntOrNull(), cardTypeId)
        val paymentName = CommonUtilityHelper.getPaymentMethodNameWithLastFourDigitCardNumber(
            paymentMethod, getApplication()
        )

        // The pair holds the image resource first and the method name second. A null name becomes
        // "".
        return Pair(resourceId, paymentName.orEmpty())
    }
    /***
     * This Method will return Current Date and Time . This is used in Payment Summary screen
     */
    fun getCurrentDateAndTimeForPaymentSummaryScreen(): String {
        var currentDateAndInputTime = ""
        try {
            // The current zoned time is turned into text, parsed with "yyyy-MM-dd'T'HH:mm:ss" and
            // shown as "MMM d, yyyy". A null result or any exception gives "".
            currentDateAndInputTime = DateTimeUtil.getFormattedDateTime(
                strInputDate = DateTimeUtil.getCurrentFormattedZonedDateTime().toString(),
                uiDateFormat = "MMM d, yyyy",
                apiDateFormat = "yyyy-MM-dd'T'HH:mm:ss"
            ) ?: ""
        } catch (ignored: Exception) {
        }
        return currentDateAndInputTime
    }

    /***
     * method to call Link Token API For Micro Deposit or Relink operation
     */
    fun callRelinkOrMicroDepositTokenAPI(paymentMethodId: String?, tag: String?): MutableLiveData<Any?> {
        mutableResponse = MutableLiveData()
        val repository = PlaidLinkTokenRepository(getApplication(), paymentMethodId,
            "post", mutableResponse)
        // Only the two tags "tag_microdeposit" and "tag_relink" start a request. For any other
        // tag, including null, the returned LiveData is created but no request is started here.
        when (tag) {
            "tag_microdeposit" -> {
                repository.requestMicroDepositApi()
            }
            "tag_relink" -> {
                repository.requestRelinkApi()
            }
        }
        return mutableResponse
    }

     /**
     * function to return mapped bank account model from plid response for relink api
     */
    fun parseRelinkedPlaidItemData(linkOptions: LinkSuccess?):  CustomerPlaidItem {
        // A null Link result gives an empty CustomerPlaidItem rather than null.
        return if (linkOptions != null) {
            CommonUtilityHelper.getRelinkPlaidItemData(linkOptions)
        } else CustomerPlaidItem()
    }

    /***
     *  Method to call Customer Plaid Item Save API for Relink
     */
    fun savePlaidItemForRelink(customerPlaidItem: CustomerPlaidItem?): MutableLiveData<Any?> {
        // The caller must pass a non-null item: the !! below throws NullPointerException after the
        // field has already been replaced.
        mutableResponse = MutableLiveData()
        CustomerPlaidItemSaveRepository(getApplication(),
            customerPlaidItem!!,
            "post", mutableResponse).requestRelinkSaveApi()
        return mutableResponse
    }
    /**
     * Here We are returning isInternational flag using CommonUtilityHelper class
     */
    fun getIsInternational(): Boolean {
        return CommonUtilityHelper.getIsInternational()
    }


    @Throws(JSONException::class)
    fun authCaptureEventPaymentAPI(authCaptureEventPaymentModel: AuthCaptureEventPaymentModel): MutableLiveData<Any?> {
        mutableResponse = MutableLiveData()
        EventsAuthCapturePaymentRepository (getApplication(), authCaptureEventPaymentModel, "post", mutableResponse).requestApi()
        return mutableResponse
    }

    @Throws(JSONException::class)
    fun requestDownLoadReceiptAPICall(modelRequestUser: Any): MutableLiveData<Any?> {
        mutableResponse = MutableLiveData()
        val downloadReceiptRepository =
            DownloadReceiptRepository(
                getApplication(), modelRequestUser,
                "post", mutableResponse
            )
        downloadReceiptRepository.requestApi()
        return mutableResponse
    }

    @Throws(JSONException::class)
    fun cancelPaymentRequest(selectedPaymentId: ArrayList<String>): MutableLiveData<Any?> {
        mutableResponse = MutableLiveData()
        // The list of selected payment ids is handed to the repository as it is.
        PaymentCancelRepository(getApplication(), "post", mutableResponse, selectedPaymentId).requestApi()
        return mutableResponse
    }

    /**
     * The field-level message is checked before the general one, so it wins when both mention the
     * screening text. Matching lowercases the message but not AppConstants.OFAC_SCREENING. The
     * message is returned in its original casing.
     */
    fun checkOFACErrorAndReturnMessage(networkErrorModel: NetworkErrorModel): Pair<Boolean,String?> {
        if (networkErrorModel.strFieldMessage.isValidString()) {
            if (networkErrorModel.strFieldMessage.lowercase().contains(AppConstants.OFAC_SCREENING)) {
               return Pair(true, networkErrorModel.strFieldMessage)
            }
        }
        if (networkErrorModel.strMessage.isValidString()) {
            if (networkErrorModel.strMessage?.lowercase()?.contains(AppConstants.OFAC_SCREENING) == true) {
               return Pair(true, networkErrorModel.strMessage)
            }
        }

        // No match gives false with a null message, so callers treat the error as an ordinary
        // failure.
        return Pair(false, null) // Return false if OFAC error not found
    }



}
