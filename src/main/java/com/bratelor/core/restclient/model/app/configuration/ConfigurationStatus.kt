/*
 * Lists the statuses an app configuration can report; each of the first four constants carries its
 * own serialized name.
 */
package com.bratelor.core.restclient.model.app.configuration

import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.internal.gson.enumerable.Enumerable

/**
 * Represents the possible statuses of an app configuration
 */
@Enumerable(defaultName = "unknown")
enum class ConfigurationStatus {

    @SerializedName("AUTHORIZED") AUTHORIZED,
    @SerializedName("DONE") DONE,
    @SerializedName("REVOKED") REVOKED,
    @SerializedName("STAGED") STAGED,
    /**
     * This is the only constant without a serialized name.
     */
    UNKNOWN
}
