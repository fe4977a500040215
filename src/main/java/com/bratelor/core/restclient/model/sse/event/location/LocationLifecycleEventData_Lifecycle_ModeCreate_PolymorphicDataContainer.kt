/*
 * Inherits the Lifecycle container's parent class, discriminator settings and both child maps.
 */
package com.bratelor.core.restclient.model.sse.event.location

class LocationLifecycleEventData_Lifecycle_ModeCreate_PolymorphicDataContainer :
    LocationLifecycleEventData_Lifecycle_PolymorphicDataContainer()
