/*
 * Response body pairing a date string with a list of holders.
 */
package io.pdk.pdkmobilesdkandroid.network.rest.response

internal data class HolderResponseResponse(
    val date: String,
    val holders: List<Holder>,
)
