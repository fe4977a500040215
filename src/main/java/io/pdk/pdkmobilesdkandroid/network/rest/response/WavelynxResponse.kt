/*
 * Plain data holder whose first three strings are required, while the remaining four fields
 * default to null when omitted.
 */
package io.pdk.pdkmobilesdkandroid.network.rest.response

class WavelynxResponse(
    val kmd: String,
    val cp: String,
    val deviceUid: String,
    val status: String? = null,
    val format: String? = null,
    val facilitycode: Int? = null,
    val badgeid: Int? = null
)
