/*
 * Gives events tied to an installed app one shared property for reading its id.
 */
package com.bratelor.core.restclient.model.sse.event.filterable

interface InstalledAppIdFilterable {
    val installedAppId: String
}
