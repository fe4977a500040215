/*
 * Gson maps a JSON object's result flag and message into this class.
 */
package com.zaldevex.residentportal.modules.notificationsettings.phone.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class NotificationSaveSettingSuccessModel {
    @SerializedName("result")
    @Expose
    var result: Boolean = false

    @SerializedName("message")
    @Expose
    var message: String = ""
}
