/*
 * Gson model of one maintenance priority. An id the JSON omits stays -1.
 */
package com.zaldevex.residentportal.modules.maintenance.phone.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Priority : Serializable {
    @Expose
    @SerializedName("id")
    var id: Int = -1

    @Expose
    @SerializedName("name")
    var name: String = ""

    @Expose
    @SerializedName("type_id")
    var typeId: String? = null

    /**
     * A null typeId reads as "".
     */
    val typeIdValue: String get() = typeId.orEmpty()
}
