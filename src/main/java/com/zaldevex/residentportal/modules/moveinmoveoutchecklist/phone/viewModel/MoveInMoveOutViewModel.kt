/*
 * Backs the move-in/move-out checklist screens: it starts server requests and turns their models
 * into display values and navigation targets. Each request method replaces the shared
 * mutableResponse with a new LiveData, gives it to a repository along with the HTTP verb, and
 * returns it, so callers must observe the returned object, and only the latest request's LiveData
 * stays held here. A parsed checklist response flows through getCheckList for ordering and then
 * through findAndSetWhereToNavigate, which stamps a navigation target on each item. The scheduler,
 * notification, profile and video helpers are separate paths: they reshape models, read and write
 * preferences, and build request bodies.
 */
package com.zaldevex.residentportal.modules.moveinmoveoutchecklist.phone.viewModel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.application.ApplicationClass
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.printLogd
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.common.toArrayList
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.constants.AppConstants.ChecklistNavigationId
import com.zaldevex.residentportal.constants.AppConstants.PhoneType
import com.zaldevex.residentportal.constants.AppConstants.SMS_NOTIFICATION_TYPE
import com.zaldevex.residentportal.modules.base.BaseAndroidViewModel
import com.zaldevex.residentportal.modules.login.model.productpermission.ProductPermissionSetting
import com.zaldevex.residentportal.modules.moveinmoveoutchecklist.phone.model.AvailableMoveInDateTime
import com.zaldevex.residentportal.modules.moveinmoveoutchecklist.phone.model.CheckListResponseModel
import com.zaldevex.residentportal.modules.moveinmoveoutchecklist.phone.model.ChecklistItem
import com.zaldevex.residentportal.modules.moveinmoveoutchecklist.phone.model.GetTimeResponseModel
import com.zaldevex.residentportal.modules.moveinmoveoutchecklist.phone.model.ScheduledMoveInDateTimes
import com.zaldevex.residentportal.modules.moveinmoveoutchecklist.phone.model.VideoWatchedProgressModel
import com.zaldevex.residentportal.modules.moveinmoveoutchecklist.phone.view.Workflow
import com.zaldevex.residentportal.modules.myaccount.phone.model.SaveCustomerProfileRequestModel
import com.zaldevex.residentportal.modules.notificationsettings.phone.model.NotificationSettingModel
import com.zaldevex.residentportal.modules.profile.model.CustomerProfileResponseModel
import com.zaldevex.residentportal.modules.profile.model.PhoneNumberModel
import com.zaldevex.residentportal.repositories.moveinmoveout.MoveInMoveOutCheckListRepository
import com.zaldevex.residentportal.repositories.moveinmoveout.MoveInSchedulerGetTimeRepository
import com.zaldevex.residentportal.repositories.moveinmoveout.MoveInSchedulerSaveTimeRepository
import com.zaldevex.residentportal.repositories.moveinmoveout.SaveWatchVideoRepository
import com.zaldevex.residentportal.repositories.moveinmoveout.SaveWrittenResponseRepository
import com.zaldevex.residentportal.repositories.myaccount.SaveCustomerProfileRepository
import com.zaldevex.residentportal.repositories.notificationsettings.NotificationSaveSettingRepository
import com.zaldevex.residentportal.repositories.notificationsettings.NotificationSettingsRepository
import com.zaldevex.residentportal.repositories.wallet.GetCustomerProfileRepository
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.datetimehelper.DateTimeFormatHelper
import com.zaldevex.residentportal.utilities.datetimehelper.DateTimeUtil

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.threeten.bp.ZonedDateTime

class MoveInMoveOutViewModel(private val cApp: Application) : BaseAndroidViewModel(cApp) {

    /**
     * Fetched once when the view model is built; the permission helpers below read its flags on
     * every call, so routing follows whatever the setting holds at that moment.
     */
    private val mProductPermissionSetting = ProductPermissionSetting.getInstance()

    fun requestCheckListAPI(): MutableLiveData<Any> {
        // A new LiveData per call keeps an observer of an earlier request from receiving this
        // response.
        mutableResponse = MutableLiveData()
        MoveInMoveOutCheckListRepository(
            getApplication<Application>(),
            null,
            "get",
            mutableResponse
        ).requestApi()
        return mutableResponse
    }

    /**
     * Returns the items with every incomplete item first and every completed item after it,
     * keeping the original relative order in each group. For example, A(done), B, C(done), D
     * becomes B, D, A, C. A null or empty input, or an exception thrown by isItemCompleted, gives
     * an empty list.
     */
    fun getSortedCheckList(checkListItem: List<ChecklistItem>?): List<ChecklistItem> {
        var checkList: List<ChecklistItem>

        try {
            checkList = if (checkListItem.isNullOrEmpty()) {
                emptyList()
            } else {
                val notCompletedCheckList = checkListItem.filter { !it.isItemCompleted() }
                val completedCheckList = checkListItem.filter { it.isItemCompleted() }
                notCompletedCheckList + completedCheckList
            }
        } catch (_: Exception) {
            checkList = emptyList()
        }
        return checkList
    }

