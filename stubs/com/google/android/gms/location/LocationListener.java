// Stands in for Play services' LocationListener (see LocationServices): hears of each new fix.
package com.google.android.gms.location;

import android.location.Location;

public interface LocationListener {
    void onLocationChanged(Location location);
}
