/*
 * Gson reads each constant by its SerializedName; UNKNOWN carries none and is the name given to
 * Enumerable as default.
 */
package com.bratelor.core.restclient.model.rule

import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.internal.gson.enumerable.Enumerable

/**
 * The source of the rule.
 */
@Enumerable(defaultName = "UNKNOWN")
enum class RuleCreator {
    @SerializedName("BRATELOR")
    BRATELOR,

    @SerializedName("ARB")
    ADVANCED_RULE_BUILDER,

    @SerializedName("RECIPE")
    RECIPE,

    @SerializedName("UNDEFINED")
    UNDEFINED,

    UNKNOWN
}
