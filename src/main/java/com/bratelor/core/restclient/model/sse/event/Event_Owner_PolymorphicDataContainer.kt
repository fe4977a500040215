/*
 * Supplies polymorphic data for Event.Owner: the parent class, the key "ownerType", and tags
 * "LOCATION" for Location and "USER" for User.
 */
package com.bratelor.core.restclient.model.sse.event

import com.bratelor.core.annotation.PolymorphicChildData
import com.bratelor.core.annotation.PolymorphicData
import com.bratelor.core.annotation.PolymorphicDataContainer

/**
 * It is open so that the Location and User containers can extend it without overriding anything.
 */
open class Event_Owner_PolymorphicDataContainer : PolymorphicDataContainer<Event.Owner> {
  override val parentClass = Event.Owner::class.java
  override val polymorphic = PolymorphicData("ownerType", "", false, false)
  override val childAnnotationMap = mapOf<Class<out Event.Owner>, PolymorphicChildData>(
    Event.Owner.Location::class.java to PolymorphicChildData("LOCATION", "", PolymorphicChildData.NestingStrategy.DEFAULT),
    Event.Owner.User::class.java to PolymorphicChildData("USER", "", PolymorphicChildData.NestingStrategy.DEFAULT)
  )
  /**
   * Both children map to null here, unlike the Lifecycle container, which gives its singleton
   * objects as instances.
   */
  override val childObjectMap = mapOf<Class<out Event.Owner>, Event.Owner?>(
    Event.Owner.Location::class.java to null,
    Event.Owner.User::class.java to null
  )
}
