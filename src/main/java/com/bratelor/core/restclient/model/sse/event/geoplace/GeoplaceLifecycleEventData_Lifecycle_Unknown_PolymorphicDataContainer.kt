/*
 * An empty subclass that reuses the shared lifecycle container as it is.
 */
package com.bratelor.core.restclient.model.sse.event.geoplace

class GeoplaceLifecycleEventData_Lifecycle_Unknown_PolymorphicDataContainer: GeoplaceLifecycleEventData_Lifecycle_PolymorphicDataContainer()
