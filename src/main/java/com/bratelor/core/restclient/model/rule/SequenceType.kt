package com.bratelor.core.restclient.model.rule

import com.google.gson.annotations.SerializedName

/**
 * Whether or not a [Rule]'s actions should transpire in sequence.
 */
enum class SequenceType {
    /**
     * Execute the actions one after the other.
     */
    @SerializedName("Serial")
    SERIAL,

    /**
     * Execute the actions all at the same time.
     */
    @SerializedName("Parallel")
    PARALLEL,

    /**
     * Used when the sequence type is missing or not recognized.
     */
    UNKNOWN
}
