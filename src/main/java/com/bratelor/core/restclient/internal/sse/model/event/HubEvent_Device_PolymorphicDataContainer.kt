/*
 * Concrete subclass with no members that reuses the parent's HubEvent polymorphic mapping
 * unchanged.
 */
package com.bratelor.core.restclient.internal.sse.model.event

internal class HubEvent_Device_PolymorphicDataContainer : HubEvent_PolymorphicDataContainer()
