/*
 * Holds the maintenance-request settings that Gson maps from snake_case JSON keys onto mutable
 * fields, including nested lists of locations, categories, priorities, dates and contact
 * preferences. Raw fields keep what was parsed. Computed properties and get-style functions pass
 * those values through the shared parse helpers on each read, so callers can pick either the raw
 * or the parsed form. The class has a no-argument constructor, so keys missing from the JSON leave
 * the initializer defaults in place. Java serialization of an instance also needs every nested
 * element type to be serializable.
 */
package com.zaldevex.residentportal.modules.maintenance.phone.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseBooleanReturnDefaultValueAsFalse
import com.zaldevex.residentportal.common.parseBooleanReturnDefaultValueAsTrue
import com.zaldevex.residentportal.common.parseList
import com.zaldevex.residentportal.common.parseStringValue
import kotlin.collections.List
import java.io.Serializable

class Settings : Serializable {

    @Expose
    @SerializedName("email")
    var email: String? = ""

    @Expose
    @SerializedName("phone_number")
    var phoneNumber: String? = ""

    @Expose
    @SerializedName("custom_text")
    var customText: String? = ""

    /**
     * Defaults to null, unlike the other text fields here, which start as empty strings.
     */
    @Expose
    @SerializedName("emergency_message_custom_text")
    var emergencyMessageCustomText: String? = null

    /**
     * Computed on every read from the raw field, so later writes to emergencyMessageCustomText
     * show up at once.
     */
    val emergencyMessageCustomTextValue: String?
        get() {
        return emergencyMessageCustomText.parseStringValue()
    }

    /**
     * The JvmName rename is needed because this property's getter and the explicit
     * getCustomTextValue function would otherwise both compile to the same JVM method signature.
     */
    @get:JvmName("customTextValue") val customTextValue: String? get() = getCustomTextValue()
    fun getCustomTextValue(): String? {
        return customText.parseStringValue()
    }

    @Expose
    @SerializedName("emergency_message")
    var emergencyMessage: String? = ""

    @Expose
    @SerializedName("location")
    var location: List<Location> = listOf<Location>()

    @Expose
    @SerializedName("category")
    var category: List<Category> = listOf<Category>()

    @Expose
    @SerializedName("allow_attachments")
    var allowAttachments: Boolean = false

    /**
     * This is the only boolean here that defaults to true when the key is absent.
     */
    @Expose
    @SerializedName("allow_same_day_scheduling")
    var allowSameDayScheduling: Boolean = true

    val allowSameDaySchedulingBoolean: Boolean
        get() {
        return allowSameDayScheduling.parseBooleanReturnDefaultValueAsTrue()
    }

    @Expose
    @SerializedName("priorities")
    var priorities: List<Priority> = listOf()

    @Expose
    @SerializedName("available_days")
    var availableDays: AvailableDays? = null

    @Expose
    @SerializedName("unavailable_dates")
    var unavailableDates: List<UnavailableDate> = listOf()

    @Expose
    @SerializedName("use_category_action")
    var useCategoryAction: Boolean = false

    @Expose
    @SerializedName("allow_request_scheduling")
    var allowRequestScheduling: Boolean = false

    @Expose
    @SerializedName("show_alarm_code")
    var showAlarmCode: Boolean = false

    /**
     * Uses the same JvmName rename as customTextValue, for the same getter clash with
     * getShowAlarmCodeBooleanValue.
     */
    @get:JvmName("showAlarmCodeBooleanValue") val showAlarmCodeBooleanValue: Boolean get() = getShowAlarmCodeBooleanValue()
    fun getShowAlarmCodeBooleanValue(): Boolean {
        return showAlarmCode.parseBooleanReturnDefaultValueAsFalse()
    }

    @Expose
    @SerializedName("show_entry_notes")
    var showEntryNotes: Boolean = false

    fun shouldShowEntryNote(): Boolean {
        return showEntryNotes.parseBooleanReturnDefaultValueAsFalse()
    }

    @Expose
    @SerializedName("show_scheduled_date")
    var showScheduledDate: Boolean = false

    @Expose
    @SerializedName("location_problems")
    var locationProblems: List<LocationProblem> = listOf<LocationProblem>()

    @Expose
    @SerializedName("hide_maintenance_priority")
    var hideMaintenancePriority: Boolean = false

    @Expose
    @SerializedName("hide_maintenance_location")
    var hideMaintenanceLocation: Boolean = false

    @Expose
    @SerializedName("third_party_url")
    var thirdPartyUrl: String? = ""

    @Expose
    @SerializedName("maintenance_request_created_survey")
    var maintenanceRequestCreatedSurvey: MaintenanceRequestCreatedSurvey? = null

    fun getEmailString(): String? {
        return email.parseStringValue()
    }

    fun getPhoneString(): String? {
        return phoneNumber.parseStringValue()
    }

    /**
     * Reads contactPreferences, which is declared below; declaration order does not matter because
     * the getter runs only on access, after construction.
     */
    val contactPreferencesListValue: List<ContactPreferenceModel>?
        get() {
        return contactPreferences.parseList()
    }

    @Expose
    @SerializedName("contact_preferences")
    var contactPreferences: List<ContactPreferenceModel>? = listOf<ContactPreferenceModel>()

    fun geLocationTypeListValue(): List<LocationTypes> {
        return locationTypes.parseList()
    }

    @Expose
    @SerializedName("location_types")
    var locationTypes: List<LocationTypes> = listOf()


    @Expose
    @SerializedName("permission_to_enter")
    var permissionToEnter: PermissionToEnter? = null
}
