package com.nortafen.sdk.commercial.dagger.swapablemodules;

import dagger.Module;

/**
 * Named by SdkComponent; its bindings are compiled into DaggerSdkComponent.
 */
@Module
public abstract class CommunicationModule {
}
