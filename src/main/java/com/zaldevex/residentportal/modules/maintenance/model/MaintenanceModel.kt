/*
 * Gson maps this Serializable record of one maintenance request, binding each property to a
 * snake_case JSON key through @SerializedName. Numeric ids start at -1 and text fields at an empty
 * string, so a key missing from the JSON leaves that default in place. The phone and completion
 * fields are typed Any? and keep whatever JSON type arrives. Images come in as a map from string
 * keys to ImagesItem.
 */
package com.zaldevex.residentportal.modules.maintenance.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.modules.maintenance.phone.model.ImagesItem

import java.io.Serializable

class MaintenanceModel : Serializable {
    @SerializedName("permission_to_enter")
    @Expose
    var permissionToEnter: Boolean = false

    /**
     * Typed Any?, so Gson stores whatever JSON value arrives here: a number becomes a Double, a
     * string a String, and an object a map. Callers must check the type before use.
     */
    @SerializedName("phone_number")
    @Expose
    var phoneNumber: Any? = null

    @SerializedName("phone_number_type_id")
    @Expose
    var phoneNumberTypeId: Any? = null

    @SerializedName("request_completed_on")
    @Expose
    var requestCompletedOn: Any? = null

    /**
     * Here and in the other id fields, -1 marks an id that the JSON did not supply.
     */
    @SerializedName("id")
    @Expose
    var id: Int? = -1

    @SerializedName("unit_number")
    @Expose
    var unitNumber = ""

    @SerializedName("created_on")
    @Expose
    var createdOn = ""

    @SerializedName("created_by")
    @Expose
    var createdBy = ""

    @SerializedName("customer_id")
    @Expose
    var customerId: Int? = -1

    @SerializedName("customer_name")
    @Expose
    var customerName = ""

    @SerializedName("problem_id")
    @Expose
    var problemId: Int? = -1

    @SerializedName("problem_name")
    @Expose
    var problemName = ""

    @SerializedName("location_id")
    @Expose
    var locationId: Int? = -1

    @SerializedName("location_name")
    @Expose
    var locationName = ""

    @SerializedName("category_name")
    @Expose
    var categoryName = ""

    /**
     * This id is held as a String, unlike the Int ids. Gson also accepts a JSON number here and
     * stores its text.
     */
    @SerializedName("respond_request_type_id")
    @Expose
    var respondRequestTypeId = ""

    @SerializedName("request_type_name")
    @Expose
    var requestTypeName = ""

    @SerializedName("priority_id")
    @Expose
    var priorityId: Int? = -1

    @SerializedName("priority_name")
    @Expose
    var priorityName = ""

    @SerializedName("problem_description")
    @Expose
    var problemDescription = ""

    @SerializedName("entry_notes")
    @Expose
    var entryNotes = ""

    @SerializedName("scheduled_datetime")
    @Expose
    var scheduledDatetime = ""

    @SerializedName("schedule_shift")
    @Expose
    var scheduleShift = ""

    @SerializedName("request_status")
    @Expose
    var requestStatus = ""

    @SerializedName("email")
    @Expose
    var email = ""

    /**
     * Declared as a non-null Int with a -1 default, unlike the nullable Int? ids above.
     */
    @SerializedName("maintenance_status_type_id")
    @Expose
    var maintenanceStatusTypeId: Int = -1

    /**
     * Starts as an empty map. When the object is serialized, each ImagesItem value must be
     * serializable as well.
     */
    @SerializedName("images")
    @Expose
    var images: Map<String, ImagesItem> = emptyMap()
}
