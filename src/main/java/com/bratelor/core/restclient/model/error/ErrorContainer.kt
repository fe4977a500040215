/*
 * Models a tree of errors keyed by an enum code, with getters that flatten the tree into text and
 * into a set of codes.
 */
package com.bratelor.core.restclient.model.error

import com.google.gson.annotations.SerializedName
import java.io.Serializable

internal data class ErrorContainer<T : Enum<T>>(

    @SerializedName("code") val code: T,

    @SerializedName("message") val message: String,

    @SerializedName("target") val target: String?,

    @SerializedName("details") val details: List<ErrorContainer<T>>

) : Serializable {

    /**
     * Builds "CODE:message", a newline, then the list of child aggregates, e.g. "A:x\n[B:y\n[]]"
     * for one child B with no details.
     */
    val messageAggregate: String
        get() = "${code.name}:$message" + '\n' + details.map { it.messageAggregate }

    /**
     * Recursively joins this code with every descendant's codes; repeated codes appear once.
     */
    val allCodes: Set<T>
        get() = details.fold(setOf(code)) { allDetailCodes: Set<T>, detail: ErrorContainer<T> -> allDetailCodes + detail.allCodes }

    companion object {
        private const val serialVersionUID = 1L
    }

}
