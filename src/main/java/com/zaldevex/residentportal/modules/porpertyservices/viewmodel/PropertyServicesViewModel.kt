/*
 * Backs the property services screens: it starts repository requests whose results arrive through
 * a LiveData, and turns parsed settings, services, scheduling details and rates into titles,
 * counts, list rows, frequency and date strings and request models. Each request method replaces
 * the inherited mutableResponse with a new MutableLiveData, hands it to a repository, calls
 * requestApi and returns it for observing. A ServiceModel built by getServiceModel from an options
 * response can be matched with getServiceModelIfServiceAlreadyAdded, merged by
 * updateServiceModelIfServiceAlreadyAdded and turned by getAddServiceRequestModel into the body
 * for addPropertyServiceAPI or updatePropertyServiceAPI. The weekday-name text methods index
 * mAllowedDaysList, which the caller has to fill first.
 */
package com.zaldevex.residentportal.modules.porpertyservices.viewmodel

import android.app.Application
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned

import androidx.lifecycle.MutableLiveData

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.components.htmlformattextview.HtmlStringUtils
import com.zaldevex.residentportal.common.components.propertyserviceview.model.WeeklyDayModel
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.modules.base.BaseAndroidViewModel
import com.zaldevex.residentportal.modules.porpertyservices.phone.model.AddOrUpdatePropertyServicesRequestResponseModel
import com.zaldevex.residentportal.modules.porpertyservices.phone.model.PropertyService
import com.zaldevex.residentportal.modules.porpertyservices.phone.model.PropertyServiceOptionResponseModel
import com.zaldevex.residentportal.modules.porpertyservices.phone.model.PropertyServicesResponseListModel
import com.zaldevex.residentportal.modules.porpertyservices.phone.model.RateModel
import com.zaldevex.residentportal.modules.porpertyservices.phone.model.SchedulingDetailsModel
import com.zaldevex.residentportal.modules.porpertyservices.phone.model.ServiceModel
import com.zaldevex.residentportal.modules.porpertyservices.phone.model.ServiceOptionDetailsModel
import com.zaldevex.residentportal.modules.porpertyservices.phone.model.Setting
import com.zaldevex.residentportal.repositories.PropertyServicesRepository
import com.zaldevex.residentportal.repositories.community.PropertyServicesListWithSettingRepository
import com.zaldevex.residentportal.repositories.propertyservices.AddPropertyServiceRepository
import com.zaldevex.residentportal.repositories.propertyservices.ListMyServicesRepository
import com.zaldevex.residentportal.repositories.propertyservices.ListServiceDetailsRepository
import com.zaldevex.residentportal.repositories.propertyservices.UpdatePropertyServiceRepository
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.datetimehelper.DateTimeUtil

import java.text.SimpleDateFormat
import java.util.Calendar

import org.json.JSONException
import org.threeten.bp.LocalDate

/**
 * cApp is kept as a field only for currency formatting in getServiceRate; the other methods reach
 * the same Application through getApplication.
 */
