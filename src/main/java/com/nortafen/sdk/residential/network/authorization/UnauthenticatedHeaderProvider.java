/*
 * Signs requests with the application's own id and secret instead of a user session. Either
 * constructor fills the two final fields that calculateHeader reads.
 */
package com.nortafen.sdk.residential.network.authorization;

import com.nortafen.sdk.ApplicationInfo;

import javax.inject.Inject;

public class UnauthenticatedHeaderProvider implements AuthHeaderProvider {

    private final String appId;
    private final String appSecret;

    @Inject
    public UnauthenticatedHeaderProvider(ApplicationInfo applicationInfo) {
        // Id and secret are read once here, so calculateHeader never goes back to the
        // ApplicationInfo.
        this.appId = applicationInfo.getId();
        this.appSecret = applicationInfo.getSecret();
    }

    @Deprecated // use Dependency Injection with @Inject constructor annotation, and pass in an ApplicationInfo instance.
    public UnauthenticatedHeaderProvider(String appId, String appSecret) {
        this.appId = appId;
        this.appSecret = appSecret;
    }

    @Override
    public String calculateHeader(byte[] message, String serverNonce, String clientNonce) {
        String mac = (new HeaderMacBuilder(appSecret, message, serverNonce, clientNonce)).compute();
        // Only a space follows the scheme word; id "app1" with MAC "Q9" yields "Unikey-Application
        // app1Q9".
        return String.format("Unikey-Application %s%s", appId, mac);
    }
}
