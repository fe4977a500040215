/*
 * Dagger module that collects three callback implementations into one injectable
 * Set<BaseCallback<*>> and supplies the system Vibrator. Each @Binds @IntoSet method adds one
 * existing binding to the set, and consumers inject the whole set rather than the individual
 * types.
 */
package com.nortafen.sdk.residential.dagger

import android.content.Context
import android.os.Vibrator
import com.nortafen.sdk.residential.protocol.handler.LockActionSuccessCallbackHandler
import com.nortafen.sdk.residential.protocol.handler.PostLegacyEventCallbackHandler
import com.nortafen.sdk.support.bluetooth.service.BluetoothServiceClient
import com.nortafen.sdk.support.protocol.callback.BaseCallback
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import dagger.multibindings.Multibinds

@Module
internal abstract class ProtocolCallbackHandlerModule {
    @Binds
    @IntoSet
    abstract fun bindsBluetoothServiceClient(impl: BluetoothServiceClient): BaseCallback<*>

    @Binds
    @IntoSet
    abstract fun bindsLockActionSuccessCallbackHandler(impl: LockActionSuccessCallbackHandler): BaseCallback<*>

    @Binds
    @IntoSet
    abstract fun bindsPostLegacyEventCallbackHandler(impl: PostLegacyEventCallbackHandler): BaseCallback<*>

    @Multibinds
    abstract fun multibindsBaseCallback(): Set<BaseCallback<*>>

    @Module
    companion object {
        // getSystemService can return null when no Vibrator service exists, so consumers of this
        // nullable binding must handle null.
        @Provides
        @JvmStatic
        fun providesVibrationService(context: Context): Vibrator? = context.getSystemService(Vibrator::class.java)
    }
}
