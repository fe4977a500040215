/*
 * Holds either a Condition or an Operand, each inside a one-field wrapper whose Gson key is
 * "condition" or "operand".
 */
package com.bratelor.core.restclient.model.rule

import com.google.gson.annotations.SerializedName

import java.io.Serializable

sealed class OperandOrCondition : Serializable {

    data class ConditionWrapper(
        @SerializedName("condition")
        val condition: Condition
    ) : OperandOrCondition() {
        companion object {
            private const val serialVersionUID = 1L
        }
    }

    data class OperandWrapper(
        @SerializedName("operand")
        val operand: Operand
    ) : OperandOrCondition() {
        companion object {
            private const val serialVersionUID = 1L
        }
    }

    /**
     * Version 1 for Java serialization of the sealed base; each wrapper declares its own.
     */
    companion object {
        private const val serialVersionUID = 1L
    }

}
