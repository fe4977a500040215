/*
 * Exposes a user value with a single id field, read and written through Moshi.
 */
package com.nortafen.sdk.commercial.network.values;

import com.google.auto.value.AutoValue;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class GsonAutoValueUser {

    @Json(name = "id")
    public abstract String getId();

    /**
     * Gives Moshi the adapter class nested in the generated AutoValue subclass.
     */
    public static JsonAdapter<GsonAutoValueUser> typeAdapter(Moshi moshi){
        return new AutoValue_GsonAutoValueUser.MoshiJsonAdapter(moshi);
    }
}
