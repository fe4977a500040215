package com.zaldevex.residentportal.modules.classifieds.phone.model

import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseStringValue

import java.io.Serializable

/**
 * result is untyped. resultOrFalse counts as success only a string form equal to "true", in any
 * case.
 */
data class AddRemoveFavoriteClassifiedResponse(

    @SerializedName("result")
    var result: Any? = null,

    @SerializedName("message")
    var message: Any? = null,

    ) : Serializable {

    // Read from the current result, so it also holds once Gson has set result after construction
    val resultOrFalse: Boolean get() = parseStringValue(result).equals("true", ignoreCase = true)
}
