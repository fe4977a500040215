/*
 * Gson model that reads the "events" JSON array into a list of Event.
 */
package com.nortafen.sdk.residential.network.legacy.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Events {
	@SerializedName("events")
	public List<Event> events;
}
