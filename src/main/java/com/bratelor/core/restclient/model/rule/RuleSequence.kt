/*
 * Wraps a rule's "actions" sequence type so that actionSequenceType never returns null: a missing
 * value, or an unrecognized one that Gson leaves null, reads as UNKNOWN.
 */
package com.bratelor.core.restclient.model.rule

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Sequencing properties of a [Rule].
 */
data class RuleSequence(@SerializedName("actions") private val _actionSequenceType: SequenceType?) : Serializable {

    /**
     * @see SequenceType
     */
    val actionSequenceType: SequenceType
        get() = _actionSequenceType ?: SequenceType.UNKNOWN

    companion object {
        private const val serialVersionUID = 1L
    }
}
