/*
 * Holds one HTTP response's status code, its headers as a map, and an optional body text.
 */
package io.pdk.pdkmobilesdkandroid.model.http

import androidx.annotation.Keep

@Keep
class PDKHttpResponse(val code: Int, val headers: Map<String, String>, val body: String?)
