/*
 * Supplies data and card text for the maintenance dashboard list. The three fetch methods each put
 * a new LiveData in the inherited mutableResponse field, pass it to a repository with the HTTP
 * verb, and return it for the caller to observe. So the field always refers to whichever fetch ran
 * last. The formatting methods build labelled strings from a nullable Items record using localized
 * resource strings, and getIssue relies on getPriority for its priority suffix.
 */
package com.zaldevex.residentportal.modules.maintenance.phone.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.modules.base.BaseAndroidViewModel
import com.zaldevex.residentportal.modules.maintenance.phone.model.Items
import com.zaldevex.residentportal.modules.maintenance.phone.model.Priority
import com.zaldevex.residentportal.repositories.maintenance.GetMaintenanceChatBotParametersRepository
import com.zaldevex.residentportal.repositories.maintenance.MaintenanceListWithSettingsRepository
import com.zaldevex.residentportal.repositories.officeinfo.GetContactInfoRepository
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.datetimehelper.DateTimeUtil

/**
 * ViewModel component of Maintenance dashboard module
 */
open class MaintenanceDashboardViewModel(application: Application) :
    BaseAndroidViewModel(application) {
    /**
     * The getter takes no input and returns the same constant text on every read.
     */
    val eLIChatBotBaseURL: String
        /**
         * Get the ELIChatBot base url
         */
        get() = "https://comms.example"

    /**
     * Fetch data of Maintenance List and corresponding settings of maintenance
     *
     * @return MutableLiveData - that provide data to observers
     */
    fun fetchMaintenanceListWithSettingsData(): MutableLiveData<Any?> {
        mutableResponse = MutableLiveData()
        MaintenanceListWithSettingsRepository(getApplication(), "get", mutableResponse).requestApi()
        return mutableResponse
    }

    fun getPhoneNumberListData(): MutableLiveData<Any?> {
        mutableResponse = MutableLiveData()
        GetContactInfoRepository(getApplication(), null, "get", mutableResponse).requestApi()
        return mutableResponse
    }

    fun shouldShowRequestMaintenanceButton(): Boolean {
        return CommonUtilityHelper.isLeaseStatusCurrentOrNotice()
    }

    fun getLocation(hideMaintenanceLocation: Boolean, mItems: Items?): String? {
        return try {
            // Example: location "Kitchen" with hide false gives "Kitchen". With hide true and
            // category "Plumbing", it gives "Plumbing". When no location is set and hide is false,
            // it gives the generic request label even if a category exists. Any exception also
            // gives the generic label.
            if (!mItems?.locationName.isValidString() || hideMaintenanceLocation) {
                if (hideMaintenanceLocation && mItems?.categoryName.isValidString()) {
                    mItems?.categoryName
                } else {
                    getString(R.string.maintenanceRequest)
                }
            } else {
                mItems?.locationName
            }
        } catch (e: Exception) {
            getString(R.string.maintenanceRequest)
        }
    }

    fun getRequestId(allowAttachments: Boolean, mItems: Items?): String {
        var requestIdString = getString(R.string.request_with_colon_and_hash) + mItems?.id
        // The image count is shown only when attachments are allowed. Example: 3 images gives the
        // prefix plus id, " - 3", and the plural images label. With attachments disabled or zero
        // images, the no-images text is shown instead.
        if (mItems?.images?.size == 1 && allowAttachments) {
            requestIdString =
                requestIdString + " - " + (mItems?.images?.size ?: 0) + getString(R.string.image)
        } else if ((mItems?.images?.size ?: 0) > 1 && allowAttachments) {
            requestIdString =
                requestIdString + " - " + (mItems?.images?.size ?: 0) + getString(R.string.images)
        } else {
            requestIdString = requestIdString + " - " + getString(R.string.noImages)
        }
        return requestIdString
    }

    fun getIssue(hideMaintenancePriority: Boolean, mItems: Items?, priorities: List<Priority>): String {
        var issue = getString(R.string.issue_with_colon) + mItems?.problemName
        if (!hideMaintenancePriority) {
            // getPriority already starts its result with " / ", so the issue text reads like the
            // problem name, then " / ", then the priority name; an unmatched priority adds
            // nothing.
            issue += mItems?.let { getPriority(priorities, it) }
        }
        return issue
    }

    fun getScheduled(mItems: Items?): String {
        var schedulingValue = mItems?.let {
            CommonUtilityHelper.getSchedulingInformation(
                getApplication(), it
            )
        }
        // The schedule label is prefixed only when there is scheduling text, so an unscheduled
        // request gives "" rather than a bare label.
        if (schedulingValue.isNullOrEmpty()) {
            schedulingValue = ""
        } else {
            schedulingValue = mItems?.let {
                CommonUtilityHelper.getScheduleInformationLabel(
                    getApplication(), it
                )
            }.toString() + schedulingValue
        }
        return schedulingValue
    }

    fun getSubmitted(mItems: Items?): String {
        val createdOn = mItems?.createdOn
        val submittedDate: String? = if (createdOn != null) {
            // This pattern has no year and uses a two-digit day and hour, unlike the
            // completed-date pattern in getCompleted.
            DateTimeUtil.getFormattedDateTime(createdOn, "MMM dd at hh:mm a")
        } else {
            null
        }
        return getString(R.string.submittedWithColon) + submittedDate + getString(R.string.byWithSpaces) + mItems?.createdBy
    }

    fun getPriority(priorities: List<Priority>?, mItems: Items?): String {
        var priority: String
        if (priorities != null && priorities.isNotEmpty()) {
            // A null mItems matches nothing, so the result is "".
            val filteredPriorityList = priorities.filter { priorityItem: Priority -> mItems != null && priorityItem.id == mItems.priorityId }
            priority = if (filteredPriorityList.isNotEmpty()) {
                " / " + filteredPriorityList[0].name
            } else {
                ""
            }
        } else {
            priority = ""
        }
        return priority
    }

    fun getCompleted(mItems: Items?): String {
        val requestCompletedOn = mItems?.requestCompletedOn
        val completedDate: String? = if (requestCompletedOn != null) {
            DateTimeUtil.getFormattedDateTime(requestCompletedOn, "MMM d, yyyy at h:mm a")
        } else {
            null
        }
        return getString(R.string.completedWithColon) + completedDate
    }

    fun returnTrueIfNeedToShowPropertyNotes(items: Items?): Boolean {
        // The property-notes section shows only when the item has at least one resident-facing
        // note.
        return if (items == null) false else !items.residentFacingNotesArray.isNullOrEmpty()
    }

    /**
     * Fetch data of comms config parameters from ELI server
     *
     * @return MutableLiveData - that provide data to observers
     */
    fun fetchCommsConfigParameters(): MutableLiveData<Any?> {
        mutableResponse = MutableLiveData()
        // Overwrites mutableResponse like the other fetches, so it should not be relied on to
        // still hold an earlier fetch's LiveData.
        GetMaintenanceChatBotParametersRepository(getApplication(), "get", mutableResponse).requestApi()
        return mutableResponse
    }
}
