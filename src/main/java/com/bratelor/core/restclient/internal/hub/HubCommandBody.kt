/*
 * Hub command body that also carries a timeout, which is always sent in seconds.
 */
package com.bratelor.core.restclient.internal.hub

import com.google.gson.annotations.SerializedName

import java.util.concurrent.TimeUnit

internal class HubCommandBody constructor(hubCommand: HubCommand, timeout: Long, timeUnit: TimeUnit) : BaseHubCommandBody(hubCommand) {

    @SerializedName("timeout")
    private val timeout: Long = timeUnit.toSeconds(timeout)

    companion object {
        private const val serialVersionUID = 1L
    }

}
