package com.bratelor.core.restclient.model.location

import com.google.gson.annotations.SerializedName
import com.bratelor.core.util.MapUtil
import java.io.Serializable
import java.util.Locale

/**
 * Representation of a location in BrateLor.
 */
data class Location(
    @SerializedName("locationId") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("countryCode") val countryCode: String? = null,
    @SerializedName("latitude") private val _latitude: Float? = null,
    @SerializedName("longitude") private val _longitude: Float? = null,
    @SerializedName("regionRadius") private val _regionRadius: Int? = null,
    @SerializedName("temperatureScale") private val _temperatureScale: String? = null,
    @SerializedName("timeZoneId") val timeZoneId: String? = null,
    @SerializedName("locale") private val _locale: String? = null,
    @SerializedName("additionalProperties") private val _additionalProperties: Map<String, Any>? = null,
    @SerializedName("parent") private val parent: LocationParent? = null
) : Serializable {

  /**
   * Returns true if location has a parent of type [LocationParent.LocationGroup].
   */
  val isMfu: Boolean
    get() = (parent is LocationParent.LocationGroup)

  /**
   * Returns the latitude/longitude coordinates of the [Location], or null if they're not available.
   */
  val coordinates: LocationCoordinates?
    get() = if (_latitude != null && _longitude != null) {
      // A missing regionRadius falls back to MINIMUM_REGION_RADIUS_IN_METERS (150). A value that
      // is present passes through as sent, so the min and max constants are not applied here.
      LocationCoordinates(latitude = _latitude, longitude = _longitude, regionRadius = _regionRadius ?: MINIMUM_REGION_RADIUS_IN_METERS)
    } else {
      // Both latitude and longitude must be present. If only one arrives, the result is null
      // rather than a partial pair.
      null
    }

  /**
   * Return the location group id if available, otherwise returns null.
   */
  val locationGroupId: String?
    get() = (parent as? LocationParent.LocationGroup)?.locationGroupId

  /**
   * Returns the [Location]s temperature scale.
   */
  val temperatureScale: TemperatureScale
    get() = TemperatureScale.from(_temperatureScale)

  /**
   * Returns true if [Location] is a personal [Location].  Returns false if type indicates
   * non-personal, or if type is unknown.
   */
  val isPersonal: Boolean
    get() = additionalProperties.get("locationType") == "PERSONAL"

  /**
   * Returns a Java locale corresponding to this [Location]'s locale tag, or null if there is none.
   */
  val locale: Locale?
    get() = _locale?.let { Locale.forLanguageTag(it) }

  /**
   * Returns an immutable mapping containing additional properties.
   */
  val additionalProperties: Map<String, Any>
    get() = MapUtil.toImmutableMap(_additionalProperties)

  companion object {
    // A fixed serialVersionUID keeps Java-serialized instances readable across compatible field
    // changes. Changing it makes earlier serialized streams fail to deserialize.
    private const val serialVersionUID = 1L

    /**
     * Minimum possible value for the region radius of a [LocationCoordinates]
     */
    const val MINIMUM_REGION_RADIUS_IN_METERS = 150

    /**
     * Maximum possible value for the region radius of a [LocationCoordinates]
     */
    const val MAXIMUM_REGION_RADIUS_IN_METERS = 78748
  }
}
