/*
 * Holds the payload text that marks the SSE welcome control event.
 */
package com.bratelor.core.restclient.internal.sse.producer

const val WELCOME_CONTROL_EVENT = "welcome"
