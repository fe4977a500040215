package com.bratelor.core.restclient.internal.hub

import com.google.gson.annotations.SerializedName

/**
 * Body of a HubCommand that joins device given a specific code.
 */
internal open class CodeJoinHubCommandBody constructor(@SerializedName("code") private val code: String) : BaseHubCommandBody(HubCommand.ADD_CODE) {
    
    /**
     * Gson also writes superclass fields, so the body has both "name": "addCode" and "code".
     */
    companion object {
        private const val serialVersionUID = 1L
    }
    
}
