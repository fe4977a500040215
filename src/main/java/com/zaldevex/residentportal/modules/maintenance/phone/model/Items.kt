/*
 * Models one maintenance request from a listing response, read by Gson into fields that default to
 * -1 for numbers and to an empty string for text when a key is missing. Screens read most values
 * through accessor methods that pass the raw field to parseStringValue or parseList, which return
 * non-null results. Image entries become URLs through ImagesItem.defaultImageUrl, and the property
 * notes list backs returnTrueIfPropertyNotesAreAvailable.
 */
package com.zaldevex.residentportal.modules.maintenance.phone.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseList
import com.zaldevex.residentportal.common.parseStringValue
import java.io.Serializable

class Items : Serializable {
    @Expose
    @SerializedName("id")
    var id: Int = -1

    @Expose
    @SerializedName("unit_number")
    var unitNumber: String = ""

    @Expose
    @SerializedName("created_on")
    var createdOn: String = ""

    @Expose
    @SerializedName("created_by")
    var createdBy: String = ""

    @Expose
    @SerializedName("customer_id")
    var customerId: Int = -1

    @Expose
    @SerializedName("customer_name")
    var customerName: String = ""

    @Expose
    @SerializedName("problem_id")
    var problemId: Int = -1

    @Expose
    @SerializedName("problem_name")
    var problemName: String = ""

    @Expose
    @SerializedName("location_id")
    var locationId: Int = -1

    @Expose
    @SerializedName("location_name")
    var locationName: String = ""

    @Expose
    @SerializedName("category_name")
    var categoryName: String = ""

    @Expose
    @SerializedName("respond_request_type_id")
    var respondRequestTypeId: Int = -1

    @Expose
    @SerializedName("request_type_name")
    var requestTypeName: String = ""

    @Expose
    @SerializedName("priority_id")
    var priorityId: Int = -1

    @Expose
    @SerializedName("priority_name")
    var priorityName: String = ""

    @Expose
    @SerializedName("problem_description")
    var problemDescription: String = ""

    @Expose
    @SerializedName("entry_notes")
    var entryNotes: String = ""

    @Expose
    @SerializedName("closing_note")
    var closingNote: String = ""

    @Expose
    @SerializedName("closing_note_datetime")
    var closingNoteDatetime: String = ""

    @Expose
    @SerializedName("scheduled_datetime")
    var scheduledDatetime: String = ""

    @Expose
    @SerializedName("schedule_shift")
    var scheduleShift: String = ""

    @Expose
    @SerializedName("request_status")
    var requestStatus: String = ""

    @Expose
    @SerializedName("maintenance_status_type_id")
    var maintenanceStatusTypeId: Int = -1

    @Expose
    @SerializedName("request_completed_on")
    var requestCompletedOn: String = ""

    /**
     * Kept as an Int, so -1 means the key was missing and any other number is passed on exactly as
     * the server sent it; nothing here converts it to a Boolean.
     */
    @Expose
    @SerializedName("is_pet")
    var isPet: Int = -1

    @Expose
    @SerializedName("images")
    var images: kotlin.collections.List<ImagesItem> = emptyList()

    /**
     * The scheduled start and end dates stay as the server's strings; nothing in this class parses
     * them into date values.
     */
    @Expose
    @SerializedName("scheduled_start_date")
    var scheduledStartDate: String = ""

    @Expose
    @SerializedName("scheduled_end_date")
    var scheduledEndDate: String = ""

    @Expose
    @SerializedName("requested_date")
    var requestedDate: String = ""

    @Expose
    @SerializedName("requested_shift")
    var requestedShift: String = ""

    /**
     * The Kotlin name keeps the JSON spelling; callers read it through alarmCodeValue or
     * getAlarmCodeValue.
     */
    @Expose
    @SerializedName("alarm_code")
    var alarm_code: String = ""

