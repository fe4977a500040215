/*
 * Maps one property service from JSON. Its text fields get non-null parse getters through
 * parseStringValue, while the two flags stay Any? because their JSON type varies.
 * parseIsRecurringServices hands back the raw value, so callers must check for boolean, string,
 * number or null themselves, whereas parseAllowScheduling flattens its flag to a String.
 */
package com.zaldevex.residentportal.modules.porpertyservices.phone.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseStringValue
import java.io.Serializable

/**
 * One service a property offers, in the category (Setting) named by addOnCategory.
 */
class PropertyService : Serializable {
    @Expose
    @SerializedName("id")
    var id: String? = null

    @Expose
    @SerializedName("name")
    var name: String? = null

    @Expose
    @SerializedName("description")
    var description: String? = null

    @Expose
    @SerializedName("image_url")
    var imageUrl: String? = null

    /**
     * Compared with a Setting id to place the service under that category.
     */
    @Expose
    @SerializedName("add_on_category")
    var addOnCategory: String? = null

    /** Typed Any as Gson may get a boolean, a string or a number here. */
    @Expose
    @SerializedName("is_recurring_service")
    var isRecurringService: Any? = null

    @Expose
    @SerializedName("allow_scheduling")
    var allowScheduling: Any? = null

    fun parseId(): String = id.parseStringValue()

    fun parseName(): String = name.parseStringValue()

    fun parseDescription(): String = description.parseStringValue()

    fun parseImageUrl(): String = imageUrl.parseStringValue()

    fun parseAddOnCategory(): String = addOnCategory.parseStringValue()

    /**
     * Returns the raw value untouched, unlike every other parse method here; callers must test its
     * runtime type.
     */
    fun parseIsRecurringServices(): Any? = isRecurringService

    fun parseAllowScheduling(): String = allowScheduling.parseStringValue()
}
