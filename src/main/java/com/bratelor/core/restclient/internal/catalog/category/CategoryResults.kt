/*
 * Gson payload holding the list under the JSON key "categories"; the public getter passes the
 * stored list through ListUtil.toImmutableList on every read.
 */
package com.bratelor.core.restclient.internal.catalog.category

import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.model.catalog.category.Category
import com.bratelor.core.util.ListUtil
import java.io.Serializable

data class CategoryResults(
    @SerializedName("categories")
    private val _categories: List<Category>
) : Serializable {

    val categories: List<Category> get() = ListUtil.toImmutableList(_categories)

    companion object {
        private const val serialVersionUID: Long = 1
    }
}
