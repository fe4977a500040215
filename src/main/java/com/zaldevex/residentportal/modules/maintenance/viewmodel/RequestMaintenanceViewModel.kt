/*
 * Backs the maintenance request screen by turning settings, office hours and contact data into
 * lists, labels and show or hide flags, and by starting the network calls that load settings, load
 * office info and submit a request. Each call method stores a new MutableLiveData in the inherited
 * mutableResponse field, hands it to a repository and returns it to the caller to observe. A
 * submission is built in two steps: getMultipartParams wraps the request model as JSON, and
 * getMultipartByteData turns image bytes into named file parts. The other helpers are stateless,
 * apart from reading the current customer id from PreferenceHelper and string resources from the
 * Application.
 */
package com.zaldevex.residentportal.modules.maintenance.viewmodel

import android.app.Application
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.modules.base.BaseAndroidViewModel
import com.zaldevex.residentportal.modules.login.model.productpermission.ProductPermissionSetting
import com.zaldevex.residentportal.modules.maintenance.model.MaintenaceDayAndTime
import com.zaldevex.residentportal.modules.maintenance.model.MaintenanceRequest
import com.zaldevex.residentportal.modules.maintenance.phone.model.ContactPreferenceModel
import com.zaldevex.residentportal.modules.maintenance.phone.model.PhoneNumberModel
import com.zaldevex.residentportal.modules.maintenance.phone.model.Problem
import com.zaldevex.residentportal.modules.maintenance.phone.model.Settings
import com.zaldevex.residentportal.modules.officeinfo.model.ContactInfoWithSettingsModel
import com.zaldevex.residentportal.modules.officeinfo.model.OfficeHour
import com.zaldevex.residentportal.network.DataPart
import com.zaldevex.residentportal.repositories.maintenance.MaintenanceListWithSettingsRepository
import com.zaldevex.residentportal.repositories.maintenance.SaveOrUpdateMaintenanceRequestRepository
import com.zaldevex.residentportal.repositories.officeinfo.GetContactInfoWithSettingsRepository
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.datetimehelper.DateTimeUtil

import java.security.SecureRandom

import org.json.JSONObject

/**
 * The Application is kept as mApp so that helpers can resolve string resources such as the "me",
 * "my" and phone-type labels.
 */
class RequestMaintenanceViewModel(var mApp: Application) : BaseAndroidViewModel(mApp) {
    fun saveOrUpdateMaintenance(modelRequest: MaintenanceRequest, fileData: MutableMap<String, DataPart>): MutableLiveData<Any> {
        // A new LiveData is made on each call, so a later call rebinds mutableResponse while the
        // instance returned here stays with its own observer.
        mutableResponse = MutableLiveData()
        SaveOrUpdateMaintenanceRequestRepository(getApplication(), getMultipartParams(modelRequest), fileData, "multipartRequest", mutableResponse).requestApi()
        return mutableResponse
    }

    fun fetchMaintenanceListWithSettingsData(): MutableLiveData<Any> {
        mutableResponse = MutableLiveData()
        MaintenanceListWithSettingsRepository(getApplication(), "get", mutableResponse).requestApi()
        return mutableResponse
    }

    fun getMultipartParams(modelRequest: MaintenanceRequest): Map<Any, Any> {
        val mutableMap = hashMapOf<Any, Any>()
        // The model goes through Gson and is then re-parsed into a JSONObject, so the part holds a
        // JSON object rather than a raw string.
        val requestBody = JSONObject(Gson().toJson(modelRequest).toString())
        printLoge(this, "Multipart request param ----->$requestBody")

        // The whole request travels as one entry under the repository's MAINTENANCE_REQUEST key;
        // the map never holds any other entry.
        mutableMap[SaveOrUpdateMaintenanceRequestRepository.MAINTENANCE_REQUEST] = requestBody
        return mutableMap
    }

