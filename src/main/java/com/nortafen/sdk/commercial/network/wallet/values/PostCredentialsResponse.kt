/*
 * Empty response type whose generated Moshi adapter reads no fields from the body.
 */
package com.nortafen.sdk.commercial.network.wallet.values

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class PostCredentialsResponse
