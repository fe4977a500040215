/*
 * Reader id together with an ouId string, both required.
 */
package io.pdk.pdkmobilesdkandroid.network.rest.response

class ReaderResponse(
    val id: String,
    val ouId: String
)
