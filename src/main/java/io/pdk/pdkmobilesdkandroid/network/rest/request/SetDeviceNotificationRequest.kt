/*
 * Holds one enabled flag for a request body.
 */
package io.pdk.pdkmobilesdkandroid.network.rest.request

class SetDeviceNotificationRequest(
    val enabled: Boolean,
)
