/*
 * Gson payload mapping the JSON key "featureConstraints" to a private list; each read of
 * featureConstraints goes through ListUtil.toImmutableList instead of returning the stored field.
 */
package com.bratelor.core.restclient.internal.catalog.constraint

import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.model.catalog.constraint.FeatureConstraint
import com.bratelor.core.util.ListUtil
import java.io.Serializable

data class FeatureConstraintResults(
    @SerializedName("featureConstraints")
    private val _featureConstraints: List<FeatureConstraint>
) : Serializable {

    val featureConstraints: List<FeatureConstraint> get() = ListUtil.toImmutableList(_featureConstraints)

    companion object {
        // Java serialization compares this value when deserializing.
        private const val serialVersionUID: Long = 1
    }
}
