/*
 * Carries an image crop rectangle read by Gson from JSON: X and Y give its position, width and
 * height its size, each null when absent.
 */
package com.zaldevex.residentportal.modules.events.phone.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CropDataModel {
    @SerializedName("crop_image_height")
    @Expose
    var cropImageHeight: Int? = null

    @SerializedName("crop_image_width")
    @Expose
    var cropImageWidth: Int? = null

    @SerializedName("crop_image_x")
    @Expose
    var cropImageX: Int? = null

    @SerializedName("crop_image_y")
    @Expose
    var cropImageY: Int? = null



}
