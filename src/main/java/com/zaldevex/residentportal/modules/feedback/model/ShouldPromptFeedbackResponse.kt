/*
 * Gson model that says whether to prompt for feedback and when feedback was last given.
 * hasPreviousFeedback counts only a non-blank date, so null, "" and "  " all mean there was no
 * earlier feedback.
 */
package com.zaldevex.residentportal.modules.feedback.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseBooleanReturnDefaultValueAsFalse

class ShouldPromptFeedbackResponse {
    /*
        Property For last feedback date
     */
    @SerializedName("lastFeedbackDate")
    @Expose
    var lastFeedbackDate: String? = null

    /*
        Property for should prompt to give feedback or not
     */
    @SerializedName("shouldPrompt")
    @Expose
    var shouldPrompt: Boolean = false

    fun getLastFeedbackDateValue(): String? {
        return lastFeedbackDate
    }

    fun shouldShowPromptValue(): Boolean {
        return shouldPrompt.parseBooleanReturnDefaultValueAsFalse();
    }

    fun hasPreviousFeedback(): Boolean {
        return !lastFeedbackDate.isNullOrBlank();
    }

}
