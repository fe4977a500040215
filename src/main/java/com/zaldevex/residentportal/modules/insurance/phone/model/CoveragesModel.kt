/*
 * Gson-mapped product list; getProductListValue returns an empty list when productsModel is null,
 * so callers need no null check.
 */
package com.zaldevex.residentportal.modules.insurance.phone.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseListValue

class CoveragesModel {
    @Expose
    @SerializedName("products")
    var productsModel: List<ProductsModel>? = emptyList()

    fun getProductListValue() = productsModel.orEmpty()
}
