/*
 * Sends one request through an OkHttp client built from AuthHeaderInterceptor over an in-memory
 * token store and a second interceptor that records the request it receives and answers 200 with
 * an empty body.
 */
package com.nortafen.sdk.core.auth;

import static org.junit.Assert.assertEquals;

import com.nortafen.sdk.common.sync.DataStore;

import io.reactivex.Completable;
import io.reactivex.Maybe;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;

/** A request through the auth client carries the stored access token. */
public class AuthHeaderInterceptorTest {
    @Test
    public void storedTokenIsSentAsBearer() throws Exception {
        DataStore<TokenInfo> store = new DataStore<TokenInfo>() {
            @Override public Maybe<TokenInfo> get() { return Maybe.just(new TokenInfo("abc", "r", 0L)); }
            @Override public Completable store(TokenInfo data) { return Completable.complete(); }
        };
        Request[] sent = new Request[1];
        // Interceptors run in the order they are added, so the recorder sees the request after the
        // auth header is set. It never calls proceed, so nothing is sent to localhost.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new AuthHeaderInterceptor(store))
                .addInterceptor(chain -> new Response.Builder().request(sent[0] = chain.request())
                        .protocol(Protocol.HTTP_1_1).code(200).message("OK").body(ResponseBody.create("", null)).build())
                .build();
        client.newCall(new Request.Builder().url("http://localhost/locks").build()).execute();
        assertEquals("Bearer abc", sent[0].header("Authorization"));
    }
}
