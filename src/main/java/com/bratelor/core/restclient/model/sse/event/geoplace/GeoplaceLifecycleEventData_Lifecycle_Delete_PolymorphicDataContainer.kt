/*
 * Inherits every mapping from the lifecycle polymorphic container and adds nothing.
 */
package com.bratelor.core.restclient.model.sse.event.geoplace

class GeoplaceLifecycleEventData_Lifecycle_Delete_PolymorphicDataContainer: GeoplaceLifecycleEventData_Lifecycle_PolymorphicDataContainer()
