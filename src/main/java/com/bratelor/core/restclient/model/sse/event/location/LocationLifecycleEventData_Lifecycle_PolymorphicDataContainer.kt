/*
 * Describes to the shared polymorphic machinery how LocationLifecycleEventData.Lifecycle values
 * map to and from their wire form. parentClass names the parent type and polymorphic supplies the
 * discriminator settings. childAnnotationMap gives each subclass its discriminator value and
 * second string, and childObjectMap gives the singleton children a ready instance. The empty
 * per-child classes in this package inherit all of it unchanged.
 */
package com.bratelor.core.restclient.model.sse.event.location

import com.bratelor.core.annotation.PolymorphicChildData
import com.bratelor.core.annotation.PolymorphicData
import com.bratelor.core.annotation.PolymorphicDataContainer

/**
 * Open so the per-child container classes can extend it; each instance builds its own copies of
 * the maps below.
 */
open class LocationLifecycleEventData_Lifecycle_PolymorphicDataContainer :
    PolymorphicDataContainer<LocationLifecycleEventData.Lifecycle> {
    override val parentClass: Class<LocationLifecycleEventData.Lifecycle> =
        LocationLifecycleEventData.Lifecycle::class.java

    /**
     * Built once per container and returned by polymorphic. The second argument, UNKNOWN, equals
     * the value given to the Unknown child below, so renaming one breaks that link.
     */
    private val polymorphicData = PolymorphicData(
        "lifecycle",
        "UNKNOWN",
        true,
        false
    )

    /**
     * Returns the stored instance on every call rather than building a new one.
     */
    override val polymorphic: PolymorphicData
        get() = polymorphicData

    /**
     * Lists seven children keyed by class. CREATE, DELETE, UPDATE and UNKNOWN leave the second
     * string blank, while the three MODE_ entries set modeCreate, modeDelete and modeUpdate. Those
     * three are exactly the ones with a null instance in childObjectMap. A repeated class key in
     * mapOf keeps only the last entry, so each child must appear once.
     */
    override val childAnnotationMap: Map<Class<out LocationLifecycleEventData.Lifecycle>, PolymorphicChildData> =
        mapOf(
            LocationLifecycleEventData.Lifecycle.Create::class.java to
                PolymorphicChildData(
                    "CREATE",
                    "",
                    PolymorphicChildData.NestingStrategy.DEFAULT
                ),
            LocationLifecycleEventData.Lifecycle.Delete::class.java to
                PolymorphicChildData(
                    "DELETE",
                    "",
                    PolymorphicChildData.NestingStrategy.DEFAULT
                ),
            LocationLifecycleEventData.Lifecycle.Update::class.java to
                PolymorphicChildData(
                    "UPDATE",
                    "",
                    PolymorphicChildData.NestingStrategy.DEFAULT
                ),
            LocationLifecycleEventData.Lifecycle.ModeCreate::class.java to
                PolymorphicChildData(
                    "MODE_CREATE",
                    "modeCreate",
                    PolymorphicChildData.NestingStrategy.DEFAULT
                ),
            LocationLifecycleEventData.Lifecycle.ModeDelete::class.java to
                PolymorphicChildData(
                    "MODE_DELETE",
                    "modeDelete",
                    PolymorphicChildData.NestingStrategy.DEFAULT
                ),
            LocationLifecycleEventData.Lifecycle.ModeUpdate::class.java to
                PolymorphicChildData(
                    "MODE_UPDATE",
                    "modeUpdate",
                    PolymorphicChildData.NestingStrategy.DEFAULT
                ),
            LocationLifecycleEventData.Lifecycle.Unknown::class.java to
                PolymorphicChildData(
                    "UNKNOWN",
                    "",
                    PolymorphicChildData.NestingStrategy.DEFAULT
                )
        )

    // Only singleton children have a ready instance; the others are deserialized
    override val childObjectMap: Map<Class<out LocationLifecycleEventData.Lifecycle>, LocationLifecycleEventData.Lifecycle?> =
        mapOf(
            LocationLifecycleEventData.Lifecycle.Create::class.java to LocationLifecycleEventData.Lifecycle.Create,
            LocationLifecycleEventData.Lifecycle.Delete::class.java to LocationLifecycleEventData.Lifecycle.Delete,
            LocationLifecycleEventData.Lifecycle.Update::class.java to LocationLifecycleEventData.Lifecycle.Update,
            LocationLifecycleEventData.Lifecycle.ModeCreate::class.java to null,
            LocationLifecycleEventData.Lifecycle.ModeDelete::class.java to null,
            LocationLifecycleEventData.Lifecycle.ModeUpdate::class.java to null,
            LocationLifecycleEventData.Lifecycle.Unknown::class.java to LocationLifecycleEventData.Lifecycle.Unknown
        )
}
