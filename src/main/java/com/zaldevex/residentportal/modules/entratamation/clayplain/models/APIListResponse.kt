/*
 * Holds one page of a Gson-parsed list response: the items, the link to the next page, and the
 * item count.
 */
package com.zaldevex.residentportal.modules.entratamation.clayplain.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class APIListResponse<T>(@field:Expose @field:SerializedName("items") var list: List<T>,
                         @field:Expose @field:SerializedName("next_page_link") var nextPage: String) {
    /**
     * Stays 0 when the JSON has no count key.
     */
    @Expose
    @SerializedName("count")
    var count = 0

}
