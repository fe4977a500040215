/*
 * Unknown-named subclass of the shared lifecycle container, adding no members.
 */
package com.bratelor.core.restclient.model.sse.event.room

@Suppress("ClassName")
class RoomLifecycleEventData_Lifecycle_Unknown_PolymorphicDataContainer :
    RoomLifecycleEventData_Lifecycle_PolymorphicDataContainer()
