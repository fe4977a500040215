/*
 * Gson model of one move-out reason, an id and a name, each empty by default.
 */
package com.zaldevex.residentportal.modules.officeinfo.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MoveOutReason {
    @SerializedName("id")
    @Expose
    var id: String = ""

    @SerializedName("name")
    @Expose
    var name: String = ""
}
