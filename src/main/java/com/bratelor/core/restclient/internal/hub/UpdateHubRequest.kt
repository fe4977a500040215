/*
 * Request body for renaming a hub; Gson writes its single field under the JSON key "name".
 */
package com.bratelor.core.restclient.internal.hub

import com.google.gson.annotations.SerializedName

import java.io.Serializable

internal data class UpdateHubRequest constructor(
        
        @field:SerializedName("name")
        val name: String
        
) : Serializable {
    
    companion object {
        private const val serialVersionUID = 1L
    }
    
}
