/*
 * Maps three move-in scheduler flags from JSON into nullable fields. It exposes each one as a
 * plain Boolean by passing it through parseBooleanReturnDefaultValueAsFalse. Callers should read
 * the *Value properties, because a JSON null can replace a field's false default with null. The
 * class is Serializable, so instances can be written with Java serialization.
 */
package com.zaldevex.residentportal.modules.login.model.productpermission

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseBooleanReturnDefaultValueAsFalse
import java.io.Serializable

class MoveInScheduler : Serializable {

    @SerializedName("enabled")
    @Expose
    var enabled: Boolean? = false

    @SerializedName("require_checklist_completion")
    @Expose
    var require_checklist_completion: Boolean? = false

    @SerializedName("complete")
    @Expose
    var complete: Boolean? = false

    val enabledValue: Boolean
        get() = parseBooleanReturnDefaultValueAsFalse(enabled)

    val requireChecklistCompletionValue: Boolean
        get() = parseBooleanReturnDefaultValueAsFalse(require_checklist_completion)

    val completeValue: Boolean
        @JvmName("getcompleteValue")
        get() = parseBooleanReturnDefaultValueAsFalse(complete)
}