    fun getMultipartByteData(arrImageByteArray: ArrayList<ByteArray>?): MutableMap<String, DataPart> {
        val mutableByteMap = hashMapOf<String, DataPart>()
        // A null or empty list gives an empty map, so callers can always pass the result on as
        // fileData.
        arrImageByteArray?.let {
            if (it.isNotEmpty()) {
                try {
                    // Each image gets a random file name and a part key built from its position
                    arrImageByteArray.forEachIndexed { index, value ->
                        val key = "Image" + SecureRandom().nextInt()
                        // The index sits before a fixed "1", so index 0 gives
                        // "maintenance_image01" and index 2 gives "maintenance_image21".
                        val partKey = "maintenance_image" + index + "1"
                        // nextInt can be negative, so a name such as "Image-42.jpg" is possible;
                        // every part is labelled image/jpeg whatever the bytes hold.
                        val dataPart = DataPart(("$key.jpg"), value, "image/jpeg")
                        mutableByteMap[partKey] = dataPart
                    }
                } catch (error: Exception) {

                }

            }
        }
        return mutableByteMap
    }

    fun getFileDataFromDrawable(context: Context, drawable: Drawable): ByteArray {
        return CommonUtilityHelper.getFileDataFromDrawable(context, drawable)
    }

    fun getNext10Dates(mMaintenanceSettings: Settings?): ArrayList<MaintenaceDayAndTime>? {
        // Null settings give null instead of calling DateTimeUtil, so callers must handle a null
        // list.
        if (isMaintenanceSettingsObjectNull(mMaintenanceSettings)) return null
        return DateTimeUtil.getNext10AvailableDates(mMaintenanceSettings)
    }

    fun getNext10DatesAgainstOfficeHours(contactInfo: ContactInfoWithSettingsModel?, mMaintenanceSettings: Settings?): ArrayList<MaintenaceDayAndTime>? {
        val listOfDays = getStringDaysList(contactInfo)
        // Both a null and an empty day list give null, so an office with no usable hours yields no
        // dates at all.
        return if (listOfDays != null && listOfDays.size > 0) DateTimeUtil.getNext10AvailableDatesAgainstOfficeHours(listOfDays, contactInfo, getApplication(), mMaintenanceSettings)
        else null
    }

    fun getCurrentFormattedDateTime(): String {
        return DateTimeUtil.getCurrentFormattedDateTime() ?: ""
    }

    fun callAndGetOfficeInfoApi(): MutableLiveData<Any> {
        mutableResponse = MutableLiveData()
        GetContactInfoWithSettingsRepository(getApplication(), null, "get", mutableResponse).requestApi()
        return mutableResponse
    }

    fun getStringDaysList(contactInfo: ContactInfoWithSettingsModel?): ArrayList<String>? {
        // Null contact info, info or officeHours gives null, while hours that all fail the checks
        // give an empty list; the caller above treats both the same.
        return if (contactInfo?.info?.officeHours != null) {
            val listOfDays = arrayListOf<String>()
            contactInfo?.info!!.officeHours!!.forEach {
                // A day is kept only when its name is set and both open and close are non-empty,
                // so a day with a missing close time is dropped.
                if (!TextUtils.isEmpty(it.dayOfWeek) && isValidHours(it)) {
                    // Day names are lowercased, so "Monday" becomes "monday" before DateTimeUtil
                    // compares them.
                    val dayOfWeek = it.dayOfWeek.toString().lowercase()
                    listOfDays.add(dayOfWeek)
                }
            }
            listOfDays

        } else
            null
    }

    fun isValidHours(officeHour: OfficeHour): Boolean {
        return !TextUtils.isEmpty(officeHour.open) && !TextUtils.isEmpty(officeHour.close)
    }

