/*
 * Declares the dependency-injection graph for the commercial SDK. Dagger assembles it from the
 * listed modules plus the nested Module, which maps two storage interfaces to their default
 * implementations. The Builder feeds in four runtime values, and callers read the graph through
 * services() and updateServerPublicCertificateUseCase(). The @Singleton scope means
 * singleton-scoped bindings are shared within one built component.
 */
package com.nortafen.sdk.commercial;

import android.content.Context;

import com.nortafen.sdk.ApplicationInfo;
import com.nortafen.sdk.Configuration;
import com.nortafen.sdk.commercial.dagger.modules.AuthNetworkModule;
import com.nortafen.sdk.commercial.dagger.modules.BluetoothModule;
import com.nortafen.sdk.commercial.dagger.modules.DataModule;
import com.nortafen.sdk.commercial.dagger.modules.ProtocolCallbackHandlerModule;
import com.nortafen.sdk.commercial.dagger.modules.UnauthNetworkModule;
import com.nortafen.sdk.commercial.dagger.modules.UseCaseModule;
import com.nortafen.sdk.commercial.dagger.swapablemodules.ApiClientModule;
import com.nortafen.sdk.commercial.dagger.swapablemodules.CommunicationModule;
import com.nortafen.sdk.commercial.dagger.swapablemodules.SyncedDataModule;
import com.nortafen.sdk.common.dagger.CommonCompatibilityModule;
import com.nortafen.sdk.common.dagger.CommonSDKModule;
import com.nortafen.sdk.common.dagger.WorkManagerModule;
import com.nortafen.sdk.common.usecase.UpdateServerPublicCertificate;
import com.nortafen.sdk.residential.persistence.DefaultSdkDataStore;
import com.nortafen.sdk.residential.persistence.LockManager;
import com.nortafen.sdk.residential.persistence.LockManagerImpl;
import com.nortafen.sdk.residential.persistence.SdkDataStore;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Component;

import javax.inject.Singleton;

import kotlin.jvm.functions.Function0;

@Singleton
@Component(
    modules = {
        CommonSDKModule.class,
        BluetoothModule.class,
        DataModule.class,
        AuthNetworkModule.class,
        ApiClientModule.class,
        CommunicationModule.class,
        UnauthNetworkModule.class,
        SyncedDataModule.class,
        SdkComponent.Module.class,
        UseCaseModule.class,
        CommonCompatibilityModule.class,
        ProtocolCallbackHandlerModule.class,
        WorkManagerModule.class
    }
)
interface SdkComponent {

    @dagger.Module
    abstract class Module {

        @Binds
        abstract SdkDataStore bindsSdkDataStore(DefaultSdkDataStore defaultSdkDataStore);

        @Binds
        abstract LockManager bindsLockManager(LockManagerImpl lockManager);
    }

    // Dagger's generated build() throws if any of the four @BindsInstance setters was not called,
    // so all four must be supplied before build().
    @Component.Builder
    interface Builder {

        SdkComponent build();

        @BindsInstance
        Builder context(Context context);

        @BindsInstance
        Builder configuration(Configuration configuration);

        @BindsInstance
        Builder applicationInfo(ApplicationInfo applicationInfo);

        /**
         * The given Function0 is bound as it is under the type Function0<String>, so every
         * injection point asking for that type receives this instance.
         */
        @BindsInstance
        Builder saltGenerator(Function0<String> passwordArg);
    }

    UniKey.Services services();

    // Lets callers obtain the certificate-update use case directly, outside UniKey.Services.
    UpdateServerPublicCertificate updateServerPublicCertificateUseCase();
}