    /**
     * Chooses which checklist to show. The move-in list wins when both lists are present, the
     * move-out list is used only when move-in is absent, and the result is empty when neither
     * exists or the model is null.
     */
    fun getCheckList(checkListResponseModel: CheckListResponseModel?): List<ChecklistItem> {
        val checkList = emptyList<ChecklistItem>()
        try {
            if (checkListResponseModel == null) {
                return checkList
            }

            val isMoveInCheckList = getIsMoveInCheckList(checkListResponseModel)

            return if (isMoveInCheckList) {
                getSortedCheckList(checkListResponseModel?.moveInChecklist?.checklistItems)
            } else {
                val isMoveOutCheckList = getIsMoveOutCheckList(checkListResponseModel)
                if (isMoveOutCheckList) {
                    getSortedCheckList(checkListResponseModel?.moveOutChecklist?.checklistItems)
                } else
                    checkList
            }
        } catch (_: Exception) {
        }
        return checkList
    }

    /**
     * True only when the response carries a move-in checklist object, even if that checklist has
     * no items.
     */
    fun getIsMoveInCheckList(checkListResponseModel: CheckListResponseModel?): Boolean {
        var isMoveInList = false
        try {
            if (checkListResponseModel == null) {
                return isMoveInList
            }
            isMoveInList = checkListResponseModel?.moveInChecklist != null
        } catch (_: Exception) {
        }
        return isMoveInList
    }

    /**
     * Mirrors getIsMoveInCheckList for the move-out checklist object.
     */
    fun getIsMoveOutCheckList(checkListResponseModel: CheckListResponseModel?): Boolean {
        var isMoveOutList = false
        try {
            if (checkListResponseModel == null) {
                return isMoveOutList
            }
            isMoveOutList = checkListResponseModel?.moveOutChecklist != null
        } catch (_: Exception) {
        }
        return isMoveOutList
    }

    /**
     * Parses the server's percent string as an Int, trying move-in first. A blank move-in value
     * falls through to the move-out check rather than returning 0 immediately. A non-numeric
     * string such as "75.5" makes toInt throw, and the catch returns 0. For example, "75" gives
     * 75, and a missing string gives 0.
     */
    fun getPercentage(checkListResponseModel: CheckListResponseModel?): Int {
        var percent = 0
        try {
            if (checkListResponseModel == null) {
                return percent
            }
            val isMoveInCheckList = getIsMoveInCheckList(checkListResponseModel)
            if (isMoveInCheckList) {
                val strPercent = checkListResponseModel?.moveInChecklist?.percentCompleteStringValue
                if (!strPercent.isNullOrBlank()) {
                    return strPercent.toInt()
                }
            }
            val isMoveOutCheckList = getIsMoveOutCheckList(checkListResponseModel)
            if (isMoveOutCheckList) {
                val strPercent = checkListResponseModel?.moveOutChecklist?.percentCompleteStringValue
                if ((strPercent == null) || strPercent.isBlank()) {
                    return 0
                }

                return strPercent.toInt()
            }
        } catch (_: Exception) {
        }
        return percent
    }


    fun shouldEnableSendResponseButton(strResponse: String?): Boolean? {
        // Whitespace-only text such as "   " gives false. The declared return type is nullable,
        // but the expression always yields true or false.
        return strResponse?.trim()?.isNotBlank() == true
    }

    /**
     * Returns a LiveData that never receives a value, and makes no request, when the item id or
     * the text is null or blank, or when the checklist id is null. An empty but non-null checklist
     * id is still sent.
     */
    fun sendWrittenResponse(checkListId: String?, checkListItemId: String?, responseText: String?): MutableLiveData<Any> {
        mutableResponse = MutableLiveData()

        return if (checkListItemId.isNullOrBlank()) {
            mutableResponse
        } else if (responseText.isNullOrBlank()) {
            mutableResponse
        } else {
            if (checkListId != null) {
                SaveWrittenResponseRepository(
                    getApplication<Application>(),
                    checkListId,
                    checkListItemId,
                    responseText,
                    "post",
                    mutableResponse
                ).requestApi()
            }
            mutableResponse
        }
    }

    /**
     * Null models and blank titles both map to an empty string, so views can bind the result
     * directly.
     */
    fun getCheckListTitle(checkListModel: ChecklistItem?): String {
        try {
            if (checkListModel == null) {
                return ""
            }
            val title = checkListModel?.titleStringValue

            return if (title.isNullOrBlank()) "" else title
        } catch (_: Exception) {
        }
        return ""
    }

    /**
     * Reads the written-response text from the item's details; a missing details object or blank
     * text gives an empty string.
     */
    fun getCheckListDetails(checkListModel: ChecklistItem?): String {
        try {
            if (checkListModel == null) {
                return ""
            }
            val detail = checkListModel?.details?.responseTextStringValue

            return if (detail.isNullOrBlank()) "" else detail
        } catch (_: Exception) {
        }
        return ""
    }

    fun isWrittenResponse(checkListItem: ChecklistItem?): Boolean? {
        // Only the item type id is compared against AppConstants.THREE_STRING; a null item counts
        // as not a written response.
        return if (checkListItem == null) false else checkListItem.itemTypeIdStringValue == AppConstants.THREE_STRING
    }

    fun requestSchedulerGetTimeApi(): MutableLiveData<Any> {
        mutableResponse = MutableLiveData()
        MoveInSchedulerGetTimeRepository(
            getApplication<Application>(),
            "get",
            mutableResponse
        ).requestApi()

        return mutableResponse
    }

    fun requestSchedulerSaveTimeApi(moveInSchedulerId: String?): MutableLiveData<Any> {
        mutableResponse = MutableLiveData()
        MoveInSchedulerSaveTimeRepository(
            getApplication<Application>(),
            "post",
            moveInSchedulerId,
            mutableResponse
        ).requestApi()

        return mutableResponse
    }

