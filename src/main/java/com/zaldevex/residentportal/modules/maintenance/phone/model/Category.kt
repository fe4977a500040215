/*
 * Maps a category entry to its id, name and nested Problem list; Gson fills the fields, and the
 * defaults remain for missing keys.
 */
package com.zaldevex.residentportal.modules.maintenance.phone.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Category : Serializable {
    @Expose
    @SerializedName("id")
    var id: String = ""

    @Expose
    @SerializedName("name")
    var name: String = ""

    @Expose
    @SerializedName("problems")
    var problems: kotlin.collections.List<Problem> = emptyList()
}
