/*
 * Lists the InvitationType subclasses with their polymorphic metadata and, where one exists, the
 * shared instance to reuse for each.
 */
package com.bratelor.core.restclient.model.sse.event.invitation

import com.bratelor.core.annotation.PolymorphicChildData
import com.bratelor.core.annotation.PolymorphicData
import com.bratelor.core.annotation.PolymorphicDataContainer

open class InvitationLifecycleEventData_InvitationType_PolymorphicDataContainer : PolymorphicDataContainer<InvitationLifecycleEventData.InvitationType> {
    override val parentClass: Class<InvitationLifecycleEventData.InvitationType> = InvitationLifecycleEventData.InvitationType::class.java
    /**
     * "UNKNOWN" matches the Unknown child's first value below, and both booleans are true here,
     * where the Lifecycle container passes false.
     */
    override val polymorphic: PolymorphicData = PolymorphicData("", "UNKNOWN", true, true)
    /**
     * "location" matches the key named in the WrappedKeys annotation on
     * InvitationLifecycleEventData.
     */
    override val childAnnotationMap: Map<Class<out InvitationLifecycleEventData.InvitationType>, PolymorphicChildData> = mapOf(
        InvitationLifecycleEventData.InvitationType.Location::class.java to PolymorphicChildData("", "location", PolymorphicChildData.NestingStrategy.DEFAULT),
        InvitationLifecycleEventData.InvitationType.Unknown::class.java to PolymorphicChildData("UNKNOWN", "", PolymorphicChildData.NestingStrategy.DEFAULT)
    )
    /**
     * Location maps to null because it is a data class holding per-event fields, so only the
     * Unknown singleton has a shared instance.
     */
    override val childObjectMap: Map<Class<out InvitationLifecycleEventData.InvitationType>,InvitationLifecycleEventData.InvitationType?> = mapOf(
        InvitationLifecycleEventData.InvitationType.Location::class.java to null,
        InvitationLifecycleEventData.InvitationType.Unknown::class.java to InvitationLifecycleEventData.InvitationType.Unknown
    )
}