    /**
     * Only the presence of the scheduled-slot object matters here, not whether its id is filled
     * in.
     */
    fun returnTrueIfMoveInAlreadyScheduled(responseModel: GetTimeResponseModel?): Boolean {
        return responseModel?.scheduledMoveInDateTimes != null
    }

    /**
     * True only when the item type id is "2" and the option id is "1", AppConstants.THREE_STRING
     * or AppConstants.FOUR_STRING. Any other combination, including a missing id on either side,
     * gives false.
     */
    fun shouldNavigateToMakePayment(checkListItem: ChecklistItem?): Boolean? {
        var shouldNavigate = false
        if (checkListItem == null) {
            return shouldNavigate
        }

        val strItemTypeId = checkListItem?.itemTypeIdStringValue
        val strItemTypeOptionId = checkListItem?.itemTypeOptionIdStringValue

        if (isValidString(strItemTypeId) && isValidString(strItemTypeOptionId)) {
            shouldNavigate = when {
                strItemTypeId.equals("2") && strItemTypeOptionId.equals("1") -> true
                strItemTypeId.equals("2") && strItemTypeOptionId.equals(AppConstants.THREE_STRING) -> true
                strItemTypeId.equals("2") && strItemTypeOptionId.equals(AppConstants.FOUR_STRING) -> true
                else -> false
            }
        }
        return shouldNavigate
    }

    fun getIsMakePaymentEnabled(): Boolean {
        return mProductPermissionSetting.canWeShowMakePaymentForMoveInMoveOutCheckList()
    }

    /**
     * Returns the third-party payment URL only when the availability flag is true; otherwise it
     * returns an empty string. findNavigateToPaymentsByItem relies on that empty string to fall
     * back to the in-app payment screen.
     */
    fun getThirdParyURL(): String {
        return if (mProductPermissionSetting?.isPaymentThirdPartyURLAvailable == true)
            mProductPermissionSetting.strResidentPayThirdPartyUrl
        else ""
    }


    /**
     * True when either resident pay or the ledger is enabled; this decides whether completed
     * payment items open the ledger tab.
     */
    fun shouldShowLedgerOptionScenarios(): Boolean? {
        return mProductPermissionSetting?.isResidentPay == true || mProductPermissionSetting?.isShowLedger == true
    }

    /**
     * Formats a slot as "start - end", for example "2:30pm - 4:00pm". The server pattern is
     * MM/dd/yyyy HH:mm:ssXXX. For the zh_CN locale, matched without regard to case, the display
     * pattern becomes HH:mma. The whole string is lowercased, so AM/PM markers come out as am/pm.
     * If either input is invalid, or formatting throws, the result is an empty string; a null
     * result from the formatter becomes an empty side.
     */
    fun getFormattedTime(strStartDateAndTime: String?, strEndDateAndTime: String?): String {
        return try {
            if (isValidString(strStartDateAndTime) && isValidString(strEndDateAndTime)) {
                var format = "h:mma"
                if (PreferenceHelper.getPropertyPreferedLocaleCode().equals("zh_CN", true))
                    format = "HH:mma"

                val startTime = DateTimeUtil.getFormattedDateTime(
                    strStartDateAndTime.toString(),
                    format,
                    "MM/dd/yyyy HH:mm:ssXXX"
                ) ?: ""

                val endTime = DateTimeUtil.getFormattedDateTime(
                    strEndDateAndTime.toString(),
                    format,
                    "MM/dd/yyyy HH:mm:ssXXX"
                ) ?: ""

                "$startTime - $endTime".lowercase()
            } else
                ""
        } catch (e: Exception) {
            printLogd(this, "Exception Cannot format given Object as a Date")
            ""
        }
    }

    /**
     * Turns a numeric MM/dd/yyyy date into a long form with the full month name and an unpadded
     * day, such as a day of 07 becoming 7. A missing helper, an invalid string or a parse failure
     * returns an empty string.
     */
    fun getFormattedDayMonthYear(strDate: String?, mDateTimeFormatHelper: DateTimeFormatHelper?): String {
        try {
            if (mDateTimeFormatHelper == null) {
                return ""
            }

            if (isValidString(strDate)) {
                val senderFormatter = mDateTimeFormatHelper.genericFormatter("MM/dd/yyyy")
                val targetFormatter = mDateTimeFormatHelper.genericFormatter("MMMM d, yyyy")
                val senderParsedDate = senderFormatter.parse(strDate ?: "")

                return targetFormatter.format(senderParsedDate)
            } else
                return ""
        } catch (e: Exception) {
            return ""
        }
    }

    /**
     * Marks, in place, the available time whose trimmed schedule id equals the already-scheduled
     * id, and returns the same instance it was given. The inner break stops at the first match
     * within a day group, but the outer loop still visits every day, so a match in more than one
     * day would mark more than one slot. Flags already set on other slots are never cleared here.
     */
    fun getFilteredResponseWithAlreadySelectedSlot(getTimeResponseModel: GetTimeResponseModel?): GetTimeResponseModel? {
        if (getTimeResponseModel == null) {
            return null
        }

        if (returnTrueIfMoveInAlreadyScheduled(getTimeResponseModel)) {
            //find scheduled item in list of available slots.
            val alreadySelectedTime = getTimeResponseModel?.scheduledMoveInDateTimes
            val strSelectedMoveInScheduleId = alreadySelectedTime?.moveInScheduleIdValue
            if (isValidString(strSelectedMoveInScheduleId)) {

                val listOfAvailableMoveInDateTimes = getTimeResponseModel?.listOfAvailableMoveInDateTimes
                if (listOfAvailableMoveInDateTimes?.isNullOrEmpty() == false) {
                    for (index in listOfAvailableMoveInDateTimes) {
                        if (index?.moveInTimes?.isNotEmpty() == true) {
                            for (index1 in index?.moveInTimes!!) {

                                val availableTimeId = index1!!.moveInScheduleIdValue?.trim()
                                val alreadySelectedId = getTimeResponseModel?.scheduledMoveInDateTimes?.moveInScheduleIdValue?.trim()

                                if (availableTimeId == alreadySelectedId) {
                                    //mark this time as selected
                                    index1.isSelected = true
                                    break
                                }
                            }
                        }
                    }
                }
            }
        }

        return getTimeResponseModel
    }

