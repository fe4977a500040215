/*
 * Describes the LocationParent hierarchy through the PolymorphicDataContainer contract: the parent
 * class, one shared PolymorphicData, per-subclass label data and per-subclass prebuilt instances,
 * covering exactly LocationGroup and Unknown.
 */
package com.bratelor.core.restclient.model.location

import com.bratelor.core.annotation.PolymorphicChildData
import com.bratelor.core.annotation.PolymorphicData
import com.bratelor.core.annotation.PolymorphicDataContainer

open class LocationParent_PolymorphicDataContainer :
    PolymorphicDataContainer<LocationParent> {
  override val parentClass: Class<LocationParent> = LocationParent::class.java
  override val polymorphic: PolymorphicData = PolymorphicData(
      "type",
      "unknown",
      false,
      false
  )
  /**
   * The LocationGroup label equals the serialized name on Type.LOCATION_GROUP, so both strings
   * must change together.
   */
  override val childAnnotationMap: Map<Class<out LocationParent>,
      PolymorphicChildData> = mapOf(
      LocationParent.LocationGroup::class.java to PolymorphicChildData(
          "LOCATIONGROUP",
          "",
          PolymorphicChildData.NestingStrategy.DEFAULT
      ),
      LocationParent.Unknown::class.java to PolymorphicChildData(
          "unknown",
          "",
          PolymorphicChildData.NestingStrategy.DEFAULT
      )
  )
  /**
   * LocationGroup maps to null here, while Unknown maps to its singleton object.
   */
  override val childObjectMap: Map<Class<out LocationParent>,
      LocationParent?> = mapOf(
      LocationParent.LocationGroup::class.java to null,
      LocationParent.Unknown::class.java to LocationParent.Unknown
  )
}
