/*
 * Marks serializable event payloads, each of which exposes a string id.
 */
package com.bratelor.core.restclient.model.sse.event

import java.io.Serializable

interface EventData : Serializable {
    val id: String
}
