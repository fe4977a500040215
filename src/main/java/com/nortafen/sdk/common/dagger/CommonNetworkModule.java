/*
 * Dagger module supplying shared networking pieces: an OkHttpClient and a Retrofit both qualified
 * with the BASE name, a Moshi with the SDK's JSON adapters, a Gson and a logging interceptor. The
 * interceptor feeds the OkHttpClient and Moshi feeds the Retrofit, whose base URL must be bound
 * under BASE_URL_QUALIFIER.
 */
package com.nortafen.sdk.common.dagger;

import com.google.gson.Gson;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;
import com.nortafen.sdk.commercial.network.wallet.values.CapabilityJsonAdapter;
import com.nortafen.sdk.commercial.network.wallet.values.CredentialStatusAdapter;
import com.nortafen.sdk.commercial.network.wallet.values.CredentialTypeAdapter;
import com.nortafen.sdk.common.compatibility.adapter.DeviceLimitationJsonAdapter;
import com.nortafen.sdk.common.compatibility.adapter.JsonAdapterFactory;
import com.nortafen.sdk.support.logging.Unilog;

import dagger.Provides;
import dagger.Reusable;

import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Named;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.moshi.MoshiConverterFactory;

@dagger.Module
public abstract class CommonNetworkModule {

    /**
     * Seconds, applied to the connect, read and write timeouts alike.
     */
    private static final int TIMEOUT = 30;
    public static final String BASE_URL_QUALIFIER = "BaseUrl";
    public static final String BASE = "base";

    @Provides
    @Reusable
    @Named(BASE)
    static OkHttpClient provideBaseOkHttpClient(HttpLoggingInterceptor httpLoggingInterceptor) {
        // @Reusable lets Dagger cache and share this client but does not promise a single
        // instance.
        return new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT, TimeUnit.SECONDS)
                .addInterceptor(httpLoggingInterceptor)
                .build();
    }

    @Provides
    @Reusable
    @Named(BASE)
    static Retrofit provideBaseRetrofit(Moshi moshi, @Named(BASE_URL_QUALIFIER) String baseUrl) {
        // Calls made through this Retrofit subscribe on Schedulers.io(), and bodies go through the
        // injected Moshi. No client() is set, so the builder uses its own default OkHttpClient;
        // baseUrl throws if the URL's path does not end in a slash.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .build();
    }

    @Provides
    static Gson provideGson() {
        return new Gson();
    }

    @Provides
    static HttpLoggingInterceptor provideHttpLoggingInterceptor() {
        // BASIC level logs only request and response lines, not headers or bodies; each line goes
        // to Unilog.i.
        return new HttpLoggingInterceptor(message -> Unilog.i(message))
                .setLevel(HttpLoggingInterceptor.Level.BASIC);
    }

    @Provides
    @Reusable
    static Moshi provideMoshi() {
        // Adapters added with add() take precedence; KotlinJsonAdapterFactory is added with
        // addLast, so it only handles types that no earlier adapter claims.
        return new Moshi.Builder()
                .add(JsonAdapterFactory.create())
                .add(new CapabilityJsonAdapter())
                .add(new CredentialTypeAdapter())
                .add(new CredentialStatusAdapter())
                .add(new DeviceLimitationJsonAdapter())
                .addLast(new KotlinJsonAdapterFactory())
                .build();
    }
}
