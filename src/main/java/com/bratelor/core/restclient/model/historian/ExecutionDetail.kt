/*
 * Wraps the list of actions from an execution, which Gson reads from the actions key.
 */
package com.bratelor.core.restclient.model.historian

import com.google.gson.annotations.SerializedName
import com.bratelor.core.util.ListUtil
import java.io.Serializable

data class ExecutionDetail(
    @SerializedName("actions")
    private val _actions: List<Action>
) : Serializable {

    companion object {
        private const val serialVersionUID = 1L
    }

    /**
     * Callers get the list through ListUtil.toImmutableList instead of the private field.
     */
    fun getActions(): List<Action> {
        return ListUtil.toImmutableList(_actions)
    }
}
