package com.nortafen.sdk.residential.auth

/**
 * The name a new user registers with.
 */
data class UserProfile(val firstName: String, val lastName: String)
