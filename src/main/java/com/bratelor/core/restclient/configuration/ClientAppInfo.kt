package com.bratelor.core.restclient.configuration

import java.io.Serializable

/**
 * App identification information.
 */
data class ClientAppInfo(

    /**
     * Client name. (i.e. "Galaxy Life", "BrateLor CLI")
     */
    val name: String,

    /**
     * The version of the client. (i.e. "0.1.2", "1.0")
     */
    val version: String

) : Serializable {
    /**
     * Java serialization checks this id, so fields cannot change incompatibly while it stays at 1
     * without breaking already-serialized instances.
     */
    companion object {
        private const val serialVersionUID: Long = 1
    }
}
