/*
 * Marks a lab as public or private, using the JSON names shown.
 */
package com.bratelor.core.restclient.model.catalog.lab

import com.google.gson.annotations.SerializedName

enum class LabVisibility {
    @SerializedName("public")
    PUBLIC,
    @SerializedName("private")
    PRIVATE

}
