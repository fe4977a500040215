/*
 * Gson payload for the JSON key "labs"; the labs getter returns ListUtil.toImmutableList of the
 * stored list, recomputed on each access.
 */
package com.bratelor.core.restclient.internal.catalog.lab

import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.model.catalog.lab.Lab
import com.bratelor.core.util.ListUtil
import java.io.Serializable

data class LabResults(
    @SerializedName("labs")
    private val _labs: List<Lab>
) : Serializable {

    val labs: List<Lab> get() = ListUtil.toImmutableList(_labs)

    companion object {
        private const val serialVersionUID: Long = 1
    }
}
