package com.nortafen.sdk.residential.network.authorization;

import com.nortafen.sdk.residential.auth.network.ServerInfoJson;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * Retrofit Client for interacting with the server info endpoint.
 */
public interface ServerInfoClient {

    /**
     * Relative path, resolved against the Retrofit base URL.
     */
    @GET("SiteUtil/ServerInfo")
    Call<ServerInfoJson> get();

}
