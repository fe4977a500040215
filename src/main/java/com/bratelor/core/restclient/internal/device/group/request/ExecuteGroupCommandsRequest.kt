/*
 * Wraps a list of group commands in a body whose only JSON field is commands.
 */
package com.bratelor.core.restclient.internal.device.group.request

import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.model.device.group.request.GroupCommand

import java.io.Serializable

data class ExecuteGroupCommandsRequest(
    @SerializedName("commands") val commands: List<GroupCommand>
) : Serializable {

    companion object {
        private const val serialVersionUID: Long = 1L
    }
}
