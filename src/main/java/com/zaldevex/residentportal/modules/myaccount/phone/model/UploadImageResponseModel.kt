/*
 * Gson model for an image upload reply: a success flag, false by default, and the stored image
 * path, empty by default.
 */
package com.zaldevex.residentportal.modules.myaccount.phone.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class UploadImageResponseModel : Serializable {

    @SerializedName("success")
    @Expose
    var success: Boolean = false

    @SerializedName("image_path")
    @Expose
    var imagePath: String = ""
}
