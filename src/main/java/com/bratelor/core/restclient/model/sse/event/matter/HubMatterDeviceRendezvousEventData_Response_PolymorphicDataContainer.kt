/*
 * Supplies the polymorphic metadata for HubMatterDeviceRendezvousEventData.Response: its parent
 * class, discriminator settings, per-child values and the one ready singleton instance. The empty
 * sibling subclasses inherit all of it.
 */
package com.bratelor.core.restclient.model.sse.event.matter

import com.bratelor.core.annotation.PolymorphicChildData
import com.bratelor.core.annotation.PolymorphicData
import com.bratelor.core.annotation.PolymorphicDataContainer

open class HubMatterDeviceRendezvousEventData_Response_PolymorphicDataContainer : PolymorphicDataContainer<HubMatterDeviceRendezvousEventData.Response> {
    override val parentClass: Class<HubMatterDeviceRendezvousEventData.Response> = HubMatterDeviceRendezvousEventData.Response::class.java

    /**
     * Unlike the location container, the first argument is blank and the last flag is true. The
     * Complete and Wait entries below carry complete and wait, the same keys that the data class's
     * WrappedKeys annotation gathers under response. UNKNOWN matches the Unknown child's value.
     */
    private val polymorphicData = PolymorphicData(
        "",
        "UNKNOWN",
        true,
        true,
    )

    override val polymorphic: PolymorphicData
        get() = polymorphicData

    /**
     * Complete and Wait set the second string and have no ready instance in childObjectMap.
     * Unknown carries UNKNOWN and maps to the singleton object.
     */
    override val childAnnotationMap: Map<Class<out HubMatterDeviceRendezvousEventData.Response>, PolymorphicChildData> =
        mapOf(
            HubMatterDeviceRendezvousEventData.Response.Complete::class.java to
                PolymorphicChildData(
                    "",
                    "complete",
                    PolymorphicChildData.NestingStrategy.DEFAULT,
                ),
            HubMatterDeviceRendezvousEventData.Response.Wait::class.java to
                PolymorphicChildData(
                    "",
                    "wait",
                    PolymorphicChildData.NestingStrategy.DEFAULT,
                ),
            HubMatterDeviceRendezvousEventData.Response.Unknown::class.java to
                PolymorphicChildData(
                    "UNKNOWN",
                    "",
                    PolymorphicChildData.NestingStrategy.DEFAULT,
                ),
        )

    // Only the singleton child has a ready instance; the others are deserialized
    override val childObjectMap: Map<Class<out HubMatterDeviceRendezvousEventData.Response>, HubMatterDeviceRendezvousEventData.Response?> =
        mapOf(
            HubMatterDeviceRendezvousEventData.Response.Complete::class.java to null,
            HubMatterDeviceRendezvousEventData.Response.Wait::class.java to null,
            HubMatterDeviceRendezvousEventData.Response.Unknown::class.java to HubMatterDeviceRendezvousEventData.Response.Unknown,
        )
}
