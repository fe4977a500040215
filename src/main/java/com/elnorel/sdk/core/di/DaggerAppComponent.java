/*
 * Builds the application-wide dependency graph. The builder takes a required context module and an
 * optional JSON module. The implementation wires providers for the application context, a JSON-API
 * adapter factory, a Moshi instance built from that factory, and SharedPreferences. Every provider
 * is wrapped in DoubleCheck, so each value is created on first request and the same instance is
 * returned afterwards for this component.
 */
package com.elnorel.sdk.core.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.elnorel.sdk.core.module.AppContextModule;
import com.elnorel.sdk.core.module.AppContextModule_ApplicationContextFactory;
import com.elnorel.sdk.core.module.AppContextModule_SharedPreferencesFactory;
import com.elnorel.sdk.core.module.MoshiModule;
import com.elnorel.sdk.core.module.MoshiModule_JsonApiAdapterFactoryFactory;
import com.elnorel.sdk.core.module.MoshiModule_MoshiFactory;
import com.squareup.moshi.Moshi;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import moe.banana.jsonapi2.ResourceAdapterFactory;

public final class DaggerAppComponent {
    private DaggerAppComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private AppContextModule appContextModule;
        private MoshiModule moshiModule;

        private Builder() {
        }

        public Builder appContextModule(AppContextModule appContextModule) {
            this.appContextModule = Preconditions.checkNotNull(appContextModule);
            return this;
        }

        public AppComponent build() {
            // build() throws IllegalStateException if appContextModule was never supplied, while a
            // missing MoshiModule is default-constructed.
            Preconditions.checkBuilderRequirement(this.appContextModule, AppContextModule.class);
            if (this.moshiModule == null) {
                this.moshiModule = new MoshiModule();
            }
            return new AppComponentImpl(this.appContextModule, this.moshiModule);
        }

        public Builder moshiModule(MoshiModule moshiModule) {
            this.moshiModule = Preconditions.checkNotNull(moshiModule);
            return this;
        }
    }

    private static final class AppComponentImpl implements AppComponent {
        private Provider<Context> applicationContextProvider;
        private final AppComponentImpl appComponentImpl = this;
        private Provider<ResourceAdapterFactory> jsonApiAdapterFactoryProvider;
        private Provider<Moshi> moshiProvider;
        private Provider<SharedPreferences> sharedPreferencesProvider;

        private AppComponentImpl(AppContextModule appContextModule, MoshiModule moshiModule) {
            initialize(appContextModule, moshiModule);
        }

        private void initialize(AppContextModule appContextModule, MoshiModule moshiModule) {
            // Nothing is created here; the context is obtained from the module only on the first
            // getContext call.
            this.applicationContextProvider = DoubleCheck.provider(AppContextModule_ApplicationContextFactory.create(appContextModule));
            this.jsonApiAdapterFactoryProvider = DoubleCheck.provider(MoshiModule_JsonApiAdapterFactoryFactory.create(moshiModule));
            // The adapter factory provider must be assigned before this line, because the Moshi
            // factory captures it and pulls the adapter factory when Moshi is first built.
            this.moshiProvider = DoubleCheck.provider(MoshiModule_MoshiFactory.create(moshiModule, this.jsonApiAdapterFactoryProvider));
            this.sharedPreferencesProvider = DoubleCheck.provider(AppContextModule_SharedPreferencesFactory.create(appContextModule));
        }

        @Override
        public Context getContext() {
            return this.applicationContextProvider.get();
        }

        @Override
        public Moshi getMoshi() {
            // Repeated calls return one Moshi, and so share one adapter factory.
            return this.moshiProvider.get();
        }

        @Override
        public SharedPreferences getSharedPreferences() {
            return this.sharedPreferencesProvider.get();
        }
    }
}
