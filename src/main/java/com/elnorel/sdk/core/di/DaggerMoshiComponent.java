/*
 * Builds a standalone graph that yields only a Moshi instance, without needing a context or app
 * component. create() is the same as building with a default module. Within one component the
 * adapter factory and Moshi are each created once, on first get. Separate components hold separate
 * instances.
 */
package com.elnorel.sdk.core.di;

import com.elnorel.sdk.core.module.MoshiModule;
import com.elnorel.sdk.core.module.MoshiModule_JsonApiAdapterFactoryFactory;
import com.elnorel.sdk.core.module.MoshiModule_MoshiFactory;
import com.squareup.moshi.Moshi;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import moe.banana.jsonapi2.ResourceAdapterFactory;

public final class DaggerMoshiComponent {
    private DaggerMoshiComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static MoshiComponent create() {
        return new Builder().build();
    }

    public static final class Builder {
        private MoshiModule moshiModule;

        private Builder() {
        }

        public MoshiComponent build() {
            if (this.moshiModule == null) {
                this.moshiModule = new MoshiModule();
            }
            return new MoshiComponentImpl(this.moshiModule);
        }

        public Builder moshiModule(MoshiModule moshiModule) {
            this.moshiModule = Preconditions.checkNotNull(moshiModule);
            return this;
        }
    }

    private static final class MoshiComponentImpl implements MoshiComponent {
        private Provider<ResourceAdapterFactory> jsonApiAdapterFactoryProvider;
        private final MoshiComponentImpl moshiComponentImpl = this;
        private Provider<Moshi> moshiProvider;

        private MoshiComponentImpl(MoshiModule moshiModule) {
            initialize(moshiModule);
        }

        private void initialize(MoshiModule moshiModule) {
            // The adapter factory provider is created first, because the Moshi factory takes it as
            // an input.
            this.jsonApiAdapterFactoryProvider = DoubleCheck.provider(MoshiModule_JsonApiAdapterFactoryFactory.create(moshiModule));
            this.moshiProvider = DoubleCheck.provider(MoshiModule_MoshiFactory.create(moshiModule, this.jsonApiAdapterFactoryProvider));
        }

        @Override
        public Moshi get() {
            // Only the first call builds Moshi; later calls on this component return the cached
            // instance.
            return this.moshiProvider.get();
        }
    }
}
