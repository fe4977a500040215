/*
 * Code-join command body that also sends the device's euid, so its JSON holds name, code and euid.
 */
package com.bratelor.core.restclient.internal.hub

import com.google.gson.annotations.SerializedName

internal class ZigbeeCodeJoinHubCommandBody constructor(code: String, @field:SerializedName("euid") private val euid: String) : CodeJoinHubCommandBody(code) {
    
    companion object {
        private const val serialVersionUID = 1L
    }
    
}
