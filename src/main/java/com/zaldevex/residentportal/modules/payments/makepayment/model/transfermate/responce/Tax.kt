/*
 * Models one tax entry of a Gson-parsed payment response, keeping amount and percentage as raw
 * strings and exposing the loosely typed description as text.
 */
package com.zaldevex.residentportal.modules.payments.makepayment.model.transfermate.responce

import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.isValidString
import java.io.Serializable

data class Tax(

    @SerializedName("name")
    var name: String? = null,
    @SerializedName("amount")
    var amount: String? = null,
    @SerializedName("percentage")
    var percentage: String? = null,
    @SerializedName("description")
    var descriptionKey: Any? = null,
) : Serializable {
    val description: String
        get() {
            // Gson fills an Any field with a String for a JSON string or a List for a JSON array,
            // so both are turned into text here; an array of "a" and "b" becomes "a\nb".
            val descString = when (descriptionKey) {
                is String -> {
                    descriptionKey.toString()
                }
                is List<*> -> {
                    // Handle JSON array by joining the list elements into a string
                    (descriptionKey as List<*>).joinToString(separator = "\n") { it.toString() }
                }
                else -> {
                    null
                }
            }
            return descString.toString()
        }
    /**
     * Falls back to an empty string whenever description fails isValidString.
     */
    val descriptionValue:String
        get() = description.takeIf { it.isValidString() }?:""
}
