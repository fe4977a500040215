/*
 * Serializable pair of a before DateTime and a Long hash, with no Gson key annotations.
 */
package com.bratelor.core.restclient.model.historian

import java.io.Serializable
import org.joda.time.DateTime

data class PreviousPagingDetails(
    val before: DateTime,
    val beforeHash: Long
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
