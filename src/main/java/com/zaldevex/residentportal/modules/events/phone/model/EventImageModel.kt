/*
 * Wraps temp_file_id as Any, so either a string or a numeric id deserializes.
 */
package com.zaldevex.residentportal.modules.events.phone.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseStringValue

class EventImageModel {

    @SerializedName("temp_file_id")
    @Expose
    var tempFileId: Any? = null

    /** [tempFileId] to string **/
    val tempFileIdValue: String
        get() {
        // A JSON number reaches Any as a Double, e.g. 42 as 42.0, before conversion.
        return tempFileId.parseStringValue()
    }
}
