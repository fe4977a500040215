@file:JvmName("AuthorizationResponseUtil")

package com.bratelor.core.restclient.model.auth

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import retrofit2.Response

/**
 * Helper to interpret a successful or unsuccessful auth response as [Authorization]
 * The receiver [Response] either contains a body representing a successful Authorization response
 * or an error body that can be interpreted as one.
 * @return an instance of [Authorization] with the [Authorization.responseCode] field initialized with
 * at least [Response.code] returned from a response. If no body or error body is provided, a more simple instance
 * will be returned with just the responseCode field populated.
 */
fun Response<Authorization>.asAuthorization(): Authorization {
    // A missing or empty error body makes Gson return null rather than throw, so the fallback
    // below is needed.
    val body = body() ?: Gson().fromJson<Authorization>(
        errorBody()?.string() ?: "",
        object : TypeToken<Authorization>() {}.type
    )

    // The HTTP status always replaces any responseCode parsed from the body.
    return (body?: Authorization())
        .copy(
            responseCode = code()
        )

}
