/*
 * A view model for the community events screen. It turns event fields into display text for dates,
 * times, locations, creator names and spots left. It splits an EventsModel's event list into
 * current, upcoming and past events, the user's own events, events the user attends, and upcoming
 * events the user has not joined. Those lists are served as paging flows with 5 items per page.
 * Each network call creates a new MutableLiveData, stores it in the shared mutableResponse field
 * and returns it, and the repository posts its result into it.
 */
package com.zaldevex.residentportal.modules.community.phone.model

import android.app.Application
import android.util.Patterns
import android.webkit.URLUtil
import androidx.lifecycle.MutableLiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.containsTimezoneOffset
import com.zaldevex.residentportal.common.isStringNullOrEmpty as isStringNullOrEmptyExt
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.modules.base.BaseAndroidViewModel
import com.zaldevex.residentportal.modules.community.phone.view.reskin.paging.ItemPagingSource
import com.zaldevex.residentportal.modules.events.phone.model.EventModel
import com.zaldevex.residentportal.modules.events.phone.model.EventsModel
import com.zaldevex.residentportal.repositories.events.EventsListWithSettingsRepository
import com.zaldevex.residentportal.repositories.events.EventsSaveRepository
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.datetimehelper.DateTimeUtil
import com.zaldevex.residentportal.utilities.debouncehelper.ApiDataHolderHelper
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder
import java.net.MalformedURLException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

class CommunityEventViewModel(application: Application) : BaseAndroidViewModel(application) {

    /**
     * True only when the model exists and its list holds at least one event.
     */
    fun checkEventDataIsNotNull(eventModel: EventsModel?): Boolean {
        return !(eventModel == null || eventModel.eventsList.isEmpty())
    }

    /**
     * Returns "" for a null event or a blank start or end string. It picks the same-day format
     * when the start and end zoned times fall on the same local date, and the range format
     * otherwise. Any exception thrown while formatting also yields "".
     */
    fun getEventDisplayDate(event: EventModel?): String {
        if (event == null) return ""

        if (event.dateStartValue.isNullOrBlank() ||
            event.dateEndValue.isNullOrBlank()
        ) return ""

        return try {
            val currentPropertyDate = DateTimeUtil.getCurrentPropertyDateTime()
            val isSameDayEvent = event.dateStartZoneDateTime?.toLocalDate()?.isEqual(
                currentPropertyDate.toLocalDate()
            ) ?: false
            (if (event.dateStartZoneDateTime?.toLocalDate()
                    ?.isEqual(event.dateEndZoneDateTime?.toLocalDate()) == true
            )
                getTimeForSameDayEvent(event.dateStartValue, event.dateEndValue)
            else getEventTimes(
                event.dateStartValue,
                event.dateEndValue
            )).trim()
        } catch (ignored: Exception) {
            ""
        }
    }


    /**
     * Returns "" when either argument is blank or the formatter returns null. The input pattern
     * includes XXX only when the string carries an offset, so strings with and without an offset
     * both parse.
     */
    private fun getEventDateOutputFromUtil(strDate: String?, outputFormat: String?): String {
        var finalDate = ""
        if (!strDate.isNullOrBlank() && !outputFormat.isNullOrBlank()) {
            val inputFormat =
                if (strDate.containsTimezoneOffset()) "yyyy-MM-dd'T'HH:mm:ssXXX" else "yyyy-MM-dd'T'HH:mm:ss"
            val getOutputFormattedDate = DateTimeUtil.getFormattedDateTime(
                strDate,
                outputFormat,
                inputFormat
            )
            if (getOutputFormattedDate != null) finalDate = getOutputFormattedDate
        }
        return finalDate
    }

    /**
     * Formats both ends in full, then strips every ":00". For example, "Mar 3, yyyy | 3:00PM - Mar
     * 4, yyyy | 10:30AM" becomes "... | 3PM - ... | 10:30AM". An exception leaves whatever was
     * already assigned, which is "" at that point.
     */
    fun getEventTimes(strDateStart: String?, strDateEnd: String?): String {
        var strTime = ""
        if (!strDateStart.isNullOrBlank() && !strDateEnd.isNullOrBlank()) {
            try {
                strTime =
                    getEventDateOutputFromUtil(strDateStart, "MMM d, yyyy | h:mma") + " - " +
                            getEventDateOutputFromUtil(strDateEnd, "MMM d, yyyy | h:mma")
                strTime = strTime.replace(":00", "")
            } catch (exp: Exception) {
            }
        }
        return strTime
    }

