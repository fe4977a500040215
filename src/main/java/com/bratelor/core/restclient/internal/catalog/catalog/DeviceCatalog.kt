/*
 * Models the device catalog response for a country: its language plus URLs for categories, brands,
 * device types, and the user's own brands and device types.
 */
package com.bratelor.core.restclient.internal.catalog.catalog

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class DeviceCatalog(
    @SerializedName("country") val country: String,
    @SerializedName("language") val language: String,
    @SerializedName("categoriesUrl") val categoriesUrl: String,
    @SerializedName("myDeviceTypesUrl") val myDeviceTypesUrl: String,
    @SerializedName("deviceTypesUrl") val deviceTypesUrl: String,
    @SerializedName("brandsUrl") val brandsUrl: String,
    @SerializedName("myBrandsUrl") val myBrandsUrl: String
) : Serializable {

    /**
     * Fixed serialization version, as in the other catalog models.
     */
    companion object {
        private const val serialVersionUID = 1L
    }

}
