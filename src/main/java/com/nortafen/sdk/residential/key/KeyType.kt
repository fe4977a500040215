package com.nortafen.sdk.residential.key

/**
 * This enum is used to provide type of key provided by the API
 */
enum class KeyType {
    /**
     * Unknown stands for a type that matches none of the other five.
     */
    Owner, Admin, Anytime, Guest, Scheduled, Unknown
}
