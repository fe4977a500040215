/*
 * Base for serializable hub command bodies, whose JSON carries the command's string value under
 * the key "name".
 */
package com.bratelor.core.restclient.internal.hub

import com.google.gson.annotations.SerializedName

import java.io.Serializable

internal abstract class BaseHubCommandBody constructor(hubCommand: HubCommand) : Serializable {
    
    @SerializedName("name")
    private val commandName = hubCommand.value
    
    companion object {
        private const val serialVersionUID = 1L
    }
    
}
