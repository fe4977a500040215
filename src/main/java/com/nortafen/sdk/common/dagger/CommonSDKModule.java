/*
 * Dagger module, also including WorkManagerModule, that supplies Android-side values: a
 * main-thread Handler, default SharedPreferences, the configured DeviceModel, a device name, app
 * version data from the PackageManager, and DeviceIdentifiers. providesAppVersions feeds
 * provideDeviceIdentifiers, which also reads a device UUID lazily from SdkDataStore.
 */
package com.nortafen.sdk.common.dagger;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;

import androidx.core.content.pm.PackageInfoCompat;

import com.nortafen.sdk.AppVersionInfo;
import com.nortafen.sdk.ApplicationInfo;
import com.nortafen.sdk.Configuration;
import com.nortafen.sdk.common.DeviceIdentifiers;
import com.nortafen.sdk.common.compatibility.model.DeviceModel;
import com.nortafen.sdk.residential.auth.SessionAuthentication;
import com.nortafen.sdk.residential.persistence.SdkDataStore;
import com.nortafen.sdk.support.crypto.DeviceCredentials;

import dagger.Provides;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.functions.Function;

import java.util.Arrays;
import java.util.List;

import javax.inject.Named;
import javax.inject.Provider;

@dagger.Module(includes = WorkManagerModule.class)
public abstract class CommonSDKModule {

    @Provides
    static Handler provideHandler() {
        // Work posted to this Handler runs on the main thread; a new Handler is made per
        // injection.
        return new Handler(Looper.getMainLooper());
    }

    @Provides
    static SharedPreferences sharedPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    @Provides
    static DeviceModel deviceModel(Configuration configuration) {
        return configuration.getDeviceModel();
    }

    public static final String DEVICE_NAME_QUALIFIER = "deviceName";

    @Provides
    @Named(DEVICE_NAME_QUALIFIER)
    static String providesDeviceName() {
        // Joins three Build fields with commas: manufacturer M, model X and product P give
        // "M,X,P".
        return Build.MANUFACTURER + "," + Build.MODEL + "," + Build.PRODUCT;
    }

    @Provides
    static AppVersionInfo providesAppVersions(Context context) {
        String versionCode = "";
        String versionName = "";

        PackageManager packageManager = context.getPackageManager();

        // The label is read outside the try, so it is set even when the package lookup throws.
        String applicationName = packageManager.getApplicationLabel(context.getApplicationInfo()).toString();

        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);

            if (packageInfo.versionName != null) {
                versionName = packageInfo.versionName;
            }

            // getLongVersionCode returns a long on any API level; String.valueOf turns, for
            // example, 42 into "42".
            versionCode = String.valueOf(PackageInfoCompat.getLongVersionCode(packageInfo));

        } catch (PackageManager.NameNotFoundException e) {
            // The failure is only printed; the method still returns an AppVersionInfo, whose
            // version fields stay empty strings.
            e.printStackTrace();
        }

        final AppVersionInfo appVersionInfo = new AppVersionInfo(applicationName, versionName, versionCode);

        return appVersionInfo;
    }

    @Provides
    static DeviceIdentifiers provideDeviceIdentifiers(
            ApplicationInfo applicationInfo,
            AppVersionInfo appVersionInfo,
            SdkDataStore sdkDataStore
    ) {
        // The lambda runs each time the Provider's get() is called, not now. It blocks on the
        // stored session and yields the certificate UUID, or null when there is no session or no
        // certificate, since blockingGet returns null for an empty Maybe.
        Provider<String> deviceUuidProvider = () -> sdkDataStore.getSessionAuthentication()
                .flatMap(new Function<SessionAuthentication, MaybeSource<? extends String>>() {
                    @Override
                    public MaybeSource<? extends String> apply(SessionAuthentication sessionAuthentication) {
                        DeviceCredentials certificate = sessionAuthentication.getCertificate();
                        return certificate != null ? Maybe.just(certificate.getUuid().toString()) : Maybe.empty();
                    }
                })
                .blockingGet();

        String appVersionData = appVersionInfo.getVersionName();
        String applicationAppVersion = applicationInfo.getAppVersion();
        // A non-null app version from ApplicationInfo wins; otherwise the package versionName is
        // used, so null and "2.1" give "2.1".
        String appVersion = applicationAppVersion != null ? applicationAppVersion : appVersionData;
        String sdkVersion = String.valueOf(Build.VERSION.SDK_INT);
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        String packageName = appVersionInfo.getName();
        // Fixed-size list of the package version code followed by "-1"; for example, code "42"
        // gives ["42", "-1"].
        List<String> appVersionList = Arrays.asList(appVersionInfo.getVersionCode(), String.valueOf(-1));

        // The second argument is a fixed string literal. appVersionData passes the package
        // versionName unchanged even when appVersion came from ApplicationInfo.
        return new DeviceIdentifiers(appVersion, "3.10.2", appVersionData, sdkVersion, manufacturer, model, deviceUuidProvider, packageName, appVersionList);
    }
}
