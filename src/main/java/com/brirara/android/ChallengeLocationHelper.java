/*
 * Finds the device's newest last-known location. getLocationMode reports the location mode,
 * derived from LocationManager on API 28 and later and read from the secure setting before that;
 * isLocationEnabled turns it into a yes or no. getBestLocation asks each enabled provider only
 * when location is on and keeps the fix with the latest timestamp. One lazily created instance
 * holds the logger.
 */
package com.brirara.android;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;

import java.util.List;

final class ChallengeLocationHelper {

    private static ChallengeLocationHelper instance;

    TagLogger logger;

    private ChallengeLocationHelper() {
        logger = new TagLogger(ChallengeLocationHelper.class);
    }

    static ChallengeLocationHelper getInstance() {
        if (instance == null) {
            // Created on the first getInstance call and reused afterwards.
            instance = new ChallengeLocationHelper();
        }
        return instance;
    }

    /**
     * From API 28 the mode is derived from provider states: GPS and network give HIGH_ACCURACY,
     * GPS alone SENSORS_ONLY, network alone BATTERY_SAVING, neither OFF; older versions read the
     * setting, which throws if it is absent.
     */
    static Integer getLocationMode(Context context) throws Settings.SettingNotFoundException {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            LocationManager locationManager =
                    (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

            // A missing LocationManager counts the same as location switched off.
            if (locationManager == null || !locationManager.isLocationEnabled()) {
                return Settings.Secure.LOCATION_MODE_OFF;
            } else {
                boolean gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                boolean networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

                if (gpsEnabled && networkEnabled) {
                    return Settings.Secure.LOCATION_MODE_HIGH_ACCURACY;
                } else if (gpsEnabled) {
                    return Settings.Secure.LOCATION_MODE_SENSORS_ONLY;
                } else if (networkEnabled) {
                    return Settings.Secure.LOCATION_MODE_BATTERY_SAVING;
                } else {
                    return Settings.Secure.LOCATION_MODE_OFF;
                }
            }

        } else {
            return Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);
        }
    }

    boolean isLocationEnabled(Context context) {
        try {
            int locationMode = getLocationMode(context);
            return locationMode != Settings.Secure.LOCATION_MODE_OFF;
        } catch (Settings.SettingNotFoundException e) {
            // A missing setting counts as location disabled.
            return false;
        }
    }

    /**
     * Returns null when location is off, no LocationManager exists, or no provider has a cached
     * fix.
     */
    Location getBestLocation(Context context) {
        Location lastBestLocation = null;

        if (isLocationEnabled(context)) {
            LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

            if (lm == null) {
                logger.logDebug("Unable to get LocationManager");
                return null;
            }

            // true limits the list to enabled providers.
            List<String> providers = lm.getProviders(true);

            for (String provider : providers) {
                // Each provider has its own try, so an exception such as a SecurityException
                // without location permission is logged and the loop moves on to the next
                // provider.
                try {
                    Location testedLocation = lm.getLastKnownLocation(provider);
                    if (testedLocation != null) {
                        // Newest fix wins by time: GPS at 1000 ms and network at 2000 ms keeps the
                        // network fix; on equal times the fix found first stays.
                        if (lastBestLocation == null || isNewerLocation(testedLocation, lastBestLocation)) {
                            lastBestLocation = testedLocation;
                        }
                    }
                } catch (Exception e) {
                    logger.logError("Error during getting location with provider: " + provider, e);
                }
            }
        }

        return lastBestLocation;
    }

    private boolean isNewerLocation(Location newLocation, Location lastLocation) {
        return newLocation.getTime() > lastLocation.getTime();
    }
}
