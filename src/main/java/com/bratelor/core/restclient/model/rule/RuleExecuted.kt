/*
 * Models one rule execution as read with Gson: the execution id, the rule id (JSON key "id"), the
 * overall outcome, and the per-action results. Callers reach the action list only through
 * actionResults.
 */
package com.bratelor.core.restclient.model.rule

import com.google.gson.annotations.SerializedName
import com.bratelor.core.util.ListUtil
import java.io.Serializable

data class RuleExecuted(
        @SerializedName("executionId")
        val executionId: String,
        @SerializedName("id")
        val ruleId: String,
        @SerializedName("result")
        val result: RuleResult,
        @SerializedName("actions")
        private val _actionResults: List<RuleExecutionResult>
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }

    enum class RuleResult {
        @SerializedName("Failure")
        FAILURE,
        @SerializedName("Ignored")
        IGNORED,
        @SerializedName("Success")
        SUCCESS
    }

    /**
     * Rebuilt through ListUtil.toImmutableList on every read, so the private _actionResults list
     * itself is never handed out.
     */
    val actionResults: List<RuleExecutionResult>
        get() = ListUtil.toImmutableList(_actionResults)
}
