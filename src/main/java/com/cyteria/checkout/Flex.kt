/*
 * Flex keeps one FlexSDKImpl for the process. The first initialize creates it, and every
 * initialize reconfigures it and warms it up with the application context. getInstance only
 * returns it, failing with IllegalStateException until initialize has run once.
 */
package com.cyteria.checkout

import android.content.Context
import android.content.ContextWrapper
import androidx.lifecycle.LifecycleOwner
import com.cyteria.checkout.configuration.FlexConfig

/**
 * Entry point: [initialize] once with the application context, then use the returned [FlexSDK].
 */
object Flex {
    internal var appContext: Context? = null
        private set

    internal lateinit var impl: FlexSDKImpl
        private set

    /**
     * Synchronized so that two threads calling initialize for the first time cannot each create an
     * impl.
     */
    @Synchronized
    fun initialize(context: Context, config: FlexConfig): FlexSDK {
        appContext = context.applicationContext
        if (!::impl.isInitialized) impl = FlexSDKImpl()
        impl.configure(config)
        impl.autoWarmup(context.applicationContext)
        return impl
    }

    fun getInstance(): FlexSDK {
        check(::impl.isInitialized) { "Flex.initialize() must be called first" }
        return impl
    }
}

/** The LifecycleOwner (an Activity) behind this context, unwrapping ContextWrappers. */
internal val Context.lifecycleOwner: LifecycleOwner?
    get() {
        var current: Context? = this
        while (current != null) {
            if (current is LifecycleOwner) return current
            // The walk ends at the first context that is not a ContextWrapper; for the application
            // context that is its base context, so the result is null.
            current = (current as? ContextWrapper)?.baseContext
        }
        return null
    }
