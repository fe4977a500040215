/*
 * Gson model of one event record.
 */
package com.nortafen.sdk.residential.network.legacy.model;

import com.google.gson.annotations.SerializedName;

/**
 * Data Model of an event
 */
@Deprecated
public class Event implements Comparable<Event> {

    @SerializedName("id") public String id;
    @SerializedName("event") public String event;
    @SerializedName("performer") public String performer;
    @SerializedName("receiver") public String receiver;
    @SerializedName("timeStamp") public String timeStamp;
    @SerializedName("target") public String target;

    @Override
    public int compareTo(Event another) {
        // Operands are reversed, so sorting puts later timestamps first, by plain string
        // comparison.
        return another.timeStamp.compareTo(timeStamp);
    }

    @Override
    public boolean equals(Object object) { return id.equals(((Event) object).id); }

    @Override
    public int hashCode() { return id.hashCode(); }
}
