/*
 * Holds one maintenance request that Gson maps to and from JSON, with each property bound to the
 * snake_case key named in its @SerializedName. @Expose marks every field for Gson setups that
 * include only exposed fields. @Keep keeps code shrinking from removing or renaming the class,
 * which would break the reflective mapping.
 */
package com.zaldevex.residentportal.modules.maintenance.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
class MaintenanceRequest {
    /**
     * Nullable, so a JSON null is stored as null rather than false. Callers must handle three
     * states: true, false and null.
     */
    @SerializedName("permission_to_enter")
    @Expose
    var permissionToEnter: Boolean? = false

    @SerializedName("has_pet")
    @Expose
    var hasPet: Boolean? = false

    @SerializedName("entry_notes")
    @Expose
    var entryNotes: String = ""

    /**
     * All String properties default to an empty string. Gson builds the object through its
     * no-argument constructor, so any key missing from the JSON keeps that default. Gson writes
     * fields by reflection, so an explicit JSON null can still store null despite the non-null
     * type.
     */
    @SerializedName("problem_description")
    @Expose
    var problemDescription: String = ""

    /**
     * Ids are kept as strings. Gson's string adapter also accepts a JSON number here, so a
     * location id of 12 is read as "12".
     */
    @SerializedName("location_id")
    @Expose
    var locationId: String = ""

    @SerializedName("priority_id")
    @Expose
    var priorityId: String = ""

    @SerializedName("respond_request_type_id")
    @Expose
    var respondRequestTypeId: String = ""

    @SerializedName("category_id")
    @Expose
    var categoryId: String = ""

    @SerializedName("problem_id")
    @Expose
    var problemId: String = ""

    @SerializedName("requested_day")
    @Expose
    var requestedDay: String = ""

    @SerializedName("requested_time")
    @Expose
    var requestedTime: String = ""

    @SerializedName("created_on")
    @Expose
    var createdOn: String = ""

    @SerializedName("unit_number")
    @Expose
    var unitNumber: String = ""

    @SerializedName("email")
    @Expose
    var email: String = ""

    @SerializedName("problem_name")
    @Expose
    var problemName: String = ""

    @SerializedName("location_name")
    @Expose
    var locationName: String = ""

    @SerializedName("category_name")
    @Expose
    var categoryName: String = ""

    @SerializedName("request_type_name")
    @Expose
    var requestTypeName: String = ""

    @SerializedName("priority_name")
    @Expose
    var priorityName: String = ""

    @SerializedName("scheduled_datetime")
    @Expose
    var scheduledDatetime: String = ""

    @SerializedName("schedule_shift")
    @Expose
    var scheduleShift: String = ""

    @SerializedName("request_status")
    @Expose
    var requestStatus: String = ""

    @SerializedName("request_status_type")
    @Expose
    var requestStatusType: String = ""

    @SerializedName("request_completed_on")
    @Expose
    var requestCompletedOn: String = ""

    @SerializedName("created_by")
    @Expose
    var createdBy: String = ""

    @SerializedName("phone_number")
    @Expose
    var phoneNumber: String = ""

    @SerializedName("phone_number_type_id")
    @Expose
    var phoneNumberTypeId: String = ""

    @SerializedName("alarm_code")
    @Expose
    var alarmCode: String = ""

    @SerializedName("customer_id")
    @Expose
    var customerId: String = ""

    @SerializedName("property_unit_maintenance_location_id")
    @Expose
    var propertyUnitMaintenanceLocationId: String = ""
}
