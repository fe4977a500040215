/*
 * Lists the Lifecycle subclasses with their polymorphic metadata and the singleton to reuse for
 * each; every child is an object, so every value in the instance map is non-null.
 */
package com.bratelor.core.restclient.model.sse.event.invitation

import com.bratelor.core.annotation.PolymorphicChildData
import com.bratelor.core.annotation.PolymorphicData
import com.bratelor.core.annotation.PolymorphicDataContainer

open class InvitationLifecycleEventData_Lifecycle_PolymorphicDataContainer : PolymorphicDataContainer<InvitationLifecycleEventData.Lifecycle> {
    override val parentClass: Class<InvitationLifecycleEventData.Lifecycle> = InvitationLifecycleEventData.Lifecycle::class.java
    /**
     * "lifecycle" is the first of the original keys wrapped into lifecycleObject, and "UNKNOWN"
     * matches the Unknown child's first value.
     */
    override val polymorphic: PolymorphicData = PolymorphicData("lifecycle", "UNKNOWN", false, false)
    /**
     * First values equal the Lifecycle.Type names, and second values are the remaining wrapped
     * keys, so a new case means changing this map, childObjectMap, the enum and the WrappedKeys
     * list together.
     */
    override val childAnnotationMap: Map<Class<out InvitationLifecycleEventData.Lifecycle>, PolymorphicChildData> = mapOf(
        InvitationLifecycleEventData.Lifecycle.Accept::class.java to PolymorphicChildData("ACCEPT", "accept", PolymorphicChildData.NestingStrategy.DEFAULT),
        InvitationLifecycleEventData.Lifecycle.Create::class.java to PolymorphicChildData("CREATE", "create", PolymorphicChildData.NestingStrategy.DEFAULT),
        InvitationLifecycleEventData.Lifecycle.Decline::class.java to PolymorphicChildData("DECLINE", "decline", PolymorphicChildData.NestingStrategy.DEFAULT),
        InvitationLifecycleEventData.Lifecycle.Revoke::class.java to PolymorphicChildData("REVOKE", "revoke", PolymorphicChildData.NestingStrategy.DEFAULT),
        InvitationLifecycleEventData.Lifecycle.Unknown::class.java to PolymorphicChildData("UNKNOWN", "", PolymorphicChildData.NestingStrategy.DEFAULT)
    )
    /**
     * Each key maps to its own object, so lookups return the same singleton that readResolve
     * keeps.
     */
    override val childObjectMap: Map<Class<out InvitationLifecycleEventData.Lifecycle>, InvitationLifecycleEventData.Lifecycle> = mapOf(
        InvitationLifecycleEventData.Lifecycle.Accept::class.java to InvitationLifecycleEventData.Lifecycle.Accept,
        InvitationLifecycleEventData.Lifecycle.Create::class.java to InvitationLifecycleEventData.Lifecycle.Create,
        InvitationLifecycleEventData.Lifecycle.Decline::class.java to InvitationLifecycleEventData.Lifecycle.Decline,
        InvitationLifecycleEventData.Lifecycle.Revoke::class.java to InvitationLifecycleEventData.Lifecycle.Revoke,
        InvitationLifecycleEventData.Lifecycle.Unknown::class.java to InvitationLifecycleEventData.Lifecycle.Unknown
    )
}
