/*
 * Snapshots an OkHttp request's URL and headers into a RequestData; all values under one header
 * name become a single map value.
 */
package com.bratelor.core.restclient.internal.core.response.common

import com.bratelor.core.util.ListUtil
import okhttp3.Request

internal fun Request.getHeadersMap(): Map<String, String> = headers
    .names().map {
    it to ListUtil.toOnlyElementOrJsonArrayFormat(headers(it))
}.toMap()

internal fun Request.toRequestData(): RequestData = RequestData(
    url = url.toString(),
    _headers = getHeadersMap()
)
