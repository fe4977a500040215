/*
 * Rule creator kinds used as filters; Gson writes each as its annotated string, e.g.
 * ADVANCED_RULE_BUILDER as "ARB".
 */
package com.bratelor.core.restclient.model.rule.request

import com.google.gson.annotations.SerializedName

enum class RuleCreatorFilter {
    @SerializedName("BRATELOR")
    BRATELOR,

    @SerializedName("ARB")
    ADVANCED_RULE_BUILDER,

    @SerializedName("RECIPE")
    RECIPE,

    @SerializedName("UNDEFINED")
    UNDEFINED
}