class PropertyServicesViewModel(private val cApp: Application) :
    BaseAndroidViewModel(cApp) {
    /**
     * Weekday labels indexed by day id minus one: with labels stored Sunday to Saturday, day id
     * "3" reads index 2. Nothing here fills the list, so an empty list makes the weekly and
     * week-of-month texts throw IndexOutOfBoundsException.
     */
    var mAllowedDaysList = ArrayList<String>()

    fun requestPropertyServicesListWithSettingsAPI(): MutableLiveData<Any> {
        // The repository gets this exact instance, so results of this request still reach the
        // returned LiveData after a later request call has replaced mutableResponse.
        mutableResponse = MutableLiveData<Any>()
        val propertyServicesListRepo =
            PropertyServicesListWithSettingRepository(getApplication<Application>(), "get", mutableResponse)
        propertyServicesListRepo.requestApi()
        return mutableResponse
    }

    /**
     * A null setting gives an empty title instead of null, so bindings can use the result
     * directly.
     */
    fun getTitle(propertyServices: Setting?): String {
        if (propertyServices == null) {
            return ""
        }
        return propertyServices.parseName()
    }

    /**
     * A null description, or any failure while parsing it, falls through to an empty
     * SpannableString. Example: an 80-character spanned text keeps characters 0 to 49 and gains
     * "...", giving 53 characters.
     */
    fun getHtmlDescription(strDescription: String?): Spanned? {
        if (strDescription != null) {
            try {
                val mHtmlSpanned = HtmlStringUtils.fromHtml(strDescription)
                if (mHtmlSpanned.length > 50) {
                    // A SpannableStringBuilder is needed because replace edits the text in place
                    // and keeps the HTML spans on the part that remains.
                    val mHtmlDescString = SpannableStringBuilder(
                        HtmlStringUtils.fromHtml(
                            strDescription
                        )
                    )
                    // When the spanned text is longer than 50 characters, it is cut at index 50
                    // and ends with "...". Any exception returns an empty SpannableString.
                    mHtmlDescString.replace(50, mHtmlDescString.length, "...")
                    return mHtmlDescString
                } else {
                    return HtmlStringUtils.fromHtml(strDescription)
                }
            } catch (exception: Exception) {

            }
        }
        return SpannableString("")
    }

    /**
     * Gives false for a null list and true for any non-empty list, even when each entry in it is
     * null.
     */
    fun getIsPropertyServicesSettingsNotNull(propertyServices: List<Setting?>?): Boolean? {

        if (propertyServices == null) {
            return false
        }
        return propertyServices.isNotEmpty()
    }

    /**
     * If the parsed list is not an ArrayList, the cast throws and the catch returns an empty list,
     * so this never hands back null.
     */
    fun getIsPropertyServicesList(propertyServices: PropertyServicesResponseListModel?): ArrayList<PropertyService>? {
        try {
            if (propertyServices == null) {
                return ArrayList()
            }
            val propertyServiceList =
                propertyServices.parsePropertyServicesList() as ArrayList<PropertyService>
            if (propertyServiceList.isNotEmpty()) {
                return propertyServiceList
            } else {
                return ArrayList()
            }
        } catch (exception: Exception) {

        }
        return ArrayList()
    }

    /**
     * A blank URL counts as missing, so callers only need to test for an empty string.
     */
    fun getImageURL(propertyServices: Setting?): String {
        if (propertyServices == null) {
            return ""
        }
        val imgURL = propertyServices.parseImageUrl()
        if (imgURL != null && !imgURL.isBlank()) {
            return imgURL
        }
        return ""
    }

    /**
     * Only the first element of the response list is read, and it must be a
     * PropertyServicesResponseListModel; a null list, a wrong type or any parse failure gives an
     * empty list.
     */
    fun getPropertySettingsList(propertyResponse: ArrayList<*>?): List<Setting?>? {
        try {
            if (propertyResponse == null) {
                return listOf()
            }
            val propertyServiceResponse = propertyResponse.getOrNull(0) as? PropertyServicesResponseListModel
                ?: return listOf()

            val settings = propertyServiceResponse.parseSettingsList()
            val services = propertyServiceResponse.parsePropertyServicesList()

            // Each setting is changed in place: optionsCount becomes the number of services whose
            // add-on category equals the setting id. Example: services in categories A, A and B
            // give setting A a count of 2 and setting C a count of 0.
            return settings.map { setting ->
                val count = services.filter { it.parseAddOnCategory() == setting.parseId() }.size
                setting.optionsCount = count
                setting
            }
        } catch (e: Exception) {
            return listOf()
        }
    }

    /**
     * The getter runs on every read, so each access starts a new my-services request and replaces
     * mutableResponse.
     */
    val myServicesListAPI: MutableLiveData<Any>
        get() {
        mutableResponse = MutableLiveData<Any>()
        val myServiceListRepo =
            ListMyServicesRepository(getApplication<Application>(), "get", mutableResponse)
        myServiceListRepo.requestApi()
        return mutableResponse
    }

    /**
     * Orders rows as non-included services, then one separator model with type 1, then the
     * automatically included ones. Example: X(auto), Y, Z(auto) becomes Y, separator, X, Z. When
     * every service is included, the separator is the first row.
     */
    fun getFormattedList(list: List<ServiceModel>?): List<ServiceModel?>? {
        val formattedList = ArrayList<ServiceModel>()
        if (!list.isNullOrEmpty()){
            formattedList.addAll(list.filter { !it.isAutomaticallyIncludedValue() }) // Non-included

            // With no automatically included services the separator is left out, so the list ends
            // after the non-included rows.
            if (list.none { it.isAutomaticallyIncludedValue() }) {
                return formattedList
            }

            formattedList.add(ServiceModel().apply { type = 1 }) // Separator

            formattedList.addAll(list.filter { it.isAutomaticallyIncludedValue() })
        }

        return formattedList
    }

    /**
     * Returns an empty string whenever scheduling is not allowed. A one-time service shows its
     * scheduled date; a recurring one branches on repeatOptionIdValue, and ids other than the ones
     * listed leave the text empty.
     */
    fun getFrequencyText(serviceModel: ServiceModel?): String {
        var frequencyText = ""
        if (serviceModel != null) {
            val isRecurringService = serviceModel.isRecurringServiceValue()
            val allowedScheduling = serviceModel.allowSchedulingValue()

            // Both halves need allowedScheduling to be false, so the whole test reduces to
            // scheduling not being allowed, whatever the recurring flag is.
            if ((!isRecurringService && !allowedScheduling) || (isRecurringService && !allowedScheduling)) {
                return frequencyText
            }
            if (!isRecurringService && allowedScheduling) {
                frequencyText = getScheduleDateString(serviceModel.schedulingDetails)
            } else if (isRecurringService && allowedScheduling) {
                val mSelectedOptions = serviceModel.schedulingDetails
                // A recurring service with no repeat option yet falls back to the scheduled-date
                // text, like a one-time service.
                if (mSelectedOptions?.repeatOptionIdValue.isNullOrEmpty()) {
                    frequencyText = getScheduleDateString(serviceModel.schedulingDetails)
                } else if (mSelectedOptions?.repeatOptionIdValue == "2") {
                    frequencyText = getString(R.string.dailyService)
                } else if (mSelectedOptions?.repeatOptionIdValue == AppConstants.THREE_STRING) {
                    frequencyText = getWeeklyFrequencyText(mSelectedOptions)
                } else if (mSelectedOptions?.repeatOptionIdValue == AppConstants.NINE_STRING) {
                    frequencyText = getWeekOfTheMonthFrequencyText(mSelectedOptions)
                }
            }
        }
        return frequencyText
    }

    /**
     * Unlike getFrequencyText, this ignores allowScheduling: a non-recurring service is always
     * labelled one-time. A recurring service with a blank repeat id keeps an empty string, and any
     * exception returns whatever text was set before it.
     */
    fun getFrequencyTextForSeeDetails(serviceModel: ServiceModel?): String {
        var frequencyText = ""
        if (serviceModel != null) {
            try {
                val isRecurringService = serviceModel.isRecurringServiceValue()
                if (isRecurringService == false) {
                    frequencyText = getString(R.string.oneTime)
                } else if (isRecurringService) {
                    val mSelectedOptions = serviceModel.schedulingDetails
                    if (mSelectedOptions?.repeatOptionIdValue.isNullOrEmpty() || mSelectedOptions?.repeatOptionIdValue.isNullOrBlank()) {
                        ""
                    } else if (mSelectedOptions?.repeatOptionIdValue == "2") {
                        frequencyText = getString(R.string.strDaily)
                    } else if (mSelectedOptions?.repeatOptionIdValue == AppConstants.THREE_STRING) {
                        // The weekly case here describes how many times per week, not which
                        // weekdays; getFrequencyText lists the weekdays instead.
                        frequencyText = getFrequencyWeeklyOccurence(mSelectedOptions)
                    } else if (mSelectedOptions?.repeatOptionIdValue == AppConstants.NINE_STRING) {
                        frequencyText = getString(R.string.strMonthly)
                    }
                }
            } catch (_: Exception) {
            }
        }
        return frequencyText
    }

    /**
     * Builds text such as "<every> 1<suffix>, 3<suffix> <weekOn> Monday" for weeks 1 and 3 on day
     * "2", with the suffix coming from DateTimeUtil.getDaySuffix. Only the first allowed day is
     * used.
     */
    fun getWeekOfTheMonthFrequencyText(schedulingDetails: SchedulingDetailsModel?): String {
        if (schedulingDetails == null) {
            return ""
        }
        // allowedDaysList must be non-null here, since this check dereferences it before the
        // null-safe check that follows.
        if (schedulingDetails.allowedDaysList!!.isEmpty()) return ""
        val mScheduledDayItem = schedulingDetails.allowedDaysList!![AppConstants.INT_0]
        val mScheduledWeeks = schedulingDetails.allowedWeeksList
        if (mScheduledWeeks.isNullOrEmpty() || schedulingDetails.allowedDaysList.isNullOrEmpty()) return ""
        var finalString = getString(R.string.every) + AppConstants.SPACE
        for ((index, week) in mScheduledWeeks.withIndex()) {
            if (index != AppConstants.INT_0) {
                finalString += AppConstants.COMMA_WITH_SUFFIX_SPACE
            }
            // Week "5" is shown with the last string instead of a number; any other week must be
            // numeric, or parseInt throws out of this method.
            if (week == AppConstants.FIVE.toString()) {
                finalString += getString(R.string.last)
            } else {
                finalString += "${week}${DateTimeUtil.getDaySuffix(Integer.parseInt(week))}"
            }
        }
        var weekText = getString(R.string.weekOn)
        // A single week takes the lblWeekOn wording, while several weeks take weekOn.
        if (mScheduledWeeks.size == 1) {
            weekText = getString(R.string.lblWeekOn)
        }
        finalString += "${AppConstants.SPACE}$weekText${AppConstants.SPACE}"
        // Day ids are 1-based, so id "1" reads index 0 of mAllowedDaysList.
        finalString += mAllowedDaysList[Integer.parseInt(mScheduledDayItem) - AppConstants.INT_1]
        return finalString
    }

    /**
     * Produces "<weeklyOn> Monday, Wednesday" for days "2" and "4", reading indexes 1 and 3 of
     * mAllowedDaysList. Null or empty days give an empty string, and a non-numeric id throws.
     */
    fun getWeeklyFrequencyText(schedulingDetails: SchedulingDetailsModel?): String {
        if (schedulingDetails == null) {
            return ""
        }
        var mScheduledDays = ""
        val mScheduledWeekdayList = schedulingDetails.allowedDaysList
        if (!mScheduledWeekdayList.isNullOrEmpty()) {
            mScheduledDays += getString(R.string.weeklyOn) + AppConstants.SPACE
            for ((index, weekday) in mScheduledWeekdayList.withIndex()) {
                if (index != AppConstants.INT_0)
                    mScheduledDays += AppConstants.COMMA_WITH_SUFFIX_SPACE
                mScheduledDays += mAllowedDaysList[Integer.parseInt(weekday) - AppConstants.INT_1]
            }
        }
        return mScheduledDays
    }

    /**
     * Maps occurrencesPerWeekValue from "1" through AppConstants.SIX_STRING to the matching
     * once-to-six-a-week string; other values give an empty string.
     */
    fun getFrequencyWeeklyOccurence(schedulingDetails: SchedulingDetailsModel?): String {
        if (schedulingDetails == null) {
            return ""
        }
        var mFrequencyOccurrences = ""
        val occurencePerWeek = schedulingDetails.occurrencesPerWeekValue
        // occurrencesPerWeekValue must not be null, or the non-null assertion throws
        // NullPointerException.
        if (occurencePerWeek!!.isNotEmpty()) {
            if (occurencePerWeek == "1") {
                mFrequencyOccurrences = getString(R.string.onceAWeek)
            } else if (occurencePerWeek == "2") {
                mFrequencyOccurrences = getString(R.string.twiceAWeek)
            } else if (occurencePerWeek == AppConstants.THREE_STRING) {
                mFrequencyOccurrences = getString(R.string.threeAWeek)
            } else if (occurencePerWeek == AppConstants.FOUR_STRING) {
                mFrequencyOccurrences = getString(R.string.fourAWeek)
            } else if (occurencePerWeek == AppConstants.FIVE_STRING) {
                mFrequencyOccurrences = getString(R.string.fiveAWeek)
            } else if (occurencePerWeek == AppConstants.SIX_STRING) {
                mFrequencyOccurrences = getString(R.string.sixAWeek)
            }
        }
        return mFrequencyOccurrences
    }

    /**
     * Only a model with no repeat option gets date text: the scheduled date is converted by
     * DateTimeUtil.getFormattedDateTime using the two patterns and prefixed with
     * scheduledWithColon. A missing date, a failed conversion or an empty result returns an empty
     * string, never the bare prefix.
     */
    fun getScheduleDateString(schedulingDetails: SchedulingDetailsModel?): String {
        if (schedulingDetails == null) {
            return ""
        }
        if (CommonUtilityHelper.isStringNullOrEmpty(schedulingDetails.repeatOptionIdValue)) {
            var mFinalScheduledDateText = getString(R.string.scheduledWithColon)
            val mScheduledDate = schedulingDetails.scheduledDateValue
            if (!CommonUtilityHelper.isStringNullOrEmpty(mScheduledDate)) {
                try {
                    val date = DateTimeUtil.getFormattedDateTime(
                        mScheduledDate.orEmpty(), "MMM d, yyyy",
                        "MM/dd/yyyy"
                    )
                    if (!CommonUtilityHelper.isStringNullOrEmpty(date)) {
                        mFinalScheduledDateText += date
                        return mFinalScheduledDateText
                    }
                } catch (exception: Exception) {
                }
            }
        }
        return ""
    }

    /**
     * True only when scheduling is allowed but no scheduling details exist yet, which means the
     * user still has to choose a schedule.
     */
    fun shouldShowSchedulingRequiredText(serviceModel: ServiceModel?): Boolean {
        if (serviceModel != null) {
            val allowedScheduling = serviceModel.allowSchedulingValue()
            if (allowedScheduling && serviceModel.schedulingDetails == null) {
                return true
            }
        }
        return false
    }

    /**
     * With a null id no request starts, so the returned LiveData never gets a value.
     */
    @Throws(JSONException::class)
    fun fetchPropertyServiceOptions(id: String?): MutableLiveData<Any> {
        mutableResponse = MutableLiveData<Any>()
        if (id != null) {
            val mCommunityRoomRepo =
                PropertyServicesRepository(getApplication<Application>(), id, "post", mutableResponse)
            mCommunityRoomRepo.requestApi()
        }
        return mutableResponse
    }

    /**
     * Keeps the services whose add-on category equals the setting id. It returns null instead of
     * an empty list when either input is missing.
     */
    fun getListOfPropertyServicesOptions(
        settingModel: Setting?,
        propertyServicesResponseModel: PropertyServicesResponseListModel?
    ): List<PropertyService>? {
        if (settingModel != null && propertyServicesResponseModel != null) {
            val allPropertyServicesList =
                propertyServicesResponseModel.parsePropertyServicesList()
            return allPropertyServicesList.filter { it.parseAddOnCategory() == settingModel.parseId() }
        }

        return null
    }

    /**
     * Reads the image URL from the service option details; missing details, a blank URL or an
     * exception all give an empty string.
     */
    fun getImageURL(serviceModel: ServiceModel?): String {
        if (serviceModel == null) {
            return ""
        }
        try {
            val serviceOptionDetails = serviceModel.serviceOptionDetails
            if (serviceOptionDetails != null) {
                val imgURL = serviceOptionDetails.imageUrlValue
                if (imgURL != null && !imgURL.isBlank()) {
                    return imgURL
                }
            }
        } catch (e: Exception) {
        }
        return ""
    }

    /**
     * Same pattern as the image URL: the option name if it is non-blank, otherwise an empty
     * string.
     */
    fun getServiceName(serviceModel: ServiceModel?): String {
        if (serviceModel == null) {
            return ""
        }
        try {
            val serviceOptionDetails = serviceModel.serviceOptionDetails

            if (serviceOptionDetails != null) {
                val strServiceName = serviceOptionDetails.nameValue

                if (strServiceName != null && !strServiceName.isBlank()) {
                    return strServiceName
                }
            }
        } catch (e: Exception) {
        }
        return ""
    }

    /**
     * The option description if it is non-blank, otherwise an empty string; no HTML parsing
     * happens here.
     */
    fun getServiceDescription(serviceModel: ServiceModel?): String {
        if (serviceModel == null) {
            return ""
        }
        try {
            val serviceOptionDetails = serviceModel.serviceOptionDetails
            if (serviceOptionDetails != null) {
                val strDescription = serviceOptionDetails.descriptionValue
                if (strDescription != null && !strDescription.isBlank()) {
                    return strDescription
                }
            }
        } catch (e: Exception) {
        }
        return ""
    }

    /**
     * Sums the amounts of every rate and formats the total with the currency helper. Example:
     * amounts "10", "" and "5.5" give 15.5, because blank amounts are skipped. A non-numeric
     * amount throws and the method returns an empty string.
     */
    fun getServiceRate(serviceModel: ServiceModel?): String {
        if (serviceModel == null) {
            return ""
        }
        try {
            var totalRate = 0.0
            val serviceOptionDetails = serviceModel.serviceOptionDetails
            if (serviceOptionDetails != null) {
                val rateList = serviceOptionDetails.ratesList
                if (!rateList.isNullOrEmpty()) {
                    for (i in 0 until rateList.size) {
                        val rate = rateList.get(i).amountValue
                        if (rate != null && !rate.isBlank()) totalRate += rate.toDouble()
                    }
                }
            } else return ""
            return CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(totalRate.toString(), cApp)
        } catch (e: Exception) {
        }
        return ""
    }

    /**
     * True only when the repeat option id is "2"; every other case, including a null model, gives
     * false and never null.
     */
    fun getIsServiceDaily(serviceModel: ServiceModel?): Boolean? {
        if (serviceModel != null) {
            try {
                val serviceOptionDetails = serviceModel.schedulingDetails
                if (serviceOptionDetails != null) {
                    val repeatOptionIdValue = serviceOptionDetails.repeatOptionIdValue
                    if (repeatOptionIdValue != null && !repeatOptionIdValue.isBlank()) {
                        return repeatOptionIdValue.equals("2")
                    }
                }
            } catch (e: Exception) {
            }
        }
        return false
    }

    /**
     * A null model gives false; otherwise this is the model's own allowSchedulingValue.
     */
    fun getIsAllowedScheduling(serviceModel: ServiceModel?): Boolean? {
        if (serviceModel != null) {
            try {
                return serviceModel.allowSchedulingValue()
            } catch (e: Exception) {
            }
        }
        return false
    }

    /**
     * Builds a ServiceModel from the first service option in the response and the chosen property
     * service. A null response, missing options, an empty option list or any exception returns a
     * blank ServiceModel.
     */
    fun getServiceModel(
        propertyServiceOptionResponse: PropertyServiceOptionResponseModel?,
        propertyService: PropertyService?
    ): ServiceModel {
        if (propertyServiceOptionResponse != null) {
            val serviceModel = ServiceModel()
            val serviceOptions = propertyServiceOptionResponse.serviceOptions
            if (serviceOptions != null) {
                try {
                    if (propertyServiceOptionResponse.serviceOptions != null && propertyServiceOptionResponse.serviceOptions!!.size > 0 && !serviceOptions.isEmpty()) {
                        val mServiceOptionDetails = ServiceOptionDetailsModel()
                        mServiceOptionDetails.id = serviceOptions[0]?.idValue
                        mServiceOptionDetails.name = serviceOptions[0]?.nameValue
                        mServiceOptionDetails.description = serviceOptions[0]?.descriptionValue
                        mServiceOptionDetails.imageUrl = serviceOptions[0]?.imageUrlValue
                        if (serviceOptions[0]?.rates != null && !serviceOptions[0]?.rates.isNullOrEmpty()) {
                            var ratesList = emptyList<RateModel>()
                            // The range 0..size-1 walks each rate once; the non-empty check above
                            // keeps the loop from running with no rates.
                            for (i in 0..serviceOptions[0]!!.rates!!.size.minus(1)) {
                                val rateModel = RateModel()
                                rateModel.arCodeTypeId =
                                    serviceOptions[0]!!.rates?.get(i)?.arCodeTypeIdValue
                                rateModel.name = serviceOptions[0]!!.rates?.get(i)?.nameValue
                                rateModel.amount = serviceOptions[0]!!.rates?.get(i)?.amountValue
                                rateModel.frequency =
                                    serviceOptions[0]!!.rates?.get(i)?.frequencyValue
                                rateModel.frequencyId =
                                    serviceOptions[0]!!.rates?.get(i)?.frequencyIdValue
                                // plus returns a new list each time, so ratesList grows by one
                                // copied RateModel per pass.
                                ratesList = ratesList.plus(rateModel)
                            }
                            if (ratesList.isNotEmpty()) mServiceOptionDetails.rates = ratesList
                        }
                        serviceModel.serviceOptionDetails = mServiceOptionDetails
                        if (propertyServiceOptionResponse.schedulingOptions != null) {
                            serviceModel.schedulingDetails =
                                propertyServiceOptionResponse.schedulingOptions
                        }
                        if (propertyService != null) {
                            serviceModel.isRecurringService =
                                propertyService.parseIsRecurringServices()
                            serviceModel.serviceAddOnId = propertyService.parseAddOnCategory()
                            serviceModel.id = propertyService.parseId()
                            val mAllowedScheduling = propertyService.parseAllowScheduling()
                            // allowScheduling is set only for the exact strings "true" or "false";
                            // any other value leaves the ServiceModel default as it is.
                            if (!(mAllowedScheduling.isNullOrBlank() || mAllowedScheduling.isNullOrEmpty())) {
                                if (propertyService.parseAllowScheduling() == "true") {
                                    serviceModel.allowScheduling = true
                                } else if (propertyService.parseAllowScheduling() == "false") {
                                    serviceModel.allowScheduling = false
                                }
                            }
                        }
                        // A freshly built model is marked as not added by the user;
                        // updateServiceModelIfServiceAlreadyAdded sets the flag when a match
                        // exists.
                        serviceModel.isServiceAddedByUser = false
                        return serviceModel
                    } else return ServiceModel()
                } catch (e: Exception) {
                    return ServiceModel()
                }
            } else return ServiceModel()
        }
        return ServiceModel()
    }

    /**
     * As with fetchPropertyServiceOptions, a null id returns a LiveData that never gets a value.
     */
    fun requestPropertyServicesDetailsAPI(id: String?): MutableLiveData<Any> {
        mutableResponse = MutableLiveData<Any>()

        if (id != null) {
            val mCommunityRoomRepo =
                ListServiceDetailsRepository(getApplication<Application>(), id, "post", mutableResponse)
            mCommunityRoomRepo.requestApi()
        }
        return mutableResponse
    }

    /**
     * The request carries only the option id and the scheduling details. A null model, or an
     * exception while copying, gives an empty request model.
     */
    fun getAddServiceRequestModel(serviceModel: ServiceModel?): AddOrUpdatePropertyServicesRequestResponseModel {
        if (serviceModel != null) {
            try {
                val requestModel = AddOrUpdatePropertyServicesRequestResponseModel()
                val serviceOptionDetails = serviceModel.serviceOptionDetails
                requestModel.serviceId = serviceOptionDetails?.idValue
                requestModel.schedulingDetails = serviceModel.schedulingDetails
                return requestModel
            } catch (e: Exception) {
                return AddOrUpdatePropertyServicesRequestResponseModel()
            }
        }
        return AddOrUpdatePropertyServicesRequestResponseModel()
    }

    /**
     * requestModel is passed to the repository as given, null included.
     */
    fun addPropertyServiceAPI(requestModel: AddOrUpdatePropertyServicesRequestResponseModel?): MutableLiveData<Any> {
        mutableResponse = MutableLiveData<Any>()

        val addPropertyServiceRepo =
            AddPropertyServiceRepository(getApplication<Application>(), requestModel, mutableResponse)
        addPropertyServiceRepo.requestApi()
        return mutableResponse
    }

    /**
     * Mirrors addPropertyServiceAPI but uses the update repository, with its own new LiveData.
     */
    fun updatePropertyServiceAPI(requestModel: AddOrUpdatePropertyServicesRequestResponseModel?): MutableLiveData<Any> {
        mutableResponse = MutableLiveData<Any>()

        val updatePropertyServiceRepo =
            UpdatePropertyServiceRepository(getApplication<Application>(), requestModel, mutableResponse)
        updatePropertyServiceRepo.requestApi()
        return mutableResponse
    }

    /**
     * Makes one WeeklyDayModel per allowed day: its id, its label from linkedDayMap and whether it
     * is among the scheduled weekdays. Example: allowed "2" and "4" with scheduled "4" give Monday
     * unselected and Wednesday selected, using the getDayLinkedMap labels.
     */
    fun getWeeklyOrWeekOfTheMonthPropertyServiceList(
        allowedDays: List<String?>?,
        scheduledWeekdays: List<String?>?,
        linkedDayMap: LinkedHashMap<String, String>?
    ): ArrayList<WeeklyDayModel>? {
        val listOfWeeklyDayModelItems = ArrayList<WeeklyDayModel>()
        if (allowedDays.isNullOrEmpty()) {
            return listOfWeeklyDayModelItems
        }
        try {
            allowedDays.forEachIndexed { index, element ->
                println("the element at $index is $element")
                var isSelected = false
                var listOfStrings = ""
                if (scheduledWeekdays?.contains(element) == true) {
                    isSelected = true
                }
                val listOfKeys = listOf(
                    element
                )

                // The lookup receives a single key, so at most one label comes back; a day missing
                // from the map gets an empty label.
                val listOfValues = getValuesfromKeysLinkedMap(
                    linkedDayMap,
                    listOfKeys
                )
                if (listOfValues.isNotEmpty()) {
                    listOfStrings = listOfValues[0]
                }
                // A null day id becomes an empty string in the model.
                listOfWeeklyDayModelItems.add(WeeklyDayModel(element.orEmpty(), listOfStrings, isSelected))
            }
        } catch (exception: Exception) {
        }
        return listOfWeeklyDayModelItems
    }

    /**
     * Converts a display date back into the API form through DateTimeUtil.getFormattedDate with
     * the "E, MMM d, yyyy" and "MM/dd/yyyy" patterns; a blank input or a failed conversion returns
     * an empty string.
     */
    fun getFormattedDateToPassInApiRequest(strDate: String?): String {
        var formattedDate = ""
        if (strDate != null && !strDate.isBlank()) {

            try {
                formattedDate = DateTimeUtil.getFormattedDate(
                    strDate,
                    "E, MMM d, yyyy", "MM/dd/yyyy"
                )
            } catch (e: Exception) {

            }
        }
        return formattedDate
    }

    /**
     * A blank or null string gives null without calling DateTimeUtil.
     */
    fun getCalendarInstanceFromDateString(strDate: String?): Calendar? {

        if (strDate != null && !strDate.isBlank()) {
            return DateTimeUtil.getCalendarInstanceFromDateString(strDate)
        }
        return null
    }

    /**
     * Occurrence "1" pairs the formatted pleaseSelectNoOf text with the singular day string; any
     * other count, such as "3", gets the formatted text plus the plural days string.
     */
    fun getWeeklyContentHeader(occurrencePerWeek: String?): String? {
        var headerText: String? = ""
        val mOccurrencePerWeek = getOccurrencePerWeek(occurrencePerWeek)

        if (mOccurrencePerWeek == "1") {
            headerText += "${getStringWithFormat(R.string.pleaseSelectNoOf, "1")} ${getString(R.string.day)}"
        } else
            headerText = "${mOccurrencePerWeek?.let { getStringWithFormat(R.string.pleaseSelectNoOf, it) }} ${getString(R.string.days)}"
        return headerText
    }

    /**
     * Null, empty and "1" all become "1"; any other value, even a non-numeric one, is returned as
     * is.
     */
    fun getOccurrencePerWeek(occurrencePerWeek: String?): String? {

        return if (occurrencePerWeek == null || occurrencePerWeek.isEmpty() || occurrencePerWeek == "1")
            "1"
        else
            occurrencePerWeek

    }

    /**
     * Reverse lookup: each map key whose value appears in values is collected in map order, not in
     * values order. Example: {1=Sun, 2=Mon} with values [Mon, Sun] gives ["1", "2"]. A value
     * listed twice adds its key twice.
     */
    fun getKeysfromValuesLinkedMap(
        linkedMap: LinkedHashMap<String, String>?,
        values: List<String?>?
    ): List<String> {
        val listOfKeys = ArrayList<String>()

        linkedMap?.let { map ->
            map.keys.forEach { key ->
                values?.let { valueList ->
                    for (i in valueList.indices) {
                        if (map[key] == valueList[i]) {
                            listOfKeys.add(key)
                        }
                    }
                }
            }
        }
        return listOfKeys
    }

    /**
     * Forward lookup: the result follows map insertion order, not the order of keys. Example: keys
     * ["3", "1"] give the labels for "1" and then "3". A key missing from the map adds nothing.
     */
    fun getValuesfromKeysLinkedMap(
        linkedMap: LinkedHashMap<String, String>?,
        keys: List<String?>?
    ): List<String> {
        val listOfValues = ArrayList<String>()

        linkedMap?.let { map ->
            map.keys.forEach { key ->
                keys?.let { values ->
                    for (i in values.indices) {
                        if (key == values[i]) {
                            val value = map[key]           // fetch once
                            if (value != null) {           // check null
                                listOfValues.add(value)
                            }
                        }
                    }
                }
            }
        }
        return listOfValues
    }

    /**
     * Updates and returns the same serviceModel instance. When the repeat option is unchanged,
     * including both being null, the user's choices stay and only allowed days, weeks, block dates
     * and lease dates are refreshed from the response; otherwise the scheduling details are
     * replaced wholesale.
     */
    fun getUpdateServiceModel(
        detailResponse: PropertyServiceOptionResponseModel?,
        serviceModel: ServiceModel?
    ): ServiceModel? {
        val mUpdatedRepeatOptionId: String? =
            detailResponse?.schedulingOptions?.repeatOptionIdValue
        val mCurrentRepeatOptionId: String? =
            serviceModel?.schedulingDetails?.repeatOptionIdValue
        if (mUpdatedRepeatOptionId == mCurrentRepeatOptionId) {
            // If the model has no scheduling details, these safe calls do nothing, so a matching
            // repeat id leaves the model untouched.
            serviceModel?.schedulingDetails?.allowedDays =
                detailResponse?.schedulingOptions?.allowedDays ?: emptyList()
            serviceModel?.schedulingDetails?.allowedWeeks =
                detailResponse?.schedulingOptions?.allowedWeeks ?: emptyList()
            serviceModel?.schedulingDetails?.blockDates =
                detailResponse?.schedulingOptions?.blockDates ?: emptyList()
            serviceModel?.schedulingDetails?.leaseStartDate =
                detailResponse?.schedulingOptions?.leaseStartDate
            serviceModel?.schedulingDetails?.leaseEndDate =
                detailResponse?.schedulingOptions?.leaseEndDate
        } else {
            if (serviceModel != null) {
                serviceModel.schedulingDetails = detailResponse?.schedulingOptions
            }
        }
        return serviceModel
    }

    fun getScheduleDate(serviceModel: ServiceModel?): String? {
        return serviceModel?.schedulingDetails?.scheduledDateValue
    }

    /**
     * Returns null unless both the format and the calendar are present.
     */
    fun getFormattedDate(sdfDateFormat: SimpleDateFormat?, calendarInstance: Calendar?): String? {
        var formattedDate: String? = null
        if (sdfDateFormat != null && calendarInstance != null) {
            formattedDate = sdfDateFormat.format(calendarInstance.time).toString()
        }
        return formattedDate
    }

    /**
     * Formats with the same "E, MMM d, yyyy" pattern that getFormattedDateToPassInApiRequest
     * reads, so its output can be sent back through that method.
     */
    fun getFormattedDate(localDate: LocalDate?): String? {
        var formattedDate: String? = null
        if (localDate != null) {
            formattedDate = DateTimeUtil.formatDateTime(
                localDate, "E, MMM d, yyyy"
            ).toString()
        }
        return formattedDate
    }

    /**
     * Null when the model or its scheduling details are missing.
     */
    fun getScheduleWeeks(serviceModel: ServiceModel?): List<String>? {
        return serviceModel?.schedulingDetails?.scheduledWeekList
    }

    fun getScheduleDays(serviceModel: ServiceModel?): List<String>? {
        return serviceModel?.schedulingDetails?.scheduledWeekdayList
    }
    /**
     * Prefers the repeat option id and falls back to repeatOptionValue only when the id is null or
     * empty; a null model gives null.
     */
    fun getScheduleType(serviceModel: ServiceModel?): String? {
        val repeatOptionIdValue = serviceModel?.schedulingDetails?.repeatOptionIdValue
        var type: String? = null
        if (!repeatOptionIdValue.isNullOrEmpty()) {
            type = repeatOptionIdValue
        } else if (serviceModel != null) {
            type = serviceModel.schedulingDetails?.repeatOptionValue
        }
        return type
    }

    /**
     * Ids run from "1" for Sunday to AppConstants.SEVEN_STRING for Saturday, and the linked map
     * keeps that order, which the lookup methods and list builders depend on.
     */
    fun getDayLinkedMap(): LinkedHashMap<String, String> {
        return linkedMapOf(
            "1" to getString(R.string.lblSunday),
            "2" to getString(R.string.lblMonday),
            AppConstants.THREE_STRING to getString(R.string.lblTuesday),
            AppConstants.FOUR_STRING to getString(R.string.lblWednesday),
            AppConstants.FIVE_STRING to getString(R.string.lblThursday),
            AppConstants.SIX_STRING to getString(R.string.lblFriday),
            AppConstants.SEVEN_STRING to getString(R.string.lblSaturday)
        )
    }

    /**
     * Builds the week part of the header, for example weeks 1 and 3 become "1<suffix>,
     * <and>3<suffix>" followed by the plural weeks string, then inserts it into
     * weekOfTheMonthContentHeader. A null or empty list, or a non-numeric week, gives an empty
     * string.
     */
    fun getWeekOfTheMonthContentHeader(allowedWeeks: List<String>?): String? {
        try {
            if (allowedWeeks != null && allowedWeeks.isNotEmpty()) {

                var weekText = ""
                allowedWeeks.forEachIndexed { index, element ->

                    if (allowedWeeks.size > 1 && index == allowedWeeks.size - 1) {
                        // Before the last of several weeks the comma is followed by the and
                        // string, and no other comma is added for that entry.
                        weekText += AppConstants.COMMA_WITH_SUFFIX_SPACE + getString(R.string.and)
                    } else if (index != AppConstants.INT_0) {
                        weekText += AppConstants.COMMA_WITH_SUFFIX_SPACE
                    }
                    if (element == AppConstants.FIVE.toString()) {
                        // Week "5" uses the last string in lower case, unlike
                        // getWeekOfTheMonthFrequencyText, which keeps its case.
                        weekText +=getString(R.string.last).lowercase()
                    } else
                        weekText += element + DateTimeUtil.getDaySuffix(Integer.parseInt(element))
                }

                weekText += " ${if (allowedWeeks.size == 1) getString(R.string.week) else getString(R.string.weeks)}"
                return getStringWithFormat(
                    R.string.weekOfTheMonthContentHeader,
                    weekText
                )
            }
        } catch (exception: Exception) {
        }
            return ""

    }

    /**
     * Compares each of the user's services by its option details id with the id of the available
     * model, returning the first match or null when there is none, the list is empty or the model
     * is null.
     */
    fun getServiceModelIfServiceAlreadyAdded(
        availableServiceModel: ServiceModel?,
        myServicesList: List<ServiceModel>?
    ): ServiceModel? {
        if (availableServiceModel != null) {
            if (!myServicesList.isNullOrEmpty()) {
                return myServicesList.firstOrNull {
                    it.serviceOptionDetails?.idValue == availableServiceModel.idValue
                }
            }
        }
        return null
    }

    /**
     * One-time means scheduling is allowed and the service is not recurring; a null model gives
     * false.
     */
    fun getIsOneTimePropertyService(serviceModel: ServiceModel?): Boolean? {
        if (serviceModel != null){
            val isAllowedScheduling = serviceModel.allowSchedulingValue()
            val isRecurringService = serviceModel.isRecurringServiceValue()
            return isAllowedScheduling && isRecurringService.not()
        }
        return false

    }

    /**
     * With a match, the user's schedule and record id are copied onto serviceModel only when the
     * match has scheduling details, but the added-by-user flag is set in either case. Without a
     * match, serviceModel is returned unchanged.
     */
    fun updateServiceModelIfServiceAlreadyAdded(
        serviceModelIfServiceAlreadyAdded: ServiceModel?,
        serviceModel: ServiceModel?
    ): ServiceModel? {
        if (serviceModelIfServiceAlreadyAdded != null) {
            if (serviceModelIfServiceAlreadyAdded.schedulingDetails != null) {
                serviceModel?.schedulingDetails =
                    serviceModelIfServiceAlreadyAdded.schedulingDetails
                serviceModel?.id = serviceModelIfServiceAlreadyAdded.id
            }
            serviceModel?.isServiceAddedByUser = true
            return serviceModel
        } else {
            return serviceModel
        }
    }

    fun getLocalDateFromStringDate(strDate: String?): LocalDate? {
        return DateTimeUtil.getLocalDateFromStringDate(strDate)
    }

    /**
     * Null when the model or its scheduling details are missing.
     */
    fun getBlockDatesList(serviceModel: ServiceModel?): List<String>? {
        return serviceModel?.schedulingDetails?.blockDatesList
    }

    /**
     * Formats one rate line. Example: amount "20" with frequency "Monthly" gives the formatted
     * amount, " / " and strMonth. An unknown frequency such as "Quarterly" is shown as is after "
     * / ". With no frequency, the name and fee string follow the amount, or just the amount shows.
     */
    fun getRateAndFrequency(rateItem: RateModel?): String {

        var rateAndFrequency = ""
        if (rateItem != null) {
            try {
                val formattedAmount = "${CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                    rateItem.amountValue,
                    getApplication<Application>()
                )}"
                val frequency = rateItem.frequencyValue
                val name = rateItem.nameValue
                if (!CommonUtilityHelper.isStringNullOrEmpty(frequency)) {

                    rateAndFrequency =
                        "$formattedAmount${
                            when (frequency) {
                                "Weekly", "weekly" -> " / ${
                                    getString(
                                        R.string.strWeek
                                    )
                                }"

                                "Monthly", "monthly" -> " / ${
                                    getString(
                                        R.string.strMonth
                                    )
                                }"

                                "Daily", "daily" -> " / ${
                                    getString(
                                        R.string.strDay
                                    )
                                }"

                                else -> " / $frequency"
                            }
                        }"

                } else {
                    if (!CommonUtilityHelper.isStringNullOrEmpty(name)) {

                        rateAndFrequency =
                            "$formattedAmount $name ${getString(R.string.fee)}"
                    } else {
                        rateAndFrequency = formattedAmount
                    }
                }
            } catch (exception: Exception) {
            }
        }

        return rateAndFrequency
    }
}
