/*
 * Carries rented item settings from JSON: a category list and an optional property map.
 */
package com.zaldevex.residentportal.modules.renteditems.phone.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Settings {

    @SerializedName("categories")
    @Expose
    var categories: List<Category> = emptyList()

    @SerializedName("property_map")
    @Expose
    var propertyMap: PropertyMap? = null
}
