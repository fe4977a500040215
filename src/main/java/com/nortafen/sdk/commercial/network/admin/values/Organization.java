/*
 * Public face of the organization value. It exposes id and name with their JSON keys, builds
 * instances through create, and gives Moshi the adapter from $AutoValue_Organization through
 * typeAdapter.
 */
package com.nortafen.sdk.commercial.network.admin.values;

import android.os.Parcelable;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.nortafen.sdk.commercial.values.Named;

public abstract class Organization implements Parcelable, Named {

    @Json(name = "id")
    public abstract String getId();

    @Json(name = "name")
    @Override
    public abstract String getName();

    public static Organization create(String id, String name) {
        return new AutoValue_Organization(id, name);
    }

    public static JsonAdapter<Organization> typeAdapter(Moshi moshi) {
        return new $AutoValue_Organization.MoshiJsonAdapter(moshi);
    }
}
