package com.bratelor.core.restclient.model.location

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Represents a parent type of a Location.
 */
sealed class LocationParent : Serializable {

  /**
   * Represents the parent [Type] for the location
   */
  abstract val type: Type

  /**
   * Enum representation of the parent [Type]
   */
  enum class Type {
    /**
     * Represents [String] sent over the network as "LOCATIONGROUP"
     * that is parsed as type [LocationParent.LocationGroup]
     */
    @SerializedName("LOCATIONGROUP")
    LOCATION_GROUP,
    UNKNOWN
  }

  /**
   * Represents a [Location]s parent information
   *
   * @property locationGroupId location's parent identifier
   */
  data class LocationGroup(
      @SerializedName("id")
      val locationGroupId: String
  ) : LocationParent() {
    override val type: Type
      get() = Type.LOCATION_GROUP

    companion object {
      private const val serialVersionUID = 1L
    }
  }

  /**
   * Represents a [Location]s parent information that was not recognized.
   */
  object Unknown : LocationParent() {
    override val type: Type
      get() = Type.UNKNOWN

    /**
     * Returns the singleton instance on de-serialization
     */
    private fun readResolve(): Any = Unknown

    /**
     * readResolve returns the singleton, so a deserialized Unknown still compares equal to Unknown
     * by identity.
     */
    private const val serialVersionUID = 1L
  }

  companion object {
    private const val serialVersionUID = 1L
  }
}
