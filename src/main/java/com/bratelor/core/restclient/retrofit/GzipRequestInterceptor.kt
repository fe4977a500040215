/*
 * Compresses a request body on the fly when the caller has marked it with a Content-Encoding: gzip
 * header. Requests without a body or without that exact header value are forwarded unchanged. The
 * marked request keeps its header and method, and its body is wrapped so that the original bytes
 * stream through a gzip sink as they are written.
 */
package com.bratelor.core.restclient.retrofit

import okio.buffer
import java.io.IOException

import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.Response

import okio.BufferedSink
import okio.GzipSink
import okio.Okio

/**
 * An [Interceptor] that adds support for Gzip encoded requests. To upload a gzip encoded request
 * the request must contain the header ``Content-Encoding: gzip``.
 */
class GzipRequestInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        // A request with no body has nothing to compress, even if the header is present.
        if (originalRequest.body == null) {
            return chain.proceed(originalRequest)
        }
        if (originalRequest.header("Content-Encoding") != "gzip") {
            return chain.proceed(originalRequest)
        }

        val body = originalRequest.body!!
        val gzipRequest = originalRequest.newBuilder()
            .method(originalRequest.method, object : RequestBody() {

                override fun contentType(): MediaType? {
                    return body.contentType()
                }

                @Throws(IOException::class)
                override fun writeTo(sink: BufferedSink) {
                    val gzipSink = GzipSink(sink).buffer()
                    // Closing the buffered gzip sink through use finishes the gzip stream by
                    // writing its trailer, so the compressed body is complete.
                    gzipSink.use { body.writeTo(it) }
                }

                // The compressed size is unknown until the body is written, so -1 marks the length
                // as unknown and OkHttp sends the body without a fixed Content-Length.
                override fun contentLength(): Long {
                    return -1
                }
            })
            .build()
        return chain.proceed(gzipRequest)
    }

    companion object
}
