/*
 * A Gson request body holding a list of commands under the "commands" key, also Java Serializable
 * with a fixed version id.
 */
package com.bratelor.core.restclient.internal.device.request

import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.model.device.request.Command
import java.io.Serializable

internal data class ExecuteCommandsRequest(

    @SerializedName("commands")
    val commands: List<Command>

): Serializable {

    companion object {
        private const val serialVersionUID = 1L
    }

}