    /**
     * Parses text laid out as the long date from getFormattedDayMonthYear followed by an h:mma
     * time. SimpleDateFormat is built without an explicit locale or zone, so month names and the
     * resulting epoch millis follow the device defaults. Invalid input or any parse failure
     * returns the sentinel -1.
     */
    fun getStartOREndTimeInMilliSeconds(formattedDateAndTime: String?): Long? {
        return if (!isValidString(formattedDateAndTime)) {
            -1
        } else
            try {

                val mSimpleDateFormat = SimpleDateFormat("MMMM d, yyyy h:mma")
                val date: Date? = mSimpleDateFormat.parse(formattedDateAndTime)
                val calendar = Calendar.getInstance()
                calendar.time = date

                calendar.getTimeInMillis()
            } catch (e: Exception) {
                -1
            }
    }

    /**
     * A non-empty list counts as complete when every item is either a text opt-in item or
     * completed, so text opt-in items never block completion. A null or empty list always returns
     * false.
     */
    fun isMoveInChecklistCompleted(checklistItems: List<ChecklistItem>?): Boolean {
        if (checklistItems?.isNullOrEmpty() == false) {
            for (index in checklistItems.indices) {
                val item = checklistItems[index]
                if (!(item.isItemTextOptIn() || item.isItemCompleted())) {
                    return false
                }
            }
            return true
        }
        return false
    }

    /**
     * Parses the server timestamp with the MM/dd/yyyy HH:mm:ssXXX pattern and compares it with the
     * property's current time. The comparison is strict, so a time equal to now is not past. A
     * missing helper, an invalid string or a parse failure returns false.
     */
    fun returnTrueIfDateIsPast(strDateAndTime: String?, mDateTimeFormatHelper: DateTimeFormatHelper?): Boolean {
        try {
            if (mDateTimeFormatHelper == null) {
                return false
            }

            return if (isValidString(strDateAndTime)) {
                val currentDateTime = DateTimeUtil.getCurrentPropertyDateTime()
                val apiDateTime = ZonedDateTime.parse(strDateAndTime ?: "", mDateTimeFormatHelper.genericFormatter("MM/dd/yyyy HH:mm:ssXXX"))

                // Both instants are logged so that time-zone mismatches between the server value
                // and the property clock can be traced.
                printLoge(this, "Current date ->$currentDateTime")
                printLoge(this, "Api date ->$apiDateTime")

                apiDateTime.isBefore(currentDateTime)
            } else
                false
        } catch (e: Exception) {
            return false
        }
    }

    /**
     * Joins the record's move-in date and the end time of the last slot with a single space. A
     * null slot list gives the date followed by a trailing space. An empty list makes last()
     * throw, and the catch returns an empty string.
     */
    fun prepareAndGetDateObjectWithFirstTimeSlot(record: AvailableMoveInDateTime?): String {
        if (record == null) {
            return ""
        }

        try {
            val moveInDate = record?.getMoveInDateValue()
            val moveInTimes = record?.moveInTimes
            //end time of the last time slot
            val moveInTime = if (moveInTimes == null) {
                ""
            } else {
                moveInTimes?.last()?.endTime ?: ""
            }

            return "$moveInDate $moveInTime"
        } catch (e: Exception) {
            return ""
        }
    }

    /**
     * Offers a slot only while its parsed time is strictly after the property's current time.
     * Invalid text and parse failures both return true, and a null helper reaches parse with a
     * null formatter and fails the same way, so doubtful slots stay selectable.
     */
    fun shouldAddTimeSlotForSelection(strDateAndTime: String?, mDateTimeFormatHelper: DateTimeFormatHelper?): Boolean {
        return try {

            if (isValidString(strDateAndTime)) {
                val currentDateTime = DateTimeUtil.getCurrentPropertyDateTime()
                val apiDateTime = ZonedDateTime.parse(strDateAndTime ?: "", mDateTimeFormatHelper?.genericFormatter("MM/dd/yyyy HH:mm:ssXXX"))

                apiDateTime.isAfter(currentDateTime)
            } else
                // a slot without a valid time is offered for selection
                true
        } catch (e: Exception) {
            true
        }
    }

