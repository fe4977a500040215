/*
 * Gson fills each annotated field from its JSON key and leaves initial values in place for absent
 * keys. addOnItems nests AddOnItem objects, which also implement Serializable, so the whole tree
 * can go through Java serialization. Helper methods route nullable or raw strings through
 * parseStringValue.
 */
package com.zaldevex.residentportal.modules.renteditems.phone.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseStringValue
import java.io.Serializable

/**
 * POJO
 * An item which has the ability to be rented.
 * */
class RentableItem : Serializable {
    @Expose
    @SerializedName("id")
    var id = ""

    @Expose
    @SerializedName("name")
    var name = ""

    @Expose
    @SerializedName("description")
    var description = ""

    @Expose
    @SerializedName("category_id")
    var categoryId = -1

    @Expose
    @SerializedName("other_fees")
    var otherFees = -1

    @Expose
    @SerializedName("deposit_amount")
    var depositAmount: String? = null

    @Expose
    @SerializedName("min_rent_amount")
    var minRentAmount: String? = null

    @Expose
    @SerializedName("has_inventory")
    var hasInventory = false

    @Expose
    @SerializedName("is_variable_pricing")
    var isVariablePricing = false

    @Expose
    @SerializedName("company_media_file_id")
    var companyMediaFileId: String? = ""

    @Expose
    @SerializedName("has_site_plan_items")
    var hasSitePlanItems = false

    @Expose
    @SerializedName("image_url")
    var imageUrl = ""

    @Expose
    @SerializedName("item_count")
    var itemCount = -1

    @Expose
    @SerializedName("add_on_items")
    var addOnItems: List<AddOnItem> = listOf()

    fun getMinimumRentAmountStringValue() = parseStringValue(minRentAmount)

    fun getDepositAmountStringValue() = parseStringValue(depositAmount)

    /**
     * The default getter of nameStringValue would be named getNameStringValue, clashing on the JVM
     * with the function below, so JvmName renames it; having no backing field, it is computed on
     * each read and is not one of Gson's fields.
     */
    @get:JvmName("nameStringValue") val nameStringValue get() = getNameStringValue()
    fun getNameStringValue() = parseStringValue(name)

    fun getImageUrlStringValue() = parseStringValue(imageUrl)
}
