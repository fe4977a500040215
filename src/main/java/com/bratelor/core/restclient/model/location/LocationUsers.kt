/*
 * Groups a location's owner with its member list, read from the JSON keys owner and members.
 */
package com.bratelor.core.restclient.model.location

import com.google.gson.annotations.SerializedName
import com.bratelor.core.util.ListUtil
import java.io.Serializable

data class LocationUsers(
        @SerializedName("owner") val owner: LocationUser,
        @SerializedName("members") private val _members: List<LocationUser>
) : Serializable {
    /**
     * Recomputed on every read from the private parsed list, so callers get ListUtil's result
     * rather than the stored list.
     */
    val members: List<LocationUser> get() = ListUtil.toImmutableList(_members)

    companion object {
        private const val serialVersionUID = 1L
    }
}