    /**
     * Null when the response has no contact_preference object; unlike the string fields it has no
     * non-null default, so callers must check it before use.
     */
    @Expose
    @SerializedName("contact_preference")
    var contactPreference: MaintenanceItemContactPreference? = null

    /**
     * Stays false when the key is absent, so a missing value reads the same as a refusal.
     */
    @Expose
    @SerializedName("permission_to_enter")
    var permissionToEnter: Boolean = false

    /**
     * Filled from the property_notes key although it is named for resident-facing notes; it is
     * read through residentFacingNotesArray.
     */
    @Expose
    @SerializedName("property_notes")
    var residentFacingNotes: kotlin.collections.List<PropertyNote> = emptyList()

    @Expose
    @SerializedName("maintenance_location_type")
    var locationType: String = ""

    @SerializedName("assigned_employee")
    var assignedEmployee: String? = null

    @SerializedName("created_by_name")
    var createdByName: String? = null

    @SerializedName("employee_code")
    var employeeCode: String? = null

    @SerializedName("name_initials")
    var nameInitials: String? = null

    @SerializedName("profile_photo_url")
    var profilePhotoUrl: String? = null

    /**
     * JvmName separates this property's getter from the explicit getAlarmCodeValue function, which
     * would otherwise share its JVM signature.
     */
    @get:JvmName("alarmCodeValue") val alarmCodeValue: String get() = getAlarmCodeValue()
    fun getAlarmCodeValue(): String {
        return alarm_code.parseStringValue()
    }

    fun getLocationNameString(): String {
        return locationName.parseStringValue()
    }

    fun getCategoryNameString(): String {
        return categoryName.parseStringValue()
    }

    fun getProblemNameString(): String {
        return problemName.parseStringValue()
    }

    fun getRequestedStatusString(): String {
        return requestStatus.parseStringValue()
    }

    fun getRequestCompletedOnString(): String {
        return requestCompletedOn.parseStringValue()
    }

    fun getProblemDescriptionString(): String {
        return problemDescription.parseStringValue()
    }

    @get:JvmName("entryNotesString") val entryNotesString: String get() = getEntryNotesString()
    fun getEntryNotesString(): String {
        return entryNotes.parseStringValue()
    }

    @get:JvmName("closingNoteString") val closingNoteString: String get() = getClosingNoteString()
    fun getClosingNoteString(): String {
        return closingNote.parseStringValue()
    }


    /**
     * Re-evaluated on each access by passing residentFacingNotes through parseList; nothing is
     * cached.
     */
    val residentFacingNotesArray: kotlin.collections.List<PropertyNote>
        get() = residentFacingNotes.parseList()

    /**
     * Produces one URL per image in the original order, so the result is the same size as images
     * and can contain empty strings. For example, three images read while no auth token is set
     * give three empty strings.
     */
    fun getImagesUrlList(): kotlin.collections.List<String> {
        val imageUrlList = arrayListOf<String>()
        images.forEach { item ->
            imageUrlList.add(item.defaultImageUrl)
        }
        return imageUrlList
    }

    /**
     * Returns true only when the parsed notes list has at least one entry, and false when it is
     * empty.
     */
    fun returnTrueIfPropertyNotesAreAvailable(): Boolean {
        val residentFacingNotesArray = residentFacingNotesArray
        if (residentFacingNotesArray.isNullOrEmpty()) {
            return false
        } else {
            return true
        }
    }

    fun getLocationTypeStringValue(): String {
        return locationType.parseStringValue()
    }

    fun getAssignedEmployeeValue(): String {
        return assignedEmployee.parseStringValue()
    }

    fun getCreatedByNameValue(): String {
        return createdByName.parseStringValue()
    }

    fun getEmployeeCodeValue(): String {
        return employeeCode.parseStringValue()
    }

    fun getNameInitialsValue(): String {
        return nameInitials.parseStringValue()
    }

    fun getProfilePhotoUrlValue(): String {
        return profilePhotoUrl.parseStringValue()
    }
}
