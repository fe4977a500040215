/*
 * Holder list with an accompanying date kept as an unparsed string.
 */
package io.pdk.pdkmobilesdkandroid.network.rest.response

class HolderResponse (
    val date: String,
    val holders: List<Holder>
)