    fun shouldHideEmergencyInfoContactUsButton(productPermissionSetting: ProductPermissionSetting?): Boolean {
        // The button is hidden when settings exist and either the community flag or the
        // office-information flag is off; null settings keep it shown.
        return if (productPermissionSetting != null && !productPermissionSetting.isCommunity) true
        else if (productPermissionSetting != null && !productPermissionSetting.isOfficeInformation) true
        else {
            false
        }
    }

    fun getCustomText(mMaintenanceSettings: Settings?): String {
        return CommonUtilityHelper.getStringFromHtmlText(mMaintenanceSettings?.customTextValue)
    }

    fun returnTrueIfNeedToShowEmergencyMaintenanceDialog(priorityTypeId: String?): Boolean {
        if (isValidString(priorityTypeId)) {
            // The comparison ignores case, so "emergency" and "EMERGENCY" match the same way if
            // that is the constant's value.
            if (priorityTypeId.equals(AppConstants.PRIORITY_EMERGENCY, ignoreCase = true)) {
                return true
            }
        }
        return false
    }

    fun getEmergencyMaintenanceMessage(emergencyMessageCustomTextValue: String?): String {
        var emergencyMessage = emergencyMessageCustomTextValue
        // Any string that isValidString rejects comes back as an empty string instead of the
        // original value.
        if (!isValidString(emergencyMessage)) {
            emergencyMessage = ""
        }
        return emergencyMessage!!
    }

    fun returnTrueIfNeedToHideRequestedDayField(allowRequestScheduling: Boolean?): Boolean {
        // A missing scheduling flag hides the field, so scheduling shows only when the flag is
        // explicitly true.
        return if (allowRequestScheduling == null) {
            true
        } else {
            !allowRequestScheduling
        }
    }

    fun returnTrueIfNeedToShowAlarmCode(mMaintenanceSettings: Settings?): Boolean {
        // Null settings count as "don't show".
        return mMaintenanceSettings != null && mMaintenanceSettings.showAlarmCodeBooleanValue
    }

    fun getPermissionToEnterCustomText(maintenanceSettings: Settings?): String {
        return maintenanceSettings?.permissionToEnter?.customTextValue ?: ""
    }

    fun shouldShowPermissionToEnterCustomText(strPermissionToEnterCustomText: String?): Boolean {
        return isValidString(strPermissionToEnterCustomText)
    }

    /**
     * The result has one entry per preference in input order, so a position in it lines up with
     * the same position in the input list.
     */
    fun getContactNameList(contactPreferencesListValue: List<ContactPreferenceModel>?): ArrayList<String> {
        val list: ArrayList<String> = ArrayList()
        try {
            if (contactPreferencesListValue != null) {

                if (contactPreferencesListValue.isNotEmpty()) {
                    contactPreferencesListValue.forEach {
                        var contactName = ""
                        // The id is trimmed and compared ignoring case with the stored customer
                        // id; a match shows the "me" label instead of the person's name.
                        contactName = if (it.customerIdStringValue.trim().toString().equals(PreferenceHelper.getCustomerId(), ignoreCase = true)) {
                            mApp.getString(R.string.labelMe)
                        } else
                            it.nameStringValue

                        list.add(contactName)
                    }
                }
            }
        } catch (e: Exception) {
        }

        return list
    }

    fun returnTrueIfOnlyOneContactAvailable(mMaintenanceSettings: Settings?): Boolean {
        // Null settings return true, yet a settings object with null contactPreferences returns
        // false, because null == 1 is false.
        if (mMaintenanceSettings == null) return true
        val contactPreferences = mMaintenanceSettings.contactPreferences
        return contactPreferences?.size == 1
    }

    fun returnTrueIfMoreThanOneContactAvailable(mMaintenanceSettings: Settings?): Boolean {
        if (mMaintenanceSettings == null) return false
        val contactPreferences = mMaintenanceSettings.contactPreferences

        // The emptiness check reads contactPreferences, while the count reads
        // contactPreferencesListValue.
        return if (contactPreferences == null || contactPreferences.isEmpty()) {
            return false
        } else
            mMaintenanceSettings.contactPreferencesListValue!!.size > 1
    }

