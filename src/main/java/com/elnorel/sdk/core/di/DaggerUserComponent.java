/*
 * Builds the networking graph from a required NetModule, a required AppComponent and an optional
 * OkHttpClientModule. Moshi comes from the app component and feeds the converter factories given
 * to Retrofit. The two Retrofit accessors cache differently. The JSON-API Retrofit is memoised
 * with DoubleCheck, while getRetrofit builds a new OkHttpClient, converter factory and Retrofit on
 * every call.
 */
package com.elnorel.sdk.core.di;

import com.elnorel.sdk.core.module.NetModule;
import com.elnorel.sdk.core.module.NetModule_ConverterFactoryDefaultFactory;
import com.elnorel.sdk.core.module.NetModule_ConverterFactoryFactory;
import com.elnorel.sdk.core.module.NetModule_RetrofitFactory;
import com.elnorel.sdk.core.module.NetModule_RetrofitJsonAPIFactory;
import com.elnorel.sdk.core.module.OkHttpClientModule;
import com.elnorel.sdk.core.module.OkHttpClientModule_OkHttpClientFactory;
import com.squareup.moshi.Moshi;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class DaggerUserComponent {
    private DaggerUserComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private NetModule netModule;
        private OkHttpClientModule okHttpClientModule;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public UserComponent build() {
            // NetModule has no default and must be set, otherwise IllegalStateException. The
            // client module falls back to a new instance, and appComponent is checked after it.
            Preconditions.checkBuilderRequirement(this.netModule, NetModule.class);
            if (this.okHttpClientModule == null) {
                this.okHttpClientModule = new OkHttpClientModule();
            }
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new UserComponentImpl(this.netModule, this.okHttpClientModule, this.appComponent);
        }

        public Builder netModule(NetModule netModule) {
            this.netModule = Preconditions.checkNotNull(netModule);
            return this;
        }

        public Builder okHttpClientModule(OkHttpClientModule okHttpClientModule) {
            this.okHttpClientModule = Preconditions.checkNotNull(okHttpClientModule);
            return this;
        }
    }

    private static final class UserComponentImpl implements UserComponent {
        private final AppComponent appComponent;
        private final NetModule netModule;
        private final OkHttpClientModule okHttpClientModule;
        private Provider<Converter.Factory> converterFactoryProvider;
        private Provider<Moshi> getMoshiProvider;
        private Provider<OkHttpClient> okHttpClientProvider;
        private Provider<Retrofit> retrofitJsonAPIProvider;
        private final UserComponentImpl userComponentImpl = this;

        private UserComponentImpl(NetModule netModule, OkHttpClientModule okHttpClientModule, AppComponent appComponent) {
            this.netModule = netModule;
            this.okHttpClientModule = okHttpClientModule;
            this.appComponent = appComponent;
            initialize(netModule, okHttpClientModule, appComponent);
        }

        private void initialize(NetModule netModule, OkHttpClientModule okHttpClientModule, AppComponent appComponent) {
            // This provider is not wrapped in DoubleCheck, so each get creates a new client. The
            // JSON-API Retrofit asks for one only once, because that provider is memoised.
            this.okHttpClientProvider = OkHttpClientModule_OkHttpClientFactory.create(okHttpClientModule);
            this.getMoshiProvider = new GetMoshiProvider(appComponent);
            // The converter factory is likewise unscoped. It is resolved only when the JSON-API
            // Retrofit is first built.
            this.converterFactoryProvider = NetModule_ConverterFactoryFactory.create(netModule, this.getMoshiProvider);
            // This is the only memoised binding here, so getRetrofitJsonAPI returns one Retrofit
            // per component.
            this.retrofitJsonAPIProvider = DoubleCheck.provider(NetModule_RetrofitJsonAPIFactory.create(netModule, this.okHttpClientProvider, this.converterFactoryProvider));
        }

        /**
         * This produces the default converter factory, which is a separate binding from the
         * JSON-API one above. It asks the app component for Moshi on each call.
         */
        private Converter.Factory namedConverterFactory() {
            return NetModule_ConverterFactoryDefaultFactory.converterFactoryDefault(this.netModule, Preconditions.checkNotNullFromComponent(this.appComponent.getMoshi()));
        }

        @Override
        public Retrofit getRetrofit() {
            // Nothing here is cached, so two calls yield two Retrofit objects, each with its own
            // OkHttpClient.
            return NetModule_RetrofitFactory.retrofit(this.netModule, OkHttpClientModule_OkHttpClientFactory.okHttpClient(this.okHttpClientModule), namedConverterFactory());
        }

        @Override
        public Retrofit getRetrofitJsonAPI() {
            return this.retrofitJsonAPIProvider.get();
        }

        private static final class GetMoshiProvider implements Provider<Moshi> {
            private final AppComponent appComponent;

            GetMoshiProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public Moshi get() {
                // Throws NullPointerException if the app component returns null Moshi, so the
                // converter factory never receives null.
                return Preconditions.checkNotNullFromComponent(this.appComponent.getMoshi());
            }
        }
    }
}
