/*
 * Builds the JSON bodies for creating and updating a location, and Gson names each field by its
 * @SerializedName key. The sealed base holds the shared fields, and its private constructor limits
 * subclasses to the four nested here. Each subclass flattens an optional LocationCoordinates into
 * separate latitude, longitude and regionRadius fields and turns a Locale into its language tag.
 * The create variants add a countryCode, the group variant adds a parent entry built from the
 * group id, and the personal variant fixes additionalProperties to a locationType of PERSONAL.
 */
package com.bratelor.core.restclient.model.location

import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.internal.location.request.LocationParent
import java.io.Serializable
import java.util.Locale

/**
 * Most fields are private, so callers cannot read them back; only backgroundImage and
 * additionalProperties are public. Omitting coordinates leaves latitude, longitude and
 * regionRadius all null, and Locale("en", "US") is sent as "en-US". additionalProperties stays
 * null for every variant except CreatePersonal.
 */
sealed class LocationRequest private constructor(
        @SerializedName("name") private val name: String,
        @SerializedName("latitude") private val latitude: Float?,
        @SerializedName("longitude") private val longitude: Float?,
        @SerializedName("regionRadius") private val regionRadius: Int?,
        @SerializedName("temperatureScale") private val temperatureScale: String?,
        @SerializedName("locale") private val locale: String?,
        @SerializedName("backgroundImage") val backgroundImage: String?,
        @SerializedName("additionalProperties") val additionalProperties: Map<String, String>? = null
) : Serializable {

    /**
     * Creates new location.
     */
    class Create @JvmOverloads constructor(
            name: String,
            @SerializedName("countryCode") private val countryCode: String,
            coordinates: LocationCoordinates? = null,
            temperatureScale: String? = null,
            locale: Locale? = null,
            backgroundImage: String? = null
    ) : LocationRequest(
            name = name,
            latitude = coordinates?.latitude,
            longitude = coordinates?.longitude,
            regionRadius = coordinates?.regionRadius,
            temperatureScale = temperatureScale,
            locale = locale?.toLanguageTag(),
            backgroundImage = backgroundImage
    ) {
        /**
         * Each nested class declares its own serialVersionUID because Java serialization checks
         * the id per class, so the base class's value does not cover its subclasses.
         */
        companion object {
            private const val serialVersionUID = 1L
        }
    }

    class CreateForLocationGroup(
            name: String,
            @SerializedName("countryCode") private val countryCode: String,
            locationGroupId: String,
            coordinates: LocationCoordinates? = null,
            temperatureScale: String? = null,
            locale: Locale? = null,
            backgroundImage: String? = null
    ) : LocationRequest(
            name = name,
            latitude = coordinates?.latitude,
            longitude = coordinates?.longitude,
            regionRadius = coordinates?.regionRadius,
            temperatureScale = temperatureScale,
            locale = locale?.toLanguageTag(),
            backgroundImage = backgroundImage
    ) {
        /**
         * Built once at construction from locationGroupId, which is not stored itself, so the id
         * reaches the JSON only inside this parent object.
         */
        @SerializedName("parent") private val parent = LocationParent(locationGroupId)

        companion object {
            private const val serialVersionUID = 1L
        }
    }

    /**
     * Creates new personal location.
     */
    class CreatePersonal @JvmOverloads constructor(
            name: String,
            @SerializedName("countryCode") private val countryCode: String,
            coordinates: LocationCoordinates? = null,
            temperatureScale: String? = null,
            locale: Locale? = null,
            backgroundImage: String? = null
    ) : LocationRequest(
            name = name,
            latitude = coordinates?.latitude,
            longitude = coordinates?.longitude,
            regionRadius = coordinates?.regionRadius,
            temperatureScale = temperatureScale,
            locale = locale?.toLanguageTag(),
            backgroundImage = backgroundImage,
            additionalProperties = mapOf("locationType" to "PERSONAL")
    ) {
        companion object {
            private const val serialVersionUID = 1L
        }
    }

    /**
     * Takes no countryCode, so an update body carries only the name, coordinates, scale, locale
     * and background image.
     */
    class Update @JvmOverloads constructor(
            name: String,
            coordinates: LocationCoordinates? = null,
            temperatureScale: String? = null,
            locale: Locale? = null,
            backgroundImage: String? = null
    ) : LocationRequest(
            name = name,
            latitude = coordinates?.latitude,
            longitude = coordinates?.longitude,
            regionRadius = coordinates?.regionRadius,
            temperatureScale = temperatureScale,
            locale = locale?.toLanguageTag(),
            backgroundImage = backgroundImage
    ) {
        companion object {
            private const val serialVersionUID = 1L
        }
    }

    companion object {
        private const val serialVersionUID = 1L
    }
}
