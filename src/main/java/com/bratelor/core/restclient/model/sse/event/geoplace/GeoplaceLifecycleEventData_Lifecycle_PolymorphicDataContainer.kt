/*
 * Lists the serialization data for Lifecycle: its parent class, the parent-level polymorphic
 * settings, the key data for each case and, for the singleton cases, the instance to hand back.
 * Every per-case container subclass inherits this unchanged.
 */
package com.bratelor.core.restclient.model.sse.event.geoplace

import com.bratelor.core.annotation.PolymorphicChildData
import com.bratelor.core.annotation.PolymorphicData
import com.bratelor.core.annotation.PolymorphicDataContainer

open class GeoplaceLifecycleEventData_Lifecycle_PolymorphicDataContainer: PolymorphicDataContainer<GeoplaceLifecycleEventData.Lifecycle> {
    /**
     * Ties this container to the sealed Lifecycle base.
     */
    override val parentClass = GeoplaceLifecycleEventData.Lifecycle::class.java
    override val polymorphic = PolymorphicData(
        "", "UNKNOWN", true, true)
    /**
     * Create, Delete and Update use the keys create, delete and update, the same keys wrapped into
     * lifecycleObject on the event. Unknown instead fills the first slot with UNKNOWN, the same
     * value given to the parent data above.
     */
    override val childAnnotationMap = mapOf(
        GeoplaceLifecycleEventData.Lifecycle.Create::class.java to PolymorphicChildData(
            "", "create", PolymorphicChildData.NestingStrategy.DEFAULT),
        GeoplaceLifecycleEventData.Lifecycle.Delete::class.java to PolymorphicChildData(
            "", "delete", PolymorphicChildData.NestingStrategy.DEFAULT),
        GeoplaceLifecycleEventData.Lifecycle.Update::class.java to PolymorphicChildData(
            "", "update", PolymorphicChildData.NestingStrategy.DEFAULT),
        GeoplaceLifecycleEventData.Lifecycle.Unknown::class.java to PolymorphicChildData(
            "UNKNOWN", "", PolymorphicChildData.NestingStrategy.DEFAULT),
    )

    // Singleton children map to their instance; Update carries data, so it has none
    override val childObjectMap = mapOf(
        GeoplaceLifecycleEventData.Lifecycle.Create::class.java to GeoplaceLifecycleEventData.Lifecycle.Create,
        GeoplaceLifecycleEventData.Lifecycle.Delete::class.java to GeoplaceLifecycleEventData.Lifecycle.Delete,
        GeoplaceLifecycleEventData.Lifecycle.Update::class.java to null,
        GeoplaceLifecycleEventData.Lifecycle.Unknown::class.java to GeoplaceLifecycleEventData.Lifecycle.Unknown,
    )
}
