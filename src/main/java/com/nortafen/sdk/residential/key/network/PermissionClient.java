/*
 * Retrofit endpoint that fetches every lock and permission for a user in one GET, sending the last
 * ETag and the push token as headers; LockJsonAdapter maps a 304 reply to NoNewDataException.
 */
package com.nortafen.sdk.residential.key.network;

import androidx.annotation.Nullable;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

public interface PermissionClient {
    String GCM_HEADER = "X-unikey-ndt";
    String ETAG_HEADER = "Etag";

    @GET("Users/{userId}/Locks")
    Call<MultiLock> getPermissions(@Header(ETAG_HEADER) @Nullable String etag,
                                   @Header(GCM_HEADER) @Nullable String fcmToken,
                                   @Path("userId") String userId);
}
