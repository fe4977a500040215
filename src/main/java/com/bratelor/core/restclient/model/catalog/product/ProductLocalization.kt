package com.bratelor.core.restclient.model.catalog.product

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field is nullable and defaults to null, so a payload may omit any of them. Callers must
 * handle null for each one, including siteCode, which identifies the locale.
 */
data class ProductLocalization(
    /**
     * Localized benefits
     */
    @SerializedName("benefits")
    val benefits: String? = null,
    /**
     * Description of the product in the given site locale
     */
    @SerializedName("description")
    val description: String? = null,
    /**
     * Localized features
     */
    @SerializedName("features")
    val features: String? = null,
    /**
     * The manufacturer's name in the given site locale
     */
    @SerializedName("manufacturerName")
    val manufacturerName: String? = null,
    /**
     * Marketing name for the product in the given site locale
     */
    @SerializedName("marketingName")
    val marketingName: String? = null,
    /**
     * Localized series
     */
    @SerializedName("series")
    val series: String? = null,
    /**
     * The site code for which this translation is available.
     */
    @SerializedName("siteCode")
    val siteCode: String? = null,
    /**
     * Troubleshooting instructions path for a product
     */
    @SerializedName("troubleshootingInstructions")
    val troubleshootingInstructions: String? = null,
    /**
     * Manufacturer instructions
     */
    @SerializedName("manufacturerInstructions")
    val manufacturerInstructions: String? = null,
    /**
     * Location of troubleshooting help for this product
     */
    @SerializedName("troubleshootUrl")
    val troubleshootUrl: String? = null,
    /**
     * Location of Z-Wave Exclusion Product Code for this product
     */
    @SerializedName("zwaveExclusionProductUrl")
    val zwaveExclusionProductUrl: String? = null
) : Serializable {
    companion object {
        /**
         * The UID is fixed, so compatible field changes keep earlier serialized instances
         * readable. Incompatible changes need a new value.
         */
        private const val serialVersionUID = 1L
    }
}
