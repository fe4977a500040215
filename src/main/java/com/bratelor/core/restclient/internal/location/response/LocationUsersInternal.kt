package com.bratelor.core.restclient.internal.location.response

import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.model.location.LocationUser
import com.bratelor.core.util.toImmutableList
import java.io.Serializable

/**
 * Users associated with a location
 *
 * @property owner The owner of the location
 * @property _members Other non-owner users
 */
internal data class LocationUsersInternal(
  @SerializedName("owner")
  val owner: LocationUser,

  @SerializedName("members")
  private val _members: List<LocationUser>
) : Serializable {

  /** See [_members] */
  val members: List<LocationUser> get() = _members.toImmutableList()

  /**
   * A const in the companion becomes a static field of the enclosing class, where Java
   * serialization looks for it. Change it when the fields change incompatibly.
   */
  companion object {
    /** Version number for identifying class with respect to [Serializable] */
    private const val serialVersionUID: Long = 1
  }
}
