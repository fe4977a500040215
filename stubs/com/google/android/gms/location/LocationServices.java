// Stands in for Google Play services' location API (com.google.android.gms:play-services-location, which is left out
// of the build: its client binds to Play services, which a machine here lacks). The device's location is Android's
// own LocationManager, which a test sets as a phone's GPS would. API joins the real GoogleApiClient
// (play-services-base, which Firebase keeps) through a client of its own that binds to nothing: it is connected as
// soon as the GoogleApiClient connects it.
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.provider.Settings;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.IAccountAccessor;
import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collections;
import java.util.Set;

public class LocationServices {
    private static final Api.ClientKey<LocationClient> CLIENT_KEY = new Api.ClientKey<>();

    public static final Api<Api.ApiOptions.NoOptions> API = new Api<>("LocationServices.API",
            new Api.AbstractClientBuilder<LocationClient, Api.ApiOptions.NoOptions>() {
                @Override
                public LocationClient buildClient(Context context, Looper looper, ClientSettings settings,
                        Api.ApiOptions.NoOptions options, ConnectionCallbacks callbacks, OnConnectionFailedListener failed) {
                    return new LocationClient(context, looper, callbacks);
                }
            }, CLIENT_KEY);

    public static final FusedLocationProviderApi FusedLocationApi = new FusedLocationProviderApi() {
        @Override
        public Location getLastLocation(GoogleApiClient client) {
            // Unlike the fused provider, this is only the newest of LocationManager's last known
            // fixes, and null whenever location is off.
            return client.getClient(CLIENT_KEY).lastLocation();
        }

        @Override
        public PendingResult<Status> requestLocationUpdates(GoogleApiClient client, LocationRequest request, LocationListener listener) {
            // Only the request's interval and number of updates reach LocationManager; its
            // priority and fastest interval are not used, though Play services would use them.
            client.getClient(CLIENT_KEY).requestUpdates(request, listener);
            return PendingResults.immediatePendingResult(Status.RESULT_SUCCESS, client);
        }
    };

    /** Satisfied while location is on; else the resolution opens the location settings, where the resident turns it on. */
    public static final SettingsApi SettingsApi = (client, request) -> {
        LocationClient location = client.getClient(CLIENT_KEY);
        // The request is ignored: only whether location is on decides the result, and the
        // resolution opens the system location settings rather than a Play services dialog.
        Status status = location.locationManager.isLocationEnabled() ? Status.RESULT_SUCCESS
                : new Status(LocationSettingsStatusCodes.RESOLUTION_REQUIRED, "Location is off.", PendingIntent.getActivity(
                        location.context, 0, new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE));
        return PendingResults.immediatePendingResult(new LocationSettingsResult(status), client);
    };

    /** The API's client: it reads the device's LocationManager, on the GoogleApiClient's looper. */
    static final class LocationClient implements Api.Client {
        final Context context;
        final LocationManager locationManager;
        private final Looper looper;
        private final ConnectionCallbacks callbacks;
        private volatile boolean connecting;
        private volatile boolean connected;

        LocationClient(Context context, Looper looper, ConnectionCallbacks callbacks) {
            this.context = context;
            this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            this.looper = looper;
            this.callbacks = callbacks;
        }

        /** The newest fix of the enabled providers; none while location is off. */
        Location lastLocation() {
            if (!locationManager.isLocationEnabled()) return null;
            Location last = null;
            for (String provider : locationManager.getProviders(true)) {
                Location fix = locationManager.getLastKnownLocation(provider);
                if (fix != null && (last == null || fix.getTime() > last.getTime())) last = fix;
            }
            return last;
        }

        /** The next fixes of the enabled providers, up to the request's number of updates. */
        void requestUpdates(LocationRequest request, LocationListener listener) {
            android.location.LocationListener updates = new android.location.LocationListener() {
                private int left = request.getNumUpdates();

                @Override
                public void onLocationChanged(Location location) {
                    if (--left <= 0) locationManager.removeUpdates(this);
                    listener.onLocationChanged(location);
                }
            };
            for (String provider : locationManager.getProviders(true)) {
                if (!LocationManager.PASSIVE_PROVIDER.equals(provider)) {
                    locationManager.requestLocationUpdates(provider, request.getInterval(), 0f, updates, looper);
                }
            }
        }

        @Override
        public void connect(BaseGmsClient.ConnectionProgressReportCallbacks progress) {
            connecting = true;
            // Nothing is bound: onConnected is posted to the looper, so it runs after connect
            // returns, never inside it.
            new Handler(looper).post(() -> {
                progress.onReportServiceBinding(ConnectionResult.RESULT_SUCCESS);
                connecting = false;
                connected = true;
                callbacks.onConnected(new Bundle());
            });
        }

        @Override
        public void disconnect() {
            connected = false;
        }

        @Override
        public void disconnect(String reason) {
            disconnect();
        }

        @Override
        public boolean isConnected() {
            return connected;
        }

        @Override
        public boolean isConnecting() {
            return connecting;
        }

        @Override
        public boolean requiresGooglePlayServices() {
            // False lets GoogleApiClient connect without Play services on the device, which the
            // Play services location client needs.
            return false;
        }

        @Override
        public boolean requiresSignIn() {
            return false;
        }

        @Override
        public boolean requiresAccount() {
            return false;
        }

        @Override
        public boolean providesSignIn() {
            return false;
        }

        @Override
        public Intent getSignInIntent() {
            return null;
        }

        @Override
        public void onUserSignOut(BaseGmsClient.SignOutCallbacks callbacks) {
        }

        @Override
        public void getRemoteService(IAccountAccessor accountAccessor, Set<Scope> scopes) {
        }

        @Override
        public Set<Scope> getScopesForConnectionlessNonSignIn() {
            return Collections.emptySet();
        }

        @Override
        public int getMinApkVersion() {
            return 0;
        }

        @Override
        public IBinder getServiceBrokerBinder() {
            return null;
        }

        @Override
        public String getEndpointPackageName() {
            return context.getPackageName();
        }

        @Override
        public String getLastDisconnectMessage() {
            return null;
        }

        @Override
        public Feature[] getAvailableFeatures() {
            return new Feature[0];
        }

        @Override
        public Feature[] getRequiredFeatures() {
            return new Feature[0];
        }

        @Override
        public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        }
    }
}
