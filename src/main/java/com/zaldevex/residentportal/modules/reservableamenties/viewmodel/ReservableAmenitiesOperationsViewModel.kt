/*
 * Gathers the reservable-amenity API calls and helper rules in one ViewModel. Each API method puts
 * a new MutableLiveData in the shared mutableResponse field, passes it to a repository whose
 * requestApi fills it, and returns that instance, so every result must be observed through the
 * value that call returns. The other methods need no network and work on data that is already
 * loaded. They build the disabled weekdays and dates for the calendar, format dates (giving "" on
 * null or failure), check amenity rates, and read payment flags from the ProductPermissionSetting
 * singleton.
 */
package com.zaldevex.residentportal.modules.reservableamenties.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.components.calendarview.model.DaysCalendarModel
import com.zaldevex.residentportal.modules.base.BaseAndroidViewModel
import com.zaldevex.residentportal.modules.entratamation.util.FirebaseHelper
import com.zaldevex.residentportal.modules.login.model.productpermission.ProductPermissionSetting
import com.zaldevex.residentportal.modules.reservableamenties.model.Amenity
import com.zaldevex.residentportal.modules.reservableamenties.model.AmenityAmountRequestModel
import com.zaldevex.residentportal.modules.reservableamenties.model.AmenityRequestModel
import com.zaldevex.residentportal.repositories.payments.GetPaymentSettingsRepository
import com.zaldevex.residentportal.repositories.reservableamenties.AmenityMultiDayReservationAmountRepository
import com.zaldevex.residentportal.repositories.reservableamenties.AmenityReservationRepository
import com.zaldevex.residentportal.repositories.reservableamenties.CancelReservationRepository
import com.zaldevex.residentportal.repositories.reservableamenties.DownloadAmenitiesAttachmentRepository
import com.zaldevex.residentportal.repositories.reservableamenties.GetReservableAmenitiesRepository
import com.zaldevex.residentportal.repositories.reservableamenties.GetReservableAmenitiesWithSettingRepository
import com.zaldevex.residentportal.repositories.reservableamenties.GetUpcomingReservationsRepository
import com.zaldevex.residentportal.repositories.reservableamenties.InternationalAmenityReservationRepository
import com.zaldevex.residentportal.repositories.reservableamenties.LoadAmenityDocumentRepository
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.LogEventsOnFirebaseHelper
import com.zaldevex.residentportal.utilities.amenityhelper.java8WeekDay
import com.zaldevex.residentportal.utilities.datetimehelper.DateTimeUtil

class ReservableAmenitiesOperationsViewModel(val app: Application) : BaseAndroidViewModel(app) {

    /**
     * The getter calls the function on every read, so each access starts a new request and returns
     * a new LiveData; the JvmName keeps the getter from clashing with getAmenitiesWithSettingData
     * on the JVM.
     */
    @get:JvmName("amenitiesWithSettingData") val amenitiesWithSettingData: MutableLiveData<Any> get() = getAmenitiesWithSettingData()
    fun getAmenitiesWithSettingData(): MutableLiveData<Any> {
        mutableResponse = MutableLiveData()
        // A null request body and the "get" method string are passed, the same pattern used by the
        // other fetch calls.
        GetReservableAmenitiesWithSettingRepository(getApplication<Application>(), null, "get", mutableResponse).requestApi()
        return mutableResponse
    }

    fun getAmenitiesData(): MutableLiveData<Any> {
        mutableResponse = MutableLiveData()
        GetReservableAmenitiesRepository(getApplication<Application>(), null, "get", mutableResponse).requestApi()
        return mutableResponse
    }


    /**
     * Works like amenitiesWithSettingData: each read starts a new request.
     */
    @get:JvmName("upcomingReservationsData") val upcomingReservationsData: MutableLiveData<Any> get() = getUpcomingReservationsData()
    fun getUpcomingReservationsData(): MutableLiveData<Any> {
        mutableResponse = MutableLiveData()
        GetUpcomingReservationsRepository(getApplication<Application>(), null, "get", mutableResponse).requestApi()
        return mutableResponse
    }

    fun reserveAmenity(modelRequestUser: AmenityRequestModel): MutableLiveData<Any> {
        mutableResponse = MutableLiveData()
        AmenityReservationRepository(getApplication<Application>(), modelRequestUser, "post", mutableResponse).requestApi()
        return mutableResponse
    }

    fun cancelReservation(amenityId: Int): MutableLiveData<Any> {
        mutableResponse = MutableLiveData()
        CancelReservationRepository(getApplication<Application>(), amenityId, "post", mutableResponse).requestApi()
        return mutableResponse
    }

    fun requestDownLoadAmenitiesAttachmentAPICall(attachmentId: Int): MutableLiveData<Any> {
        mutableResponse = MutableLiveData()
        // This repository takes its arguments in a different order, with the method string before
        // the LiveData and attachmentId last.
        DownloadAmenitiesAttachmentRepository(getApplication<Application>(), "post", mutableResponse, attachmentId).requestApi()
        return mutableResponse
    }

    fun callPaymentSettingApiAndSaveModelInLiveDataHolder(): MutableLiveData<Any> {
        mutableResponse = MutableLiveData()
        // This repository takes only the application and the LiveData, with no method string or
        // body.
        GetPaymentSettingsRepository(getApplication<Application>(), mutableResponse).requestApi()
        return mutableResponse
    }

