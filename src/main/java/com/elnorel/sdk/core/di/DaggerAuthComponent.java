/*
 * Builds a component that depends on an already built AppComponent and exposes OAuthResult. The
 * OAuth data is produced by the auth module from the SharedPreferences and Moshi that the app
 * component supplies. It is memoised with DoubleCheck, so each component computes it once, on the
 * first getAuthData call. A newly built component is needed to obtain a freshly produced value.
 */
package com.elnorel.sdk.core.di;

import android.content.SharedPreferences;

import com.elnorel.sdk.core.module.AuthModule;
import com.elnorel.sdk.core.module.AuthModule_OAuthDataFactory;
import com.elnorel.sdk.core.rest.OAuthResult;
import com.squareup.moshi.Moshi;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAuthComponent {
    private DaggerAuthComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private AuthModule authModule;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder authModule(AuthModule authModule) {
            this.authModule = Preconditions.checkNotNull(authModule);
            return this;
        }

        public AuthComponent build() {
            // The auth module is optional and defaults to a new instance, while appComponent is
            // required and build() throws IllegalStateException without it.
            if (this.authModule == null) {
                this.authModule = new AuthModule();
            }
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new AuthComponentImpl(this.authModule, this.appComponent);
        }
    }

    private static final class AuthComponentImpl implements AuthComponent {
        private final AuthComponentImpl authComponentImpl = this;
        private Provider<Moshi> getMoshiProvider;
        private Provider<SharedPreferences> getSharedPreferencesProvider;
        private Provider<OAuthResult> oAuthDataProvider;

        private AuthComponentImpl(AuthModule authModule, AppComponent appComponent) {
            initialize(authModule, appComponent);
        }

        private void initialize(AuthModule authModule, AppComponent appComponent) {
            // These adapters do not cache. Each get asks the app component again, so reuse of
            // preferences and Moshi depends on that component's own scoping.
            this.getSharedPreferencesProvider = new GetSharedPreferencesProvider(appComponent);
            this.getMoshiProvider = new GetMoshiProvider(appComponent);
            // Both dependency providers are handed over unresolved. The app component is queried
            // only when the OAuth data is first built.
            this.oAuthDataProvider = DoubleCheck.provider(AuthModule_OAuthDataFactory.create(authModule, this.getSharedPreferencesProvider, this.getMoshiProvider));
        }

        @Override
        public OAuthResult getAuthData() {
            return this.oAuthDataProvider.get();
        }

        private static final class GetMoshiProvider implements Provider<Moshi> {
            private final AppComponent appComponent;

            GetMoshiProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public Moshi get() {
                // Throws NullPointerException if the app component returns null, instead of
                // passing null on to the auth module.
                return Preconditions.checkNotNullFromComponent(this.appComponent.getMoshi());
            }
        }

        private static final class GetSharedPreferencesProvider implements Provider<SharedPreferences> {
            private final AppComponent appComponent;

            GetSharedPreferencesProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public SharedPreferences get() {
                return Preconditions.checkNotNullFromComponent(this.appComponent.getSharedPreferences());
            }
        }
    }
}
