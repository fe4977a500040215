/*
 * Carries optional start and end schedule strings for network JSON.
 */
package com.nortafen.sdk.residential.key.network

internal class JsonSchedule(val start: String? = null,
                            val end: String? = null)