    /**
     * The start keeps the full date while the end shows only the lowercased time. For example,
     * "... | 9:00AM - 5:00pm" becomes "... | 9AM - 5pm".
     */
    fun getTimeForSameDayEvent(strDateStart: String?, strDateEnd: String?): String {
        var strTime = ""
        if (!strDateStart.isNullOrBlank() && !strDateEnd.isNullOrBlank()) {
            try {
                strTime =
                    getEventDateOutputFromUtil(strDateStart, "MMM d, yyyy | h:mma") + " - " +
                            getEventDateOutputFromUtil(strDateEnd, "h:mma").lowercase()
                strTime = strTime.replace(":00", "")
            } catch (exp: Exception) {
            }
        }
        return strTime
    }

    /**
     * Returns the free-text location when it is present. Otherwise it builds an internationalised
     * address from the event's address parts, passing "" for the slots the event has no value for.
     * A null event gives "".
     */
    fun getLocationOrI18nAddress(event: EventModel?): String {
        if (event == null) {
            return ""
        }
        var locationLabel = event.locationValue
        if (locationLabel.isNullOrBlank()) {
            val forwardingAddressModel = CommonUtilityHelper.getForwardingAddressModel(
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
            locationLabel = CommonUtilityHelper.getI18FormattedAddress(
                getApplication<Application>(),
                forwardingAddressModel,
                false
            ).trim()
        }
        return locationLabel
    }

    /**
     * Both checks must pass: URLUtil.isValidUrl and a full match against Patterns.WEB_URL. A null
     * or blank value returns false before either check runs.
     */
    fun isValidURL(url: String?): Boolean {
        var isUrl = false
        try {
            isUrl =
                (!url.isNullOrBlank() && URLUtil.isValidUrl(url) && Patterns.WEB_URL.matcher(url)
                    .matches())
        } catch (e: MalformedURLException) {
            e.printStackTrace()
        }
        return isUrl
    }

    fun isStringNullOrEmpty(strData: String?): Boolean {
        return CommonUtilityHelper.isStringNullOrEmpty(strData)
    }

    /**
     * The getter calls the function on every read, so each access starts a new request and
     * replaces mutableResponse.
     */
    @get:JvmName("eventsListWithSettingsAPI") val eventsListWithSettingsAPI: MutableLiveData<Any> get() = getEventsListWithSettingsAPI()
    /**
     * Observers of an earlier LiveData do not receive this request's result, because a new
     * instance is created each time.
     */
    fun getEventsListWithSettingsAPI(): MutableLiveData<Any> {
        mutableResponse = MutableLiveData()
        EventsListWithSettingsRepository(
            getApplication<Application>(),
            null, "get", mutableResponse
        ).requestApi()
        return mutableResponse
    }

    // Returns approved events that were not cancelled
    fun getEventListForAllEvents(eventList: List<EventModel>?): List<EventModel> {
        // A null list gives an empty list. Otherwise the result is a new list and the input is
        // left untouched.
        return eventList?.filter { eventModel ->
            eventModel.isApprovedValue && eventModel.cancelledOnValue.isNullOrBlank()
        }?.toMutableList() ?: listOf()

    }

    /**
     * Orders events as current, then upcoming, then past. Events with a null zoned time fall into
     * no group and are dropped. So is an event that starts or ends exactly at the current instant,
     * because every test is strict. An event whose end precedes its start can land in both
     * upcoming and past.
     */
    fun prepareListEvents(listOfEvents: List<EventModel>?): List<EventModel> {
        if (listOfEvents.isNullOrEmpty()) {
            return listOf()
        }
        // The time is read once so all three filters compare against the same instant.
        val currentPropertyDateTime = DateTimeUtil.getCurrentPropertyDateTime()
        //Get current events list
        val listOfCurrentEvents = listOfEvents.filter { eventModel ->
            val currentStartZonedDateTime = eventModel.dateStartZoneDateTime
            val currentEndZonedDateTime = eventModel.dateEndZoneDateTime
            // Current means the event started strictly before now and ends strictly after now. The
            // group is sorted by EventModel's own natural ordering.
            currentStartZonedDateTime?.isBefore(currentPropertyDateTime) == true &&
                    currentEndZonedDateTime?.isAfter(currentPropertyDateTime) == true
        }.sorted()
        //Get upcoming events list
        val listOfUpcomingEvents = listOfEvents.filter { eventModel ->
            val currentStartZonedDateTime = eventModel.dateStartZoneDateTime
            currentStartZonedDateTime?.isAfter(currentPropertyDateTime) == true
        }.sorted()
        //Get past events list
        val listOfPastEvents = listOfEvents.filter { eventModel ->
            val currentEndZonedDateTime = eventModel.dateEndZoneDateTime
            // Past events are sorted by end time with the latest first, so the most recently
            // finished event comes right after the upcoming group.
            currentEndZonedDateTime?.isBefore(currentPropertyDateTime) == true
        }.sortedByDescending { eventModel ->
            eventModel.dateEndZoneDateTime
        }
        return listOfCurrentEvents + listOfUpcomingEvents + listOfPastEvents
    }

    fun createdByUserValue(eventModel: EventModel?): Boolean {
        return eventModel?.createdByUserValue() ?: false
    }

    fun isEventCurrentOrInFuture(eventModel: EventModel?): Boolean {
        return eventModel?.isEventCurrentOrInFuture() ?: false
    }

    fun isAttendingValue(eventModel: EventModel?): Boolean {
        return eventModel?.isAttendingValue ?: false
    }

    /**
     * Clears the event API data held by ApiDataHolderHelper before sending the attendance change.
     * The result is then posted into the new LiveData.
     */
    fun saveEventAttendingAPI(eventId: Int, isAttending: Boolean): MutableLiveData<Any> {
        clearEventData()
        mutableResponse = MutableLiveData()
        EventsSaveRepository(
            getApplication<Application>(), eventId, isAttending,
            mutableResponse
        ).requestApi()
        return mutableResponse
    }

    fun isEventArrayListNotNullOrEmpty(eventModel: ArrayList<EventModel>?): Boolean {
        return (!eventModel.isNullOrEmpty())
    }

    fun isEventListNotNullOrEmpty(eventModel: List<EventModel>?): Boolean {
        return (!eventModel.isNullOrEmpty())
    }

    /**
     * Returns true (show the button) when the holder, the events model or its settings is missing,
     * and also when reading them throws. Only an explicit value from addAllowedValue can hide the
     * button.
     */
    fun returnTrueIfAddEventButtonRequired(): Boolean {
        return try {
            LiveDataHolder.getInstance()?.eventsModel?.settings?.addAllowedValue() ?: true
        } catch (e: Exception) {
            true
        }
    }

    /**
     * A missing or non-numeric capacity or attendance count is treated as 0. For example, capacity
     * "10" with "12" attending gives -2. The result is never null despite the nullable type.
     */
    fun getNumberOfSpotsLeft(eventModel: EventModel?): Int? {
        val totalCapacity = eventModel?.totalCapacityValue?.toIntOrNull() ?: 0
        val attendingEvents =
            eventModel?.numberAttendingValue?.toIntOrNull() ?: 0
        return totalCapacity.minus(
            attendingEvents
        )
    }

    fun isUnlimitedCapacity(eventModel: EventModel?): Boolean {
        return eventModel?.totalCapacityValue.isNullOrBlank()
    }

    /**
     * Hides the attend controls only when a capacity string is present and no spots remain. For
     * example, capacity "20" with "20" attending gives 0, so the controls are hidden. A
     * non-numeric capacity such as "n/a" also parses to 0 and hides them.
     */
    fun shouldHideAttendingNotAttendingViewAccordingToEventCapacity(eventModel: EventModel?): Boolean {
        return !isUnlimitedCapacity(eventModel) &&
                getNumberOfSpotsLeft(
                    eventModel
                ).let {
                    if (it == null) true else it <= 0
                }
    }

    fun getCustomText(event: EventsModel?): String? {
        return CommonUtilityHelper.getStringFromHtmlText(event?.settings?.customTextValue)
    }

    /**
     * Keeps current or future, approved, uncancelled events that the user did not create but is
     * attending. The cast assumes eventsList already holds EventModel items.
     */
    fun getEventsListForAttendingEvents(event: EventsModel?): List<EventModel> {
        if (event == null) return listOf()
        return (event.eventsList as List<EventModel>).filter { eventModel ->
            eventModel.isEventCurrentOrInFuture() &&
                    eventModel.isApprovedValue &&
                    eventModel.cancelledOnValue.isNullOrBlank() &&
                    !eventModel.createdByUserValue() &&
                    eventModel.isAttendingValue
        }.toMutableList()
    }

    /**
     * Keeps current or future events the user created, whatever their approval or cancellation
     * state.
     */
    fun getEventListForMyEvents(event: EventsModel?): List<EventModel> {
        if (event == null) return listOf()
        return (event.eventsList as List<EventModel>).filter { eventModel ->
            eventModel.isEventCurrentOrInFuture() &&
                    eventModel.createdByUserValue()
        }.toMutableList()
    }

    /**
     * The two lists cannot overlap, because one requires createdByUserValue and the other excludes
     * it. The merged list is sorted by the raw start strings, which is lexicographic order, on the
     * Default dispatcher.
     */
    suspend fun getAllMyEvents(event: EventsModel?): List<EventModel> {
        return withContext(Dispatchers.Default) {
            val listOfEvents = getEventListForMyEvents(event)
            val listOfEventsUserAttending = getEventsListForAttendingEvents(event)
            val combinedList = listOfEvents.plus(listOfEventsUserAttending)
            combinedList.sortedBy { it.dateStartValue }
        }
    }

    fun getDrivingDirectionValue(eventsDetails: EventModel?): String {
        return eventsDetails?.drivingDirectionValue ?: ""
    }

    /**
     * If the user created the event and has no valid creator name, the property name from
     * preferences is used instead. The result is prefixed with the "created by" string resource.
     * An empty name or any exception gives "".
     */
    fun getEventCreatorName(eventModel: EventModel?): String {
        if (eventModel == null) return ""
        return try {
            var eventCreatorName: String? = eventModel.createdByNameValue()
            if (eventModel.createdByUserValue() && !eventCreatorName.isValidString())
                eventCreatorName = PreferenceHelper.getPropertyName()

            if (eventCreatorName.isNullOrEmpty()) {
                ""
            } else {
                "${getString(R.string.createdByWithColon)} $eventCreatorName"
            }
        } catch (ignored: Exception) {
            ""
        }
    }

    private fun clearEventData() {
        ApiDataHolderHelper.clearEventApiData()
    }

    /**
     * Keeps current or future, approved, uncancelled events that the user neither created nor
     * attends. These are the ones the user could still join. A null model gives an empty list.
     */
    suspend fun getAllUpcomingEvents(eventModel: EventsModel?): List<EventModel> {
        return withContext(Dispatchers.Default) {
            (eventModel?.eventsList as List<EventModel>?).orEmpty().filter { eventModel ->
                eventModel.isEventCurrentOrInFuture() &&
                        eventModel.isApprovedValue && eventModel.cancelledOnValue.isNullOrBlank() &&
                        !eventModel.isAttendingValue &&
                        !eventModel.createdByUserValue() && !eventModel.isAttendingValue
            }.toMutableList()
        }
    }

    /**
     * The list is built once before the Pager exists. The factory wraps that same snapshot in a
     * new ItemPagingSource each time Paging asks for one, so a refresh serves the same events
     * again in pages of 5.
     */
    suspend fun getUserMyAllEvents(eventsModel: EventsModel?): Flow<PagingData<EventModel>> {
        val myEvents = getAllMyEvents(eventsModel)
        val pagingSource = ItemPagingSource(myEvents)
        return Pager(
            config = PagingConfig(
                pageSize = 5
            ),
            pagingSourceFactory = { ItemPagingSource(myEvents) }
        ).flow
    }

    /**
     * Works the same way as the user's own events, over the upcoming events the user has not
     * joined.
     */
    suspend fun getUpComingEvents(eventsModel: EventsModel?): Flow<PagingData<EventModel>> {
        val upComingEvents = getAllUpcomingEvents(eventsModel)
        val pagingSource = ItemPagingSource(upComingEvents)
        return Pager(
            config = PagingConfig(
                pageSize = 5
            ),
            pagingSourceFactory = { ItemPagingSource(upComingEvents) }
        ).flow
    }

    /**
     * Returns null when the model or its list is null, the id is empty, or the list is empty.
     * Otherwise it returns the first event whose idValue, as a string, equals eventId, or null if
     * none matches.
     */
    fun getEventById(eventId: String, eventsModel: EventsModel?): EventModel? {
        val eventList = eventsModel?.eventsList as List<EventModel>? ?: return null
        if (!eventId.isStringNullOrEmptyExt() && !eventList.isEmpty()) {
            return eventList.find {
                it.idValue.toString() == eventId
            }
        }
        return null
    }
}
