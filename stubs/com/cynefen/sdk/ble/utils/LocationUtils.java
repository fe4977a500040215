// Stand-in for the Cynefen passes SDK (no registry serves it): location helpers (BLE scans need location on).
package com.cynefen.sdk.ble.utils;

import android.content.Context;
import android.location.LocationManager;

public final class LocationUtils {
    private LocationUtils() {}

    public static boolean isLocationEnabled(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }
}