    /**
     * Builds the scheduled move-in text from the R.string.moveInDateTime resource, passing the
     * time first and the date second. The date is rendered as MMM d, yyyy from an MM/dd/yyyy
     * value. The time uses H:mm for an exact zh_CN locale match, h:mm a otherwise, and is
     * lowercased. The result is empty if either input is empty or any step throws.
     */
    fun getScheduleDateAndTime(scheduledMoveInDateTimes: ScheduledMoveInDateTimes?): String {
        if (scheduledMoveInDateTimes == null) {
            return ""
        }

        val responseDate = scheduledMoveInDateTimes?.moveInDateValue
        val strTime = scheduledMoveInDateTimes?.dateAndStartTime
        var strDateAndTime = ""

        if ((!responseDate.isNullOrEmpty()) && (!strTime.isNullOrEmpty())) {
            try {
                // This reads getLocaleCode with an exact comparison, while getFormattedTime reads
                // the property preferred locale without regard to case, so the two can choose
                // different clocks.
                val locale = PreferenceHelper.getLocaleCode()
                val outputFormat = if (locale == "zh_CN") {
                    "H:mm"
                } else {
                    "h:mm a"
                }

                val formattedDate = DateTimeUtil.getFormattedDateTime(
                    responseDate,
                    "MMM d, yyyy",
                    "MM/dd/yyyy"
                ) ?: ""

                val formattedTime = (DateTimeUtil.getFormattedDateTime(
                    strTime,
                    outputFormat,
                    "MM/dd/yyyy HH:mm:ssXXX"
                ) ?: "").lowercase()


                // The same formatted time is used whether or not the date is empty.
                var commaAwareTime = formattedTime

                if (formattedDate.isNotEmpty() && formattedTime.isNotEmpty())
                    commaAwareTime = formattedTime

                strDateAndTime = getApplication<ApplicationClass>().getString(R.string.moveInDateTime, commaAwareTime, formattedDate)
            } catch (e: Exception) {
            }
        }

        return strDateAndTime
    }

    /**
     * Writes the target into the item's mWhereToNavigate and returns the same object. Only enabled
     * items get a type-specific target. Disabled items only get the complete or incomplete popup,
     * chosen by their completion flag.
     */
    fun findAndSetWhereToNavigate(checklistItems: ChecklistItem?): ChecklistItem? {

        if (checklistItems == null) {
            return null
        }

        checklistItems?.mWhereToNavigate = if (checklistItems?.isItemEnabled() == true) {
            findWhereToNavigateByItem(checklistItems)
        } else if (checklistItems?.isItemCompleted() == true)
            ChecklistNavigationId.SHOW_COMPLETE_POPUP
        else
            ChecklistNavigationId.SHOW_INCOMPLETE_POPUP

        return checklistItems
    }

