package com.nortafen.sdk.residential.network.authorization;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.POST;

/** Requests nonces from the Nonces endpoint. */
public interface NonceClient {
    /**
     * Sends no request body. The raw response body is returned unconverted.
     */
    @POST("Nonces")
    Call<ResponseBody> createNonce();
}
