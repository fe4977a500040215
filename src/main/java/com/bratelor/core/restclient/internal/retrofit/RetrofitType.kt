/*
 * Describes per-API request settings: an optional accept media type plus fixed extra headers, as
 * one singleton object per API or version.
 */
package com.bratelor.core.restclient.internal.retrofit

internal sealed class RetrofitType(
    val acceptHeaderValue: String?,
    vararg val customHeaders: Pair<String, String>
) {

    /**
     * Types using this constructor, namely LogUploader, PageRequester and VideoStream, carry a
     * null accept value and no custom headers.
     */
    constructor(
        vararg customHeaders: Pair<String, String>
    ) : this(null, *customHeaders)

    object Auth : RetrofitType("application/json")

    object AvPlatform : RetrofitType("application/json")

    /**
     * Elder and EventStream are the only types adding custom headers, one pair each.
     */
    object Elder : RetrofitType("application/json", "X-ST-Api-Version" to "3.2")

    object EventStream : RetrofitType("text/event-stream", "Accept-Encoding" to "deflate")

    object Hawker : RetrofitType("application/json")

    object LogUploader : RetrofitType()

    object OauthIn : RetrofitType("application/json")

    object PageRequester : RetrofitType()

    object VideoStream : RetrofitType()

    /**
     * Version goes into the media type, e.g. V3 gives "application/vnd.bratelor+json;v=3".
     */
    sealed class Client(version: String) :
        RetrofitType("application/vnd.bratelor+json;v=$version") {
            object V1 : Client(version = "1")
            object V2 : Client(version = "2")
            object V3 : Client(version = "3")
            object V4 : Client(version = "4")
            object V20170809 : Client(version = "20170809")
            object V20170916 : Client(version = "20170916")
            object V20180802 : Client(version = "20180802")
        }

    /**
     * Uses the same media type pattern as Client, so Client.V1 and Public.V1 hold identical
     * values; they differ only in the endpoint Retrofits pairs them with.
     */
    sealed class Public(version: String) :
        RetrofitType("application/vnd.bratelor+json;v=$version") {
            object V1 : Public(version = "1")
            object V20180919 : Public(version = "20180919")
        }
}