    /**
     * The type predicates are checked in order and the first match wins, so reordering the
     * branches changes the routing of an item that satisfies more than one predicate. Most types
     * pick a screen based on completion. Written response, text opt-in, watch video and auto-pay
     * always go to their own screen. Payment-like types go through findNavigateToPaymentsByItem,
     * and unmatched types give NONE.
     */
    private fun findWhereToNavigateByItem(checklistItems: ChecklistItem?): ChecklistNavigationId {
        if (checklistItems == null) {
            return ChecklistNavigationId.NONE
        }

        if (checklistItems?.isItemMakeReadyComplete() == true) {

            return if (checklistItems?.isItemCompleted() == true) ChecklistNavigationId.SHOW_COMPLETE_POPUP else ChecklistNavigationId.SHOW_INCOMPLETE_POPUP

        } else if (checklistItems?.isItemInspectionCompleted() == true) {

            if (checklistItems?.isItemCompleted() == true) {
                return ChecklistNavigationId.INSPECTION_COMPLETED_TAB
            } else {
                // An inspection still awaiting approval takes precedence over starting one.
                // Without a non-empty inspection id there is nothing to open, so the incomplete
                // popup is shown instead.
                val isInspectionPendingForApproval = checklistItems?.details?.pendingApproval ?: false
                if (isInspectionPendingForApproval) {
                    return ChecklistNavigationId.INSPECTION_PENDING_FOR_APPROVAL

                } else {
                    val inspectionId = checklistItems?.details?.inspectionId ?: ""

                    return if (isValidString(inspectionId))
                        ChecklistNavigationId.START_INSPECTION_SCREEN
                    else
                        ChecklistNavigationId.SHOW_INCOMPLETE_POPUP
                }
            }

        } else if (checklistItems?.isItemMoveInStatementPrinted() == true) {

            return if (checklistItems?.isItemCompleted() == true) ChecklistNavigationId.SHOW_COMPLETE_POPUP else ChecklistNavigationId.SHOW_INCOMPLETE_POPUP

        } else if (checklistItems?.isItemUtilityBilling() == true) {

            return if (checklistItems?.isItemCompleted() == true) ChecklistNavigationId.SHOW_COMPLETE_POPUP else ChecklistNavigationId.SHOW_INCOMPLETE_POPUP

        } else if (checklistItems?.isItemDocumentPrintedSigned() == true) {

            return if (checklistItems?.isItemCompleted() == true) ChecklistNavigationId.SHOW_COMPLETE_POPUP else ChecklistNavigationId.SHOW_INCOMPLETE_POPUP

        } else if (checklistItems?.isItemCustomAction() == true) {

            return if (checklistItems?.isItemCompleted() == true) ChecklistNavigationId.SHOW_COMPLETE_POPUP else ChecklistNavigationId.SHOW_INCOMPLETE_POPUP

        } else if (checklistItems?.isItemFirstOrSecondMonthRentCollected() == true) {

            return findNavigateToPaymentsByItem(checklistItems)

        } else if (checklistItems?.isItemMoveInFullOrSecondMonthRentBalance() == true) {

            return findNavigateToPaymentsByItem(checklistItems)

        } else if (checklistItems?.isItemFirstMonthRentableItemRentCollected() == true) {

            return findNavigateToPaymentsByItem(checklistItems)

        } else if (checklistItems?.isItemDepositCollected() == true) {

            return findNavigateToPaymentsByItem(checklistItems)

        } else if (checklistItems?.isItemMoveOutFullBalanceDue() == true) {

            return findNavigateToPaymentsByItem(checklistItems)

        } else if (checklistItems?.isItemWrittenResponse() == true) {

            return ChecklistNavigationId.WRITTEN_RESPONSE

        } else if (checklistItems?.isItemGenerateMergeFieldDocument() == true) {

            return if (checklistItems?.isItemCompleted() == true) ChecklistNavigationId.SHOW_COMPLETE_POPUP else ChecklistNavigationId.SHOW_INCOMPLETE_POPUP

        } else if (checklistItems?.isItemUploadDocument() == true) {

            if (checklistItems?.isItemCompleted() == true) {
                return ChecklistNavigationId.DOCUMENT_ARCHIVE_TAB
            } else {
                // A pending upload is compared without regard to case and sent to the archive tab
                // rather than the upload form, which keeps the resident from submitting again
                // while the upload is under review.
                val isPending = checklistItems?.details?.currentStatusValue?.lowercase() == AppConstants.PENDING.lowercase()
                return if (isPending)
                    ChecklistNavigationId.DOCUMENT_ARCHIVE_TAB
                else
                    ChecklistNavigationId.EDIT_UPLOAD_DOCUMENT_FORM
            }

        } else if (checklistItems?.isItemUploadEntrataProfilePicture() == true) {

            return if (checklistItems?.isItemCompleted() == true) ChecklistNavigationId.PERSONAL_INFO_DASHBOARD else ChecklistNavigationId.EDIT_PROFILE_PICTURE

        } else if (checklistItems?.isItemAssignableItems() == true) {

            return if (checklistItems?.isItemCompleted() == true) ChecklistNavigationId.SHOW_COMPLETE_POPUP else ChecklistNavigationId.SHOW_INCOMPLETE_POPUP

        } else if (checklistItems?.isItemRentableItems() == true) {

            return if (checklistItems?.isItemCompleted() == true) ChecklistNavigationId.RENTABLE_MY_RENTED_TAB else ChecklistNavigationId.RENTABLE_ITEMS_DASHBOARD

        } else if (checklistItems?.isItemContactInfo() == true) {

            return if (checklistItems?.isItemCompleted() == true) ChecklistNavigationId.PERSONAL_INFO_DASHBOARD else ChecklistNavigationId.EDIT_PERSONAL_INFO

        } else if (checklistItems?.isItemEmergencyContact() == true) {

            return if (checklistItems?.isItemCompleted() == true) ChecklistNavigationId.EMERGENCY_CONTACTS_DASHBOARD else ChecklistNavigationId.ADD_NEW_EMERGENCY_CONTACT

        } else if (checklistItems?.isItemVehicleInfo() == true) {

            return if (checklistItems?.isItemCompleted() == true) ChecklistNavigationId.VEHICLES_DASHBOARD else ChecklistNavigationId.ADD_NEW_VEHICLE

        } else if (checklistItems?.isItemRentersInsurance() == true) {

            return if (checklistItems?.isItemCompleted() == true) ChecklistNavigationId.SHOW_COMPLETE_POPUP else ChecklistNavigationId.RENTERS_INSURANCE

        } else if (checklistItems?.isItemKeysDistributed() == true) {

            return if (checklistItems?.isItemCompleted() == true) ChecklistNavigationId.SHOW_COMPLETE_POPUP else ChecklistNavigationId.SHOW_INCOMPLETE_POPUP

        } else if (checklistItems?.isItemKeysReturned() == true) {

            return if (checklistItems?.isItemCompleted() == true) ChecklistNavigationId.SHOW_COMPLETE_POPUP else ChecklistNavigationId.SHOW_INCOMPLETE_POPUP

        } else if (checklistItems?.isItemForwardingAddressCollected() == true) {

            return if (checklistItems?.isItemCompleted() == true) ChecklistNavigationId.PERSONAL_INFO_DASHBOARD else ChecklistNavigationId.EDIT_PERSONAL_INFO

        } else if (checklistItems?.isItemPetInfo() == true) {

            return if (checklistItems?.isItemCompleted() == true) ChecklistNavigationId.SHOW_COMPLETE_POPUP else ChecklistNavigationId.SHOW_INCOMPLETE_POPUP

        } else if (checklistItems?.isItemSignUnsignedDocs() == true) {

            return if (checklistItems?.isItemCompleted() == true) ChecklistNavigationId.DOCUMENT_ARCHIVE_TAB else ChecklistNavigationId.OPEN_IN_BROWSER

        } else if (checklistItems?.isItemTextOptIn() == true) {

            return ChecklistNavigationId.TEXT_OPT_IN_SCREEN

        } else if (checklistItems?.isItemWatchVideo() == true) {

            return ChecklistNavigationId.WATCH_VIDEO_SCREEN

        } else if (checklistItems?.isItemPetScreening() == true) {

            return if (checklistItems?.isItemCompleted() == true) ChecklistNavigationId.OPEN_IN_BROWSER else ChecklistNavigationId.SHOW_PET_SCREENING_DIALOG

        } else if (checklistItems?.isItemRefundAccountSetup() == true) {

            return if (checklistItems?.isItemCompleted() == true) ChecklistNavigationId.SHOW_REFUND_ACCOUNT_SETUP_PAGE_AFTER_COMPLETION else ChecklistNavigationId.SHOW_REFUND_ACCOUNT_SETUP_PAGE

        } else if (checklistItems?.isSetUpAutoPay() == true) {

            return ChecklistNavigationId.SHOW_SETUP_AUTO_PAY_SCREEN

        } else {
            return ChecklistNavigationId.NONE
        }
    }

