/*
 * Gives events tied to a location one shared property for reading its id.
 */
package com.bratelor.core.restclient.model.sse.event.filterable

interface LocationIdFilterable {
    val locationId: String
}
