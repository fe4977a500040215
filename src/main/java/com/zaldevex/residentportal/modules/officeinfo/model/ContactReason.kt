/*
 * Gson model of one contact reason: its id, default contact type id and name. Absent keys leave
 * empty strings.
 */
package com.zaldevex.residentportal.modules.officeinfo.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ContactReason {
    @SerializedName("id")
    @Expose
    var id: String = ""

    @SerializedName("default_contact_type_id")
    @Expose
    var defaultContactTypeId: String = ""

    @SerializedName("name")
    @Expose
    var name: String = ""
}
