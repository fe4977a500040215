/*
 * Derives the versioned API root from the application's base URL and binds the upgrade-info
 * interface to its network implementation.
 */
package com.nortafen.sdk.commercial.dagger.modules;

import com.nortafen.sdk.ApplicationInfo;
import com.nortafen.sdk.commercial.bluetooth.NetworkUpgradeInfoSource;
import com.nortafen.sdk.commercial.model.UniKeyMobileDevice;
import com.nortafen.sdk.common.dagger.CommonNetworkModule;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module(includes = {CommonNetworkModule.class})
public abstract class BaseNetworkModule {
    @Provides
    @Named("BaseUrl")
    static String provideVersionedBaseUrl(ApplicationInfo applicationInfo) {
        String baseUrl = applicationInfo.getBaseUrl();
        StringBuilder versionedBaseUrl = new StringBuilder(baseUrl);
        // The slash check leaves exactly one separator: "host/api" becomes "host/api/v1/", and
        // "host/api/" gives the same result instead of "api//v1/".
        if (!baseUrl.endsWith("/")) {
            versionedBaseUrl.append("/");
        }
        versionedBaseUrl.append("v1/");
        return versionedBaseUrl.toString();
    }

    // Requests for UpgradeInfoSource receive the injected NetworkUpgradeInfoSource itself, with no
    // wrapping.
    @Binds
    abstract UniKeyMobileDevice.UpgradeInfoSource provideUpgradeInfoSource(NetworkUpgradeInfoSource upgradeInfoSource);
}
