// Stands in for Play services' LocationRequest (see LocationServices): how often, how many and how precise the fixes asked for are.
package com.google.android.gms.location;

public final class LocationRequest {
    public static final int PRIORITY_BALANCED_POWER_ACCURACY = 102;

    private long interval = 3600000;
    private long fastestInterval = 600000;
    private int numUpdates = Integer.MAX_VALUE;
    private int priority = PRIORITY_BALANCED_POWER_ACCURACY;

    public long getInterval() {
        return interval;
    }

    public LocationRequest setInterval(long millis) {
        interval = millis;
        return this;
    }

    public long getFastestInterval() {
        return fastestInterval;
    }

    public LocationRequest setFastestInterval(long millis) {
        fastestInterval = millis;
        return this;
    }

    public int getNumUpdates() {
        return numUpdates;
    }

    /**
     * Zero or less is stored here, while Play services throws IllegalArgumentException for such a
     * count.
     */
    public LocationRequest setNumUpdates(int numUpdates) {
        this.numUpdates = numUpdates;
        return this;
    }

    public int getPriority() {
        return priority;
    }

    public LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }
}
