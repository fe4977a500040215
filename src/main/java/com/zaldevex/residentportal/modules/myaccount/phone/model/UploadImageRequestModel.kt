/*
 * Gson model for an image upload, holding raw bytes and a base64 string.
 */
package com.zaldevex.residentportal.modules.myaccount.phone.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class UploadImageRequestModel : Serializable {

    @SerializedName("decoded_byte_array")
    @Expose
    var decodedByteArray: ByteArray? = null

    @SerializedName("encoded_byte_array")
    @Expose
    var encodedByteArrayString: String? = ""
        set(value) {
            // Each assignment stores the value behind a PNG data-URI prefix: "abc" becomes
            // "data:image/png;base64,abc". The empty initial value skips this setter.
            field = "data:image/png;base64,$value"
        }
}
