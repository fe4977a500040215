/*
 * Delays creating the real IconOperations until getDeviceIcons is first called, then sends every
 * call to that one instance.
 */
package com.bratelor.core.restclient.operation.icon

import com.bratelor.core.restclient.model.icon.DeviceIcon
import com.bratelor.core.restclient.model.icon.request.DeviceIconRequest
import com.bratelor.core.restclient.rx.CacheSingle

open class IconOperations_LazyWrappable(private val provider: () -> IconOperations) :
    IconOperations {
    /**
     * The default synchronized lazy runs provider once, on first use; if provider throws, the next
     * call tries again.
     */
    private val lazyDelegate: Lazy<IconOperations> = lazy { provider() }

    override fun getDeviceIcons(deviceIconRequest: DeviceIconRequest): CacheSingle<List<DeviceIcon>> {
        return lazyDelegate.value.getDeviceIcons(deviceIconRequest)
    }

}
