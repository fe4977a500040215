package com.bratelor.core.restclient.internal.hub

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Sent as the claim request body: {"name": hub name, "code": claim code}.
 */
internal data class HubClaim constructor(
        
        @field:SerializedName("name")
        val name: String,
        
        @field:SerializedName("code")
        val code: String
        
) : Serializable {
    
    /**
     * ClaimCodeHubTypeMapper compares claim code length to these to pick a hardware type.
     */
    companion object {
        
        /**
         * Number of characters in TV claim code
         */
        const val TV_CLAIM_CODE_LENGTH = 8
    
        /**
         * Number of characters in V1 and V2 hub claim code
         */
        const val V1_V2_CLAIM_CODE_LENGTH = 6
        
        private const val serialVersionUID = 1L
        
    }
    
}
