package com.elnorel.sdk.core.rest

/**
 * How the user wants to be reached for calls; listeners only pass it on.
 */
enum class ContactPref
