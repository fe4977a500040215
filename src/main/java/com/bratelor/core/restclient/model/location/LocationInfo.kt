package com.bratelor.core.restclient.model.location

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Representation of a Location that is included within a place or in the response for
 * getting a place.
 */
data class LocationInfo(
    @SerializedName("locationId") val locationId: String,
    @SerializedName("name") val name: String,
    @SerializedName("parent") private val parent: LocationParent? = null
) : Serializable {

  /**
   * Returns true if location has a parent of type [LocationParent.LocationGroup].
   */
  val isMfu: Boolean
    get() = (parent is LocationParent.LocationGroup)

  /**
   * Return the location group id if available, otherwise returns null.
   */
  val locationGroupId: String?
    get() = (parent as? LocationParent.LocationGroup)?.locationGroupId

  /**
   * A null or Unknown parent makes isMfu false and locationGroupId null, the same as in Location.
   * The serialVersionUID is fixed for serialization compatibility.
   */
  companion object {
    private const val serialVersionUID = 1L
  }
}
