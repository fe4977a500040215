/*
 * Describes how the sealed RoomLifecycleEventData.Lifecycle type maps to its four singleton
 * subtypes for the polymorphic data machinery. parentClass names the base type, and polymorphic
 * holds the shared settings keyed by lifecycle. childAnnotationMap gives each subclass two string
 * labels and a nesting strategy, and childObjectMap gives the instance to use for each subclass.
 * Both maps are keyed by the same four classes, so a new Lifecycle object needs an entry in each.
 * The four per-subtype container classes inherit all of this unchanged.
 */
package com.bratelor.core.restclient.model.sse.event.room

import com.bratelor.core.annotation.PolymorphicChildData
import com.bratelor.core.annotation.PolymorphicData
import com.bratelor.core.annotation.PolymorphicDataContainer

/**
 * Declared open so the Create, Delete, Update and Unknown containers can extend it without
 * overriding anything.
 */
@Suppress("ClassName")
open class RoomLifecycleEventData_Lifecycle_PolymorphicDataContainer :
    PolymorphicDataContainer<RoomLifecycleEventData.Lifecycle> {
    override val parentClass: Class<RoomLifecycleEventData.Lifecycle> = RoomLifecycleEventData.Lifecycle::class.java
    /**
     * The string lifecycle is also the first key listed in the WrappedKeys annotation on
     * RoomLifecycleEventData.
     */
    override val polymorphic: PolymorphicData =
        PolymorphicData(
            "lifecycle",
            "unknown",
            true,
            false
        )
    /**
     * The first string of each entry equals a Type constant name. For the three named changes, the
     * second string matches a lowercase key from the WrappedKeys annotation.
     */
    override val childAnnotationMap: Map<java.lang.Class<out RoomLifecycleEventData.Lifecycle>, PolymorphicChildData> =
        mapOf(
            RoomLifecycleEventData.Lifecycle.Create::class.java to
                PolymorphicChildData(
                    "CREATE",
                    "create",
                    PolymorphicChildData.NestingStrategy.DEFAULT
                ),
            RoomLifecycleEventData.Lifecycle.Delete::class.java to
                PolymorphicChildData(
                    "DELETE",
                    "delete",
                    PolymorphicChildData.NestingStrategy.DEFAULT
                ),
            RoomLifecycleEventData.Lifecycle.Update::class.java to
                PolymorphicChildData(
                    "UPDATE",
                    "update",
                    PolymorphicChildData.NestingStrategy.DEFAULT
                ),
            RoomLifecycleEventData.Lifecycle.Unknown::class.java to
                PolymorphicChildData(
                    "UNKNOWN",
                    "",
                    PolymorphicChildData.NestingStrategy.DEFAULT
                )
        )
    /**
     * The values are the object instances themselves, the same singletons that readResolve returns
     * in the model class.
     */
    override val childObjectMap: Map<java.lang.Class<out RoomLifecycleEventData.Lifecycle>, RoomLifecycleEventData.Lifecycle> =
        mapOf(
            RoomLifecycleEventData.Lifecycle.Create::class.java to RoomLifecycleEventData.Lifecycle.Create,
            RoomLifecycleEventData.Lifecycle.Delete::class.java to RoomLifecycleEventData.Lifecycle.Delete,
            RoomLifecycleEventData.Lifecycle.Update::class.java to RoomLifecycleEventData.Lifecycle.Update,
            RoomLifecycleEventData.Lifecycle.Unknown::class.java to RoomLifecycleEventData.Lifecycle.Unknown
        )
}
