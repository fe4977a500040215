/*
 * Turns a create-sink-filter response into an SseSubscription by converting its sink filter with
 * the response's registration URL.
 */
package com.bratelor.core.restclient.internal.sse.util

import com.bratelor.core.restclient.internal.sse.model.response.CreateSseSinkFilterResponse
import com.bratelor.core.restclient.model.sse.SseSubscription

internal fun CreateSseSinkFilterResponse.toSseSubscription() : SseSubscription =
    sseSinkFilter.toSseSubscription(registrationUrl)
