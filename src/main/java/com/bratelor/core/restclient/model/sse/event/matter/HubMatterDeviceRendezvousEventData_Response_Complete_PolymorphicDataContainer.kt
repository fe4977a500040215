/*
 * Inherits all Response container metadata and overrides nothing.
 */
package com.bratelor.core.restclient.model.sse.event.matter

class HubMatterDeviceRendezvousEventData_Response_Complete_PolymorphicDataContainer :
    HubMatterDeviceRendezvousEventData_Response_PolymorphicDataContainer()