    fun createBlockDayList(mAmenityModel: Amenity?): IntArray {
        // A null amenity or null blockDays gives an empty IntArray; otherwise each block day is
        // mapped through java8WeekDay, in the same order.
        return (mAmenityModel?.blockDays ?: emptyList()).map { it.java8WeekDay() }.toIntArray()
    }

    fun createReservedDatesList(mAmenityModel: Amenity?): LongArray {
        val disabledDateList: MutableList<Long> = ArrayList()
        // Reserved dates and blackout dates are merged, and distinct keeps the first copy of each
        // in order: [100, 200] plus [200, 300] gives [100, 200, 300].
        disabledDateList.addAll(CommonUtilityHelper.createAmenityReservedDatesArray(mAmenityModel).toList())

        //In this also need to add black out days
        disabledDateList.addAll(CommonUtilityHelper.createBlackOutDaysList(mAmenityModel, app).toList())

        return disabledDateList.distinct().toLongArray()
    }

    fun getAmenityPrivacyDocument(rateAssociationId: String, documentId: String): MutableLiveData<Any> {
        mutableResponse = MutableLiveData()
        // documentId goes before rateAssociationId, the same positions that
        // LoadAmenityDocumentViewModel fills with documentIdValue and idValue.
        LoadAmenityDocumentRepository(getApplication<Application>(), documentId, rateAssociationId, mutableResponse).requestApi()
        return mutableResponse
    }

    /**
     * Method for converting the date format to API format - yyyy-MM-dd'T'HH:mm:ss
     * @param mDaysCalendarModel - DaysCalendarModel
     */
    fun getDateToApiFormat(mDaysCalendarModel: DaysCalendarModel?, strDateFormatter: String = "yyyy-MM-dd'T'HH:mm:ss"): String {
        // A null model gives "". A null selectedCalendarInstance sends null to formatDateTime, and
        // a null result also becomes "". Any exception is reported as a non-fatal and then gives
        // "".
        return try {
            if (mDaysCalendarModel == null) return ""
            DateTimeUtil.formatDateTime(mDaysCalendarModel.selectedCalendarInstance?.let { DateTimeUtil.convertCalendarToZonedDateTime(it) },
                strDateFormatter) ?: ""
        } catch (e: Exception) {
            FirebaseHelper.throwNonFatalException(e)
            return ""
        }
    }

    /**
     * Method for converting the date format to View date format - Example MMMM
     * June 10 - MMMM dd - MMMM - June , dd - 10
     * @param mDaysCalendarModel - DaysCalendarModel
     */
    fun getDateToUiFormat(mDaysCalendarModel: DaysCalendarModel?,strDateFormatter: String = "MMMM dd"): String {
        return try {
            if (mDaysCalendarModel == null) return ""
            // Same steps as getDateToApiFormat, except that exceptions are swallowed without being
            // reported.
            DateTimeUtil.formatDateTime(mDaysCalendarModel.selectedCalendarInstance?.let { DateTimeUtil.convertCalendarToZonedDateTime(it) }, strDateFormatter) ?: ""
        } catch (e: Exception) {
            return ""
        }
    }

    fun logEvent() {
        try {
            // Any exception from analytics logging is swallowed, so logging can never interrupt
            // the reservation flow.
            LogEventsOnFirebaseHelper.logEventOnFirebase(app, LogEventsOnFirebaseHelper.mRpReserveAmenity)
        } catch (e: Exception) {
        }
    }

    fun isAmenityRate(mAmenityModel: Amenity?): Boolean {
        // True only when rateValue passes isValidString and is not exactly "0"; "0.00" does not
        // equal "0", so it counts as a rate.
        return mAmenityModel?.rateValue.isValidString() && mAmenityModel?.rateValue != "0"
    }

    fun saveInternationalAmenityReservation(modelRequestUser: AmenityRequestModel): MutableLiveData<Any> {
        mutableResponse = MutableLiveData()
        InternationalAmenityReservationRepository(getApplication<Application>(), modelRequestUser, "post", mutableResponse).requestApi()
        return mutableResponse
    }

    fun isResidentPayEnable(): Boolean {
        return ProductPermissionSetting.getInstance().isResidentPay
    }

    fun isAmenityBypassPaymentWorkflow(): Boolean {
        return ProductPermissionSetting.getInstance().isAmenityBypassPaymentWorkflow
    }

    fun isResidentPayAndAmenityBypassWorkFlowBothDisable(): Boolean {
        // True only when both flags are false.
        return (!isResidentPayEnable() && !isAmenityBypassPaymentWorkflow())
    }

    fun getAmenityAmountAvailable(amenity: Amenity): String? {
        // Uses the same test as isAmenityRate: it returns the rate when that test passes, and ""
        // otherwise.
        return if (amenity.rateValue.isValidString() && amenity.rateValue != "0")
            amenity.rateValue
        else ""
    }

    fun getAmenityReservationAmount(mAmenityAmountRequestModel: AmenityAmountRequestModel?): MutableLiveData<Any> {
        mutableResponse = MutableLiveData()
        // The request model may be null and is handed to the repository unchanged, with "post" as
        // the method string.
        AmenityMultiDayReservationAmountRepository(getApplication<Application>(), mAmenityAmountRequestModel, "post", mutableResponse)
            .requestApi()
        return mutableResponse
    }
}
