/*
 * Wraps the JSON clubs array; clubList falls back to an empty list when the helper's result is
 * null or not a list.
 */
package com.zaldevex.residentportal.modules.clubs.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseListValue
import kotlin.collections.emptyList

class Clubs {

    @Expose
    @SerializedName("clubs")
    var clubs: List<Club>? = emptyList()

    val clubList: List<Club>
        get() = parseListValue(clubs) as? List<Club> ?: emptyList()
}
