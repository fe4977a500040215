/*
 * Gson model that holds the profile's first and last name fields.
 */
package com.nortafen.sdk.residential.network.legacy.model;

import com.google.gson.annotations.SerializedName;

public class Profile {
	@SerializedName("firstName")
	public String firstName;

	@SerializedName("lastName")
	public String lastName;
}
