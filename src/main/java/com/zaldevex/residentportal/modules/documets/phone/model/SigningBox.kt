/*
 * Holds one signing box from a JSON payload. Gson fills the nullable fields from the keys in
 * @SerializedName, and each Value property passes its field through parseStringValue so callers
 * get a String type.
 */
package com.zaldevex.residentportal.modules.documets.phone.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseStringValue

class SigningBox {
    @SerializedName("box_id")
    @Expose
    var boxId: String? = null
    val boxIdValue: String get() = parseStringValue(boxId)

    @SerializedName("mergefield_id")
    @Expose
    var mergefieldId: String? = null
    val mergefieldIdValue: String get() = parseStringValue(mergefieldId)

    @SerializedName("mergefield_name")
    @Expose
    var mergefieldName: String? = null
    val mergefieldNameValue: String get() = parseStringValue(mergefieldName)
}
