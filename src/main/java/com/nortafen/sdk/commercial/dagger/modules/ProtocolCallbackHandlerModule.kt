/*
 * Declares a possibly empty multibound set of BaseCallback, so the set can be injected even when
 * nothing adds to it.
 */
package com.nortafen.sdk.commercial.dagger.modules

import com.nortafen.sdk.support.protocol.callback.BaseCallback

import dagger.Module
import dagger.multibindings.Multibinds

@Module
interface ProtocolCallbackHandlerModule {
    @Multibinds
    fun multibindsBaseCallback(): Set<BaseCallback<*>>
}