    /**
     * The callback gets the email followed by each phone number, plus a map from each value to a
     * label such as "Sam's Mobile"; it runs only for a non-null record when no exception is
     * thrown.
     */
    fun getListOfEmailAndPhoneNumbers(selectedContactPreferenceRecord: ContactPreferenceModel?, callback: ((arrList: ArrayList<String>, hashMap: HashMap<String, String>) -> Unit)) {
        try {
            val hashMapList: HashMap<String, String> = HashMap()
            val arrListPhoneNumberAndEmail: ArrayList<String> = ArrayList()
            if (selectedContactPreferenceRecord != null) {
                // For the current customer the prefix is the "my" label; otherwise it is the name
                // with "'s" added.
                val contactName = if (selectedContactPreferenceRecord.customerIdStringValue.trim().toString().equals(PreferenceHelper.getCustomerId(), ignoreCase = true)) {
                    mApp.getString(R.string.labelMy)
                } else
                    selectedContactPreferenceRecord.nameStringValue + "'s"

                arrListPhoneNumberAndEmail.add(selectedContactPreferenceRecord.emailAddressStringValue.toString())
                hashMapList[selectedContactPreferenceRecord.emailAddressStringValue.toString()] = (contactName
                        + " " + mApp.getString(R.string.labelEmail))
                selectedContactPreferenceRecord.phoneNumbersListValue?.forEach {
                    arrListPhoneNumberAndEmail.add(it?.phoneNumberStringValue.toString())

                    // A number that appears twice is listed twice, but the map keeps only the
                    // label written last.
                    hashMapList[it.phoneNumberStringValue] = contactName + " " + getPhoneNumberType(it)
                }

                callback.invoke(arrListPhoneNumberAndEmail, hashMapList)
            }
        } catch (e: Exception) {
        }
    }

