/*
 * Subclasses the lifecycle polymorphic container without overriding any of its data.
 */
package com.bratelor.core.restclient.model.sse.event.geoplace

class GeoplaceLifecycleEventData_Lifecycle_Create_PolymorphicDataContainer: GeoplaceLifecycleEventData_Lifecycle_PolymorphicDataContainer()
