package com.bratelor.core.restclient.model.device.category

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The details for a category of devices.
 */
data class DeviceCategoryDetails(

        /**
         * A human-readable category name.
         */
        @SerializedName("name")
        val categoryName: String,

        /**
         * The OCF resource type of the category's devices.
         */
        @SerializedName("resourceType")
        val ocfDeviceType: String
) : Serializable {
    /**
     * Kept at 1L, since changing it makes previously Java-serialized instances unreadable. JSON
     * keys come from SerializedName, not from the property names.
     */
    companion object { private const val serialVersionUID = 1L }
}
