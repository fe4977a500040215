/*
 * Request bodies for rule calls, modeled as a sealed hierarchy so each request kind is its own
 * subtype; CreateOrUpdate carries the rule name, its actions and an optional sequence and time
 * zone.
 */
package com.bratelor.core.restclient.model.rule.request

import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.model.rule.RuleAction
import com.bratelor.core.restclient.model.rule.RuleSequence
import java.io.Serializable

sealed class RuleRequest : Serializable {

    /**
     * name and actions must be given at construction, while sequence and timeZoneId default to
     * null.
     */
    data class CreateOrUpdate(
        @SerializedName("name")
        val name: String,
        @SerializedName("actions")
        val actions: List<RuleAction>,
        @SerializedName("sequence")
        val sequence: RuleSequence? = null,
        @SerializedName("timeZoneId")
        val timeZoneId: String? = null
    ) : RuleRequest() {
        companion object {
            private const val serialVersionUID: Long = 1L
        }
    }

    companion object {
        private const val serialVersionUID: Long = 1L
    }
}
