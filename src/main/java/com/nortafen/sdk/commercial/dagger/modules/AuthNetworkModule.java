/*
 * Builds an authenticated network stack on top of the "base" one. An interceptor is made from a
 * header provider, a nonce client and device identifiers. That interceptor is added to a copy of
 * the base OkHttp client, and the resulting client is set into a copy of the base Retrofit, which
 * is published under AUTH_QUALIFIER. The module also binds the trimmed app version as an
 * unqualified String.
 */
package com.nortafen.sdk.commercial.dagger.modules;

import android.content.Context;

import com.nortafen.sdk.commercial.network.SmartReaderAuthHeaderProvider;
import com.nortafen.sdk.common.AuthorizationHeaderInjectorInterceptor;
import com.nortafen.sdk.common.DeviceIdentifiers;
import com.nortafen.sdk.residential.network.authorization.NonceClient;
import com.nortafen.sdk.residential.network.legacy.AppVersionKt;

import dagger.Module;
import dagger.Provides;
import dagger.Reusable;

import javax.inject.Named;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@Module(includes = BaseNetworkModule.class)
public abstract class AuthNetworkModule {
    /**
     * Qualifier under which the auth-enabled Retrofit is bound; any injection site must use this
     * exact string to receive it.
     */
    public static final String AUTH_QUALIFIER = "commQualifier";

    @Provides
    static String provideAppVersion(Context context) {
        return AppVersionKt.getTrimmedVersion(context);
    }

    @Provides
    @Reusable
    @Named(AUTH_QUALIFIER)
    static Retrofit provideAuthRetrofit(@Named("base") Retrofit baseRetrofit, OkHttpClient client) {
        // Keeps the base Retrofit's settings and swaps only the client; the unqualified
        // OkHttpClient resolved here is the interceptor-enabled one built below.
        return baseRetrofit.newBuilder().client(client).build();
    }

    @Provides
    @Reusable
    static OkHttpClient provideAuthorizationEnabledOkHttpClient(
            @Named("base") OkHttpClient baseClient,
            AuthorizationHeaderInjectorInterceptor unikeyInterceptor) {
        // newBuilder copies the base client's configuration, and the added interceptor is appended
        // after any application interceptors the base client already has.
        return baseClient.newBuilder()
                .addInterceptor(unikeyInterceptor)
                .build();
    }

    @Provides
    @Reusable
    static AuthorizationHeaderInjectorInterceptor provideUniKeyInterceptor(SmartReaderAuthHeaderProvider clientAuthHeaderProvider,
                                                                           NonceClient nonceClient,
                                                                           DeviceIdentifiers deviceIdentifiers) {
        return new AuthorizationHeaderInjectorInterceptor(clientAuthHeaderProvider, nonceClient, deviceIdentifiers);
    }
}
