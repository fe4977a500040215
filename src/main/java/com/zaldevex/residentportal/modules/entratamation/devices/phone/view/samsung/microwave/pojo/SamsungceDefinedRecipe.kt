/*
 * Gson model that nests a DefinedRecipe under the "definedRecipe" key; it starts as an empty
 * instance instead of null.
 */
package com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung.microwave.pojo

import com.google.gson.annotations.SerializedName

data class SamsungceDefinedRecipe(
    @SerializedName("definedRecipe")
    var definedRecipe: DefinedRecipe? = DefinedRecipe()
)
