/*
 * Describes one alert read from JSON, with -1 or empty-string starting values for its mapped
 * fields. It also has three unannotated Boolean flags that start false. The parse methods pass
 * title, actionUrl and dismissed through the shared parse extensions, so callers always get a
 * non-null String or Boolean.
 */
package com.zaldevex.residentportal.modules.messages.phone.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseBooleanReturnDefaultValueAsFalse
import com.zaldevex.residentportal.common.parseStringValue

class AlertsModel {
    /**
     * These three flags have no JSON key annotations and are set by the app's own code.
     */
    var isSelected: Boolean = false
    var isEnable: Boolean = false
    var callDismissAlertApi: Boolean = false

    @SerializedName("id")
    @Expose
    var id = -1

    @SerializedName("title")
    @Expose
    var title: String? = ""

    @SerializedName("description")
    @Expose
    var description: String? = ""

    @SerializedName("date")
    @Expose
    var date: String? = ""

    @SerializedName("alert_type")
    @Expose
    var alertType: String? = ""

    @SerializedName("alert_type_id")
    @Expose
    var alertTypeId = -1

    @SerializedName("reference_id")
    @Expose
    var referenceId = -1

    @SerializedName("priority")
    @Expose
    var priority = -1

    @SerializedName("action_title")
    @Expose
    var actionTitle: String? = ""

    @SerializedName("action_url")
    @Expose
    var actionUrl: String? = ""

    @SerializedName("dismissed")
    @Expose
    var dismissed: Boolean = false

    /**
     * Non-null title for display; the nullable field is converted by parseStringValue.
     */
    fun parseAlertTitle(): String{
        return title.parseStringValue()
    }

    fun parseActionUrl(): String{
        return actionUrl.parseStringValue()
    }

    fun parseDismissedAlerts(): Boolean{
        return dismissed.parseBooleanReturnDefaultValueAsFalse()
    }
}
