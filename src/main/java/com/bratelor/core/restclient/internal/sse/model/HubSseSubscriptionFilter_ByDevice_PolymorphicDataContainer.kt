/*
 * Adds nothing; inherits the parent's ByDevice and ByLocation mappings unchanged.
 */
package com.bratelor.core.restclient.internal.sse.model

class HubSseSubscriptionFilter_ByDevice_PolymorphicDataContainer
    : HubSseSubscriptionFilter_PolymorphicDataContainer()
