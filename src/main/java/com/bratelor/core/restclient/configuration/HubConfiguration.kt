/*
 * Supplies hub settings through callbacks: one builds an authenticator kit for a hub base URL, the
 * other lists connected hubs.
 */
package com.bratelor.core.restclient.configuration

import com.bratelor.core.restclient.model.auth.AuthenticatorKit

class HubConfiguration(
    val hubAuthenticatorKitProvider: (hubBaseUrl: String) -> AuthenticatorKit,
    val connectedHubAndDevicesProvider: () -> List<ConnectedHubAndDevices>
)
