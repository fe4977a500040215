/*
 * Gson model for the move-in scheduler flags. The three raw fields are typed Any?, so the JSON may
 * carry a value of any type, and each field is read back as a Boolean through
 * parseBooleanReturnDefaultValueAsFalse.
 */
package com.zaldevex.residentportal.modules.moveinmoveoutchecklist.phone.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseBooleanReturnDefaultValueAsFalse
import java.io.Serializable

class MoveInScheduler : Serializable {
    @Expose
    @SerializedName("complete")
    var complete: Any? = null

    @Expose
    @SerializedName("enabled")
    var enabled: Any? = null

    @Expose
    @SerializedName("require_checklist_completion")
    var requireChecklistCompletion: Any? = null


    val enabledBooleanValue: Boolean
        get() = enabled.parseBooleanReturnDefaultValueAsFalse()

    val requireCheckListCompletionBooleanValue: Boolean
        get() = requireChecklistCompletion.parseBooleanReturnDefaultValueAsFalse()

    val completeBooleanValue: Boolean
        get() = complete.parseBooleanReturnDefaultValueAsFalse()
}
