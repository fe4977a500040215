/*
 * Lists the catalog visibility values Gson reads from JSON, each tied to its own lowercase
 * serialized string.
 */
package com.bratelor.core.restclient.model.catalog.product

import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.internal.gson.enumerable.Enumerable

@Enumerable(
    defaultName = "unknown"
)
enum class CatalogVisibilityType {
    @SerializedName("cst")
    CST,

    @SerializedName("sda")
    SDA,

    @SerializedName("wwst")
    WWST,

    UNKNOWN
}