    private fun getPhoneNumberType(phoneNumberModel: PhoneNumberModel): String {
        try {
            // The primary flag wins over the type id, so a primary mobile number is labelled as
            // primary.
            if (phoneNumberModel.isPrimaryBooleanValue) return mApp.getString(R.string.labelPrimary)
            else {
                if (isValidString(phoneNumberModel.phoneNumberTypeIdStringValue)) {
                    // Type ids are compared as the string form of the enum values; a valid id that
                    // matches none of the four gives the generic phone label.
                    return when (phoneNumberModel.phoneNumberTypeIdStringValue) {
                        AppConstants.PhoneNumberTypeId.PRIMARY.value.toString() ->
                            mApp.getString(R.string.labelPrimary)


                        AppConstants.PhoneNumberTypeId.MOBILE.value.toString() ->
                            mApp.getString(R.string.labelMobileNumber)


                        AppConstants.PhoneNumberTypeId.HOME.value.toString() ->
                            mApp.getString(R.string.home)


                        AppConstants.PhoneNumberTypeId.OFFICE.value.toString() ->
                            mApp.getString(R.string.office)


                        else -> {
                            mApp.getString(R.string.labelPhone)
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }
        // An invalid type id on a non-primary number, or an exception, gives an empty label, so
        // the map entry ends up with a trailing space.
        return ""
    }

    fun getContactName(selectedContactPreferenceRecord: ContactPreferenceModel?) : String {
        if (selectedContactPreferenceRecord != null) {
            try {
              // Uses the same current-customer rule as getContactNameList, so both give the same
              // name for a given record.
              return if (selectedContactPreferenceRecord.customerIdStringValue.trim().toString().equals(PreferenceHelper.getCustomerId(), ignoreCase = true)) {
                    mApp.getString(R.string.labelMe)
                } else
                    selectedContactPreferenceRecord.nameStringValue
            } catch (e: Exception) {
                return ""
            }
        }
        return ""
    }

    fun getLocationTypeList(mMaintenanceSettings: Settings?): ArrayList<String> {
        val arr = ArrayList<String>()
        if (mMaintenanceSettings == null) return arr
        try {
            // The location-type list is read again inside the loop; names are added in list order
            // so that spinner positions match getLocationTypeId.
            val locationList = mMaintenanceSettings.geLocationTypeListValue()
            if (locationList != null) {
                if (locationList.isNotEmpty()) {

                    mMaintenanceSettings.geLocationTypeListValue().forEach {
                        arr.add(it.locationTypeNameStringValue)
                    }
                }
            }
        } catch (e: Exception) {
        }
        return arr
    }

    fun getLocationTypeId(mMaintenanceSettings: Settings?, position: Int): String {
        if (mMaintenanceSettings != null) {
            try {
                val locationList = mMaintenanceSettings.geLocationTypeListValue()
                if (locationList != null) {
                    if (locationList.isNotEmpty()) {
                        // The position indexes the same list that getLocationTypeList walks; a
                        // position out of range throws, and that is caught and gives "".
                        return mMaintenanceSettings.geLocationTypeListValue().get(position).idStringValue
                    }
                }
            } catch (e: Exception) {
            }
        }
        return ""
    }

    fun getListOfMaintenanceLocations(mMaintenanceSettings: Settings?,
                                      locationTypeId: String?, isCategoryViewVisible: Boolean, callback: ((hashMapListLocations: HashMap<String, String>,
                                                                                                           arrLocationList: ArrayList<String>,
                                                                                                           hashMapListProblems: HashMap<Int, List<Problem>>) -> Unit)) {
        // Null settings, an empty source list or an invalid type id all return without calling
        // back, so the caller keeps whatever lists it had before.
        if (mMaintenanceSettings == null) return
        try {
            val arrLocationList: ArrayList<String> = ArrayList()
            val hashMapListLocations: HashMap<String, String> = HashMap()
            val hashMapListProblems: HashMap<Int, List<Problem>> = HashMap()

            // With the category view visible, only names and ids come from location; otherwise
            // locationProblems also supplies the problem list for each location.
            if (isCategoryViewVisible) {
                if (mMaintenanceSettings.location == null || mMaintenanceSettings.location.isEmpty()) return
                if (!isValidString(locationTypeId)) return

                mMaintenanceSettings.location?.forEach {
                    if (it.locationTypeIdStringValue.equals(locationTypeId, ignoreCase = true)) {
                        arrLocationList.add(it.locationNameStringValue)
                        // Entries are matched on type id ignoring case; two locations with the
                        // same name both appear in the list, but the map keeps the id of the later
                        // one.
                        hashMapListLocations[it.locationNameStringValue] = it.idStringValue
                    }
                }
            } else {
                if (mMaintenanceSettings.locationProblems == null || mMaintenanceSettings.locationProblems.isEmpty()) return
                if (!isValidString(locationTypeId)) return

                // Problems are keyed by the position of the matching location in arrLocationList
                var index = 0
                mMaintenanceSettings.locationProblems?.forEach {
                    if (it.locationTypeIdStringValue.equals(locationTypeId, ignoreCase = true)) {
                        arrLocationList.add(it.locationNameStringValue)
                        hashMapListLocations[it.locationNameStringValue] = it.idStringValue
                        // The index goes up only for matches, so key 0 holds the problems of the
                        // first name in arrLocationList, key 1 the second, and so on.
                        hashMapListProblems[index] = it.listOfProblem
                        index++
                    }
                }
            }

            callback.invoke(hashMapListLocations, arrLocationList, hashMapListProblems)
        } catch (e: Exception) {
        }
    }

    /**
     * Used by getNext10Dates as its early-return guard.
     */
    fun isMaintenanceSettingsObjectNull(mMaintenanceSettings: Settings?): Boolean = mMaintenanceSettings == null
}
