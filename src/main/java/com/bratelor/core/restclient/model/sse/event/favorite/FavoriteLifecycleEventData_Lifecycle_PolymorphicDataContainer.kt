/*
 * Gives the polymorphic setup for FavoriteLifecycleEventData.Lifecycle: the discriminator key
 * "lifecycle" with "UNKNOWN" as second argument, a tag and key for each subtype, and an instance
 * for each object case. Each per-subtype container extends it unchanged.
 */
package com.bratelor.core.restclient.model.sse.event.favorite

import com.bratelor.core.annotation.PolymorphicChildData
import com.bratelor.core.annotation.PolymorphicData
import com.bratelor.core.annotation.PolymorphicDataContainer

/**
 * It is open so that the five per-subtype containers can extend it without overriding.
 */
open class FavoriteLifecycleEventData_Lifecycle_PolymorphicDataContainer : PolymorphicDataContainer<FavoriteLifecycleEventData.Lifecycle> {
  override val parentClass = FavoriteLifecycleEventData.Lifecycle::class.java
  /**
   * "UNKNOWN" here is the same string as the tag given to Unknown in childAnnotationMap.
   */
  override val polymorphic = PolymorphicData("lifecycle", "UNKNOWN", true, false)
  /**
   * Unknown is the only child with an empty key. DeleteAll's tag DELETE_FAVORITE_LOCATION is not
   * its Type name, DELETE_ALL.
   */
  override val childAnnotationMap = mapOf<Class<out FavoriteLifecycleEventData.Lifecycle>, PolymorphicChildData>(
    FavoriteLifecycleEventData.Lifecycle.Create::class.java to PolymorphicChildData("CREATE", "create", PolymorphicChildData.NestingStrategy.DEFAULT),
    FavoriteLifecycleEventData.Lifecycle.Delete::class.java to PolymorphicChildData("DELETE", "delete", PolymorphicChildData.NestingStrategy.DEFAULT),
    FavoriteLifecycleEventData.Lifecycle.DeleteAll::class.java to PolymorphicChildData("DELETE_FAVORITE_LOCATION", "deleteLocation", PolymorphicChildData.NestingStrategy.DEFAULT),
    FavoriteLifecycleEventData.Lifecycle.Update::class.java to PolymorphicChildData("UPDATE", "update", PolymorphicChildData.NestingStrategy.DEFAULT),
    FavoriteLifecycleEventData.Lifecycle.Unknown::class.java to PolymorphicChildData("UNKNOWN", "", PolymorphicChildData.NestingStrategy.DEFAULT)
  )
  /**
   * Object cases map to their singletons. Delete holds a favoriteId, so it has no fixed instance
   * and maps to null.
   */
  override val childObjectMap = mapOf<Class<out FavoriteLifecycleEventData.Lifecycle>, FavoriteLifecycleEventData.Lifecycle?>(
    FavoriteLifecycleEventData.Lifecycle.Create::class.java to FavoriteLifecycleEventData.Lifecycle.Create,
    FavoriteLifecycleEventData.Lifecycle.Delete::class.java to null,
    FavoriteLifecycleEventData.Lifecycle.DeleteAll::class.java to FavoriteLifecycleEventData.Lifecycle.DeleteAll,
    FavoriteLifecycleEventData.Lifecycle.Update::class.java to FavoriteLifecycleEventData.Lifecycle.Update,
    FavoriteLifecycleEventData.Lifecycle.Unknown::class.java to FavoriteLifecycleEventData.Lifecycle.Unknown
  )
}
