package com.zaldevex.residentportal.network

import org.json.JSONObject
import java.io.Serializable

/**
 * A failed call. strResponse is the server's body, {"response":{"error":{"code":..,"message":..,
 * "fields":[{"message":..}]}}}; code and message are read from it, and the first field's message
 * becomes strFieldMessage. A body that is not such JSON leaves them empty, and the caller's own
 * text stays in strErrorMessageOtherThanApiError.
 */
class NetworkErrorModel(
    strResponse: String?,
    var intErrorCode: Int,
    var strErrorMessageOtherThanApiError: String = "",
) : Serializable {
    var strCode: String = ""
    var strMessage: String = ""
    var strFieldMessage: String = ""
    var longLockoutUntil: Long = 0L

    init {
        try {
            val error = JSONObject(strResponse ?: "").optJSONObject("response")?.optJSONObject("error")
            if (error != null) {
                strCode = error.optString("code")
                strMessage = error.optString("message")
                longLockoutUntil = error.optLong("lockout_until")
                strFieldMessage = error.optJSONArray("fields")?.optJSONObject(0)?.optString("message") ?: ""
            }
        } catch (e: Exception) {
            // Not JSON: only the status code and the caller's message are known.
        }
    }

    /** What to show the user: the field message, else the server's message, else the caller's own text. */
    fun getPrintableText(): String = strFieldMessage.ifBlank { strMessage.ifBlank { strErrorMessageOtherThanApiError } }
    @get:JvmName("printableText")
    val printableText: String get() = getPrintableText()
}
