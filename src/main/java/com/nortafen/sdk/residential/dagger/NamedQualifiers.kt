/*
 * Declares the string constants REMOTE and LOCAL as compile-time values.
 */
package com.nortafen.sdk.residential.dagger

const val REMOTE = "REMOTE"
const val LOCAL = "LOCAL"
