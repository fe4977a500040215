/*
 * Kinds of privacy request, each carrying a display string value.
 */
package com.zaldevex.residentportal.modules.settings.view

enum class RequestType(val value: String) {
    INFO_REQUEST("Info"),
    DELETION("Deletion"),
    OTHER("Other")
}
