/*
 * Supplies the PolymorphicDataContainer description of HubEvent: its parent class, its
 * PolymorphicData settings, and a label and object slot for each child class.
 */
package com.bratelor.core.restclient.internal.sse.model.event

import com.bratelor.core.annotation.PolymorphicChildData
import com.bratelor.core.annotation.PolymorphicData
import com.bratelor.core.annotation.PolymorphicDataContainer

internal open class HubEvent_PolymorphicDataContainer : PolymorphicDataContainer<HubEvent<*>> {

    public override val parentClass: Class<HubEvent<*>> = HubEvent::class.java

    public override val polymorphic: PolymorphicData = PolymorphicData("eventType", "", false, false)

    /**
     * The "DEVICE_EVENT" label equals the serialized name of HubEvent.Type.DEVICE; a new subtype
     * needs an entry in both maps.
     */
    public override val childAnnotationMap: Map<Class<out HubEvent<*>>, PolymorphicChildData> =
        mapOf(HubEvent.Device::class.java to PolymorphicChildData("DEVICE_EVENT", "", PolymorphicChildData.NestingStrategy.DEFAULT))

    public override val childObjectMap: Map<Class<out HubEvent<*>>, HubEvent<*>?> =
        mapOf(HubEvent.Device::class.java to null)
}
