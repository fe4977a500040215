/*
 * Names the icon formats, bound by Gson to the lowercase strings "png" and "svg".
 */
package com.bratelor.core.restclient.model.icon

import com.google.gson.annotations.SerializedName

enum class IconContentType {
    @SerializedName("png")
    PNG,
    @SerializedName("svg")
    SVG
}
