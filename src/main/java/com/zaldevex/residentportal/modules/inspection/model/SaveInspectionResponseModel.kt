/*
 * Wrapper whose inspection stays null when the body lacks that key.
 */
package com.zaldevex.residentportal.modules.inspection.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SaveInspectionResponseModel {
    @Expose
    @SerializedName("inspection")
    var inspection: SaveInspection? = null

}
