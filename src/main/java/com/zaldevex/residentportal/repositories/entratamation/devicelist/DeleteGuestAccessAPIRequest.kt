/*
 * Envelope that pairs app version, Auth, consumer name and request id with a
 * DeleteGuestAccessMethod call.
 */
package com.zaldevex.residentportal.repositories.entratamation.devicelist

import com.zaldevex.residentportal.network.entratamation.Auth

data class DeleteGuestAccessAPIRequest(
        val appVersion: String,
        val auth: Auth,
        val consumer: String,
        val method: DeleteGuestAccessMethod,
        val requestId: String
)
