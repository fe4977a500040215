/*
 * Holds a latitude/longitude pair with a region radius in meters, defaulting to the minimum radius
 * that Location defines.
 */
package com.bratelor.core.restclient.model.location

import java.io.Serializable

/**
 * A [LocationCoordinates] for holding latitude/longitude pairs.
 */
data class LocationCoordinates(
    val latitude: Float,
    val longitude: Float,
    val regionRadius: Int = Location.MINIMUM_REGION_RADIUS_IN_METERS
) : Serializable {
  companion object {
    private const val serialVersionUID = 1L
  }
}
