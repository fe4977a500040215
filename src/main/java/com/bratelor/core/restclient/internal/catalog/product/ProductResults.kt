/*
 * Gson payload for the JSON key "products"; reading products always routes the private list
 * through ListUtil.toImmutableList rather than exposing it.
 */
package com.bratelor.core.restclient.internal.catalog.product

import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.model.catalog.product.Product
import com.bratelor.core.util.ListUtil
import java.io.Serializable

data class ProductResults(
    @SerializedName("products")
    private val _products: List<Product>
) : Serializable {

    val products: List<Product> get() = ListUtil.toImmutableList(_products)

    companion object {
        private const val serialVersionUID: Long = 1
    }
}