    /**
     * Completed payment items open the ledger tab when resident pay or the ledger is enabled, and
     * otherwise fall back to the popup. Incomplete items go to a payment screen when the
     * permission allows it: the third-party URL screen if a URL is set, otherwise the in-app
     * payment. When payment is disabled, the incomplete popup is shown.
     */
    fun findNavigateToPaymentsByItem(checklistItems: ChecklistItem?): ChecklistNavigationId {
        if (checklistItems == null) {
            return ChecklistNavigationId.NONE
        }

        return if (checklistItems?.isItemCompleted() == true) {
            //if resident pay or show ledger is enabled show ledger payments, else show complete popup
            val canWeShowSpecialOption = shouldShowLedgerOptionScenarios()

            if (canWeShowSpecialOption == true) {
                ChecklistNavigationId.LEDGER_PAYMENTS_TAB
            } else {
                getCompleteOrIncompleteNavigationId(checklistItems)
            }

        } else if (getIsMakePaymentEnabled()) {
            if (isValidString(getThirdParyURL())) {
                ChecklistNavigationId.SHOW_MAKE_PAYMENTS_THIRD_PARTY_URL
            } else {
                ChecklistNavigationId.MAKE_A_PAYMENT
            }
        } else {
            getCompleteOrIncompleteNavigationId(checklistItems)
        }
    }

    /**
     * This is the shared fallback for items that have no screen of their own; a null item gives
     * NONE.
     */
    fun getCompleteOrIncompleteNavigationId(checklistItems: ChecklistItem?): ChecklistNavigationId {

        if (checklistItems == null) {
            return ChecklistNavigationId.NONE
        }

        return if (checklistItems?.isItemCompleted() == true) ChecklistNavigationId.SHOW_COMPLETE_POPUP else ChecklistNavigationId.SHOW_INCOMPLETE_POPUP
    }

    /**
     * Returns the lowercased status. It is an empty string when the item or its details are null,
     * but null when details exist without a status value.
     */
    fun getCurrentStatus(checkList: ChecklistItem?): String? {

        if (checkList == null) {
            return ""
        }

        return if (checkList?.details == null)
            ""
        else
            checkList?.details?.currentStatusValue?.lowercase()
    }

    /**
     * A null item id makes no request, and the returned LiveData never receives a value.
     */
    @Throws(JSONException::class)
    fun saveWatchVideoAPI(checklistItemId: String?, isVideoWatched: Boolean = false): MutableLiveData<Any> {
        mutableResponse = MutableLiveData()
        if (checklistItemId != null) {
            SaveWatchVideoRepository(
                getApplication<Application>(),
                checklistItemId,
                isVideoWatched,
                "post",
                mutableResponse
            ).requestApi()
        }
        return mutableResponse
    }

    /**
     * Looks up the saved playback position for the item in the stored list, using the first entry
     * with a matching id. It returns 0 when the list is empty or the id is absent.
     */
    fun getCheckListItemVideoWatchedProgress(videoWatchedProgressList: ArrayList<VideoWatchedProgressModel>?, selectedCheckListItemId: String?): Long {

        if (videoWatchedProgressList.isNullOrEmpty()) {
            return 0
        }

        return videoWatchedProgressList?.firstOrNull { it.id == selectedCheckListItemId }?.watchedVideoProgress ?: 0
    }

    /**
     * Upserts the item's position in the stored list. An existing entry is changed in place, and a
     * new entry is appended otherwise. In both cases the whole list is written back, because
     * changing the in-memory copy alone would not persist.
     */
    fun saveOrUpdateVideoWatchedProgressInPreference(incompleteWatchProgress: Long, selectedCheckListItemId: String?) {

        val watchVideoProgressList = PreferenceHelper.getWatchVideoProgressList()
        val incompleteListItemFromList = watchVideoProgressList?.firstOrNull { it.id == selectedCheckListItemId }

        if (incompleteListItemFromList != null) {
            //just edit and update
            incompleteListItemFromList.watchedVideoProgress = incompleteWatchProgress
            PreferenceHelper.setWatchVideoProgressList(watchVideoProgressList)
        } else {
            val videoWatchedProgressModel = VideoWatchedProgressModel()
            videoWatchedProgressModel.id = selectedCheckListItemId
            videoWatchedProgressModel.watchedVideoProgress = incompleteWatchProgress
            watchVideoProgressList.add(videoWatchedProgressModel)
            PreferenceHelper.setWatchVideoProgressList(watchVideoProgressList)
        }
    }

    /**
     * Drops every stored entry for the finished item and rewrites the list, so a later visit
     * starts the video from 0. A null or blank id leaves the stored list untouched.
     */
    fun removeAndUpdateVideoWatchedProgressInPreference(completedCheckListItemId: String?) {

        if (!completedCheckListItemId.isNullOrBlank()) {
            val watchVideoProgressList = PreferenceHelper.getWatchVideoProgressList()
            PreferenceHelper.setWatchVideoProgressList(ArrayList(watchVideoProgressList?.filter { it.id != completedCheckListItemId }))
        }
    }

    fun fetchNotificationSettings(): MutableLiveData<Any> {
        mutableResponse = MutableLiveData()
        NotificationSettingsRepository(
            getApplication<Application>(),
            "get",
            mutableResponse
        ).requestApi()

        return mutableResponse
    }

