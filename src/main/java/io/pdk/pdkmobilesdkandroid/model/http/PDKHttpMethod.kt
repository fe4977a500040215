/*
 * Names the three HTTP methods, POST, GET and DELETE, as enum constants.
 */
package io.pdk.pdkmobilesdkandroid.model.http

import androidx.annotation.Keep

@Keep
enum class PDKHttpMethod {
    POST,
    GET,
    DELETE
}
