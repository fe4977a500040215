package com.nortafen.sdk.residential.key

/**
 * This enum is used to provide status of key provided by the API
 */
enum class KeyStatus {
    /**
     * Unknown stands for a status that matches none of the other four.
     */
    Accepted, Rejected, Revoked, Pending, Unknown
}