    /**
     * Keeps only the settings whose groupId equals AppConstants.THREE_STRING; a null or empty
     * input gives an empty list.
     */
    fun getNotificationDataOnList(list: List<NotificationSettingModel?>?): List<NotificationSettingModel?> {
        return if(list.isNullOrEmpty()){
            listOf()
        }
        else
            list.filter { it?.groupId == AppConstants.THREE_STRING }
    }

    /**
     * The notification view is shown only when at least one setting has value true; a null or
     * empty input hides it.
     */
    fun shouldShowNotificationView(list: List<NotificationSettingModel?>?): Boolean {
        return if(list.isNullOrEmpty()){
            false
        }
        else {
            list.any { it?.value == true }
        }
    }

    fun saveSettingApi(jsonArray: JSONArray): MutableLiveData<Any> {
        mutableResponse = MutableLiveData()
        NotificationSaveSettingRepository(
            getApplication<Application>(), jsonArray,
            "post",
            mutableResponse
        ).requestApi()

        return mutableResponse
    }

    /**
     * Builds the saveSettingApi body as one object per setting, with KEY set to the setting's key
     * and VALUE set to isChecked, defaulting to false. This reads isChecked, whereas
     * shouldShowNotificationView reads value. org.json removes a mapping when put is given null,
     * so an entry with no key yields an object that holds only VALUE.
     */
    fun setNotificationKeyAndValue(listOfNotification: List<NotificationSettingModel?>?): JSONArray {
        if (listOfNotification.isNullOrEmpty()) {
            return JSONArray()
        } else {
            val jsonarray = JSONArray()
            for (index in listOfNotification.indices) {
                val item = listOfNotification[index]
                val jsonObject = JSONObject()
                jsonObject.put(AppConstants.KEY, item?.key)
                jsonObject.put(AppConstants.VALUE, item?.isChecked ?: false)
                jsonarray.put(jsonObject)
            }
            return jsonarray
        }
    }

    fun saveCustomerProfileData(requestModel: SaveCustomerProfileRequestModel): MutableLiveData<Any> {
        mutableResponse = MutableLiveData()
        SaveCustomerProfileRepository(
            getApplication<Application>(),
            requestModel,
            "post",
            mutableResponse
        ).requestApi()

        return mutableResponse
    }

    /**
     * Copies the preferred name and email, using empty strings for missing values, then builds the
     * phone list according to the workflow. ENTER_NEW_NUMBER replaces the list with only the
     * entered number as a mobile number with the flag true. ADD_NEW_NUMBER appends the entered
     * number as a mobile number with the flag false. MAKE_MY_MOBILE_NUMBER retypes matching
     * entries as mobile numbers. Any other workflow resends the existing list.
     */
    fun prepareSaveProfileRequestModel(workflow: Workflow?, phoneEntered: String?, passedPhoneNumber: PhoneNumberModel?, profileResponseModel: CustomerProfileResponseModel?): SaveCustomerProfileRequestModel {
        val saveCustomerProfileRequestModel = SaveCustomerProfileRequestModel()
        saveCustomerProfileRequestModel.preferredName = profileResponseModel?.preferredNameValue ?: ""
        saveCustomerProfileRequestModel.emailAddress = profileResponseModel?.emailAddressValue ?: ""
        val newPhoneNumberList = profileResponseModel?.newPhoneNumberList

        //first add into list
        val phoneNumbers = when (workflow) {

            Workflow.ENTER_NEW_NUMBER -> arrayListOf(PhoneNumberModel(PhoneType.MOBILE.value, phoneEntered, true))
            Workflow.ADD_NEW_NUMBER -> newPhoneNumberList?.plus(PhoneNumberModel(PhoneType.MOBILE.value, phoneEntered, false)).toArrayList()
            Workflow.MAKE_MY_MOBILE_NUMBER -> {
                // The map returns the same model objects, so entries equal to passedPhoneNumber
                // are retyped in place inside profileResponseModel as well as in the request.
                newPhoneNumberList?.map {
                    if (it == passedPhoneNumber) {
                        it.phoneNumberTypeId = PhoneType.MOBILE.value
                    }
                    it
                }.toArrayList()
            }

            else -> {
                newPhoneNumberList?.toArrayList()
            }
        }

        saveCustomerProfileRequestModel.phoneNumbers = phoneNumbers

        return saveCustomerProfileRequestModel
    }

    /**
     * PRIMARY_NUMBER keeps only the entries whose parseIsPrimary is true; any other type,
     * including null, returns the whole list. A null list gives an empty list.
     */
    fun getRefinedListForAdapter(mType: SMS_NOTIFICATION_TYPE?, parsedPhoneNumberList: List<PhoneNumberModel>?): List<PhoneNumberModel?> {
        return when(mType){
            SMS_NOTIFICATION_TYPE.PRIMARY_NUMBER -> parsedPhoneNumberList?.filter { it.parseIsPrimary() } ?: listOf()
            else -> parsedPhoneNumberList ?: listOf()
        }
    }

    fun fetchCustomerProfileData(): MutableLiveData<Any> {
        mutableResponse = MutableLiveData()
        GetCustomerProfileRepository(
            getApplication<Application>(),
            "get",
            mutableResponse
        ).requestApi()

        return mutableResponse
    }

    /**
     * The button is shown while fewer than 10 numbers exist, so a size of 9 gives true and 10
     * gives false. A null size hides it.
     */
    fun shouldWeShowAddMobileNumberButton(phoneNumberListSize: Int?): Boolean {
        return if (phoneNumberListSize == null)
            false
        else
            phoneNumberListSize < 10
    }
}
