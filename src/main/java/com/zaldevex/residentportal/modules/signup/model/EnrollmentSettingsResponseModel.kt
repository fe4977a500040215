/*
 * Holds the enrollment configuration that Gson reads from JSON: which optional inputs to show or
 * require, their labels, phone rules and compliance notifications. Strings default to empty,
 * booleans to false, the nested required-field flags to null and the notifications to an empty
 * list, so an absent key keeps those defaults. The get and parse methods pass selected fields
 * through the shared parse helpers for callers.
 */
package com.zaldevex.residentportal.modules.signup.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseBooleanReturnDefaultValueAsFalse
import com.zaldevex.residentportal.common.parseListValue
import com.zaldevex.residentportal.common.parseStringValue

import java.io.Serializable

class EnrollmentSettingsResponseModel : Serializable {

    @SerializedName("custom_text") @Expose
    var customText: String? = ""

    @SerializedName("enroll_requirement") @Expose
    var enrollRequirement: String? = ""

    @SerializedName("secondary_number_label") @Expose
    var secondaryNumberLabel: String? = ""

    @SerializedName("allow_international_phone") @Expose
    var allowInternationalPhone: Boolean = false

    /**
     * Null when the key is absent, and each flag inside can also be null, so callers need to
     * handle three states per field.
     */
    @SerializedName("secondary_input_fields") @Expose
    var secondaryInputFields: SecondaryInputFieldsModel? = null

    @SerializedName("property_country_code") @Expose
    var propertyCountryCode: String? = ""

    @SerializedName("allow_minors") @Expose
    var allowMinors: Boolean = false

    @SerializedName("show_first_last_name") @Expose
    var showFirstLastName: Boolean = false

    @SerializedName("maternal_last_name_label") @Expose
    var maternalLastNameLabel: String? = ""

    @SerializedName("show_notifications_compliance") @Expose
    var showNotificationsCompliance: Boolean = false

    /**
     * Gson assigns fields through reflection, so a JSON null here can leave this non-null-typed
     * list null at runtime.
     */
    @SerializedName("compliance_notifications") @Expose
    var complianceNotifications: List<ComplianceNotification> = emptyList()

    @SerializedName("notifications_legal_text") @Expose
    var notificationsLegalText: String? = ""

    @SerializedName("show_company_name") @Expose
    var showCompanyName: Boolean = false

    @SerializedName("require_company_name") @Expose
    var requireCompanyName: Boolean = false

    @SerializedName("show_maternal_last_name") @Expose
    var showMaternalLastName: Boolean = false

    @SerializedName("require_maternal_last_name") @Expose
    var requireMaternalLastLame: Boolean = false

    @SerializedName("change_unit_to") @Expose
    var changeUnitTo: String? = ""

    fun getShowNotificationsComplianceValue(): Boolean {
        return parseBooleanReturnDefaultValueAsFalse(showNotificationsCompliance)
    }

    fun getNotificationsLegalTextString(): String {
        return parseStringValue(notificationsLegalText)
    }

    /**
     * Returns List<*>, so callers lose the ComplianceNotification element type and must cast each
     * item.
     */
    fun getComplianceNotificationsList(): List<*> {
        return parseListValue(complianceNotifications)
    }

    /**
     * Named parse rather than get, but like the getters it only passes the field through
     * parseStringValue.
     */
    fun parseChangeUnitTo(): String {
        return parseStringValue(changeUnitTo)
    }

}
