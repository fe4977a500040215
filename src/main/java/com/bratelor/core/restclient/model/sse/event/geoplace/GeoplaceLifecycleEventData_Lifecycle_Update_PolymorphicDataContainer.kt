/*
 * Adds no members, so its mappings come from the shared lifecycle container.
 */
package com.bratelor.core.restclient.model.sse.event.geoplace

class GeoplaceLifecycleEventData_Lifecycle_Update_PolymorphicDataContainer: GeoplaceLifecycleEventData_Lifecycle_PolymorphicDataContainer()
