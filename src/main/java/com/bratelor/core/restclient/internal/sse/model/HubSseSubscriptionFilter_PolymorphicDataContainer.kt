/*
 * Describes HubSseSubscriptionFilter for the polymorphic annotation container contract: its parent
 * class, a PolymorphicData whose first argument is "type", and entries for the ByDevice and
 * ByLocation subclasses. Both maps are filled once in init and reused unchanged by the two
 * subclass containers.
 */
package com.bratelor.core.restclient.internal.sse.model

import com.bratelor.core.annotation.PolymorphicChildData
import com.bratelor.core.annotation.PolymorphicData
import com.bratelor.core.annotation.PolymorphicDataContainer

open class HubSseSubscriptionFilter_PolymorphicDataContainer
    : PolymorphicDataContainer<HubSseSubscriptionFilter>
{
    override val parentClass: Class<HubSseSubscriptionFilter>
        get() = HubSseSubscriptionFilter::class.java

    override val polymorphic: PolymorphicData =
            PolymorphicData(
                    "type",
                    "",
                    false,
                    false
            )

    final override val childAnnotationMap: Map<Class<out HubSseSubscriptionFilter>, PolymorphicChildData>

    final override val childObjectMap: Map<Class<out HubSseSubscriptionFilter>, HubSseSubscriptionFilter?>

    init
    {
        val nestingStrategy = PolymorphicChildData.NestingStrategy.DEFAULT
        // Pairs ByDevice with "DEVICEIDS" and ByLocation with "LOCATIONIDS", both sharing one
        // nesting strategy; a new sealed subclass has no entry in either map until it is added to
        // both.
        childAnnotationMap = mapOf(
                HubSseSubscriptionFilter.ByDevice::class.java to PolymorphicChildData(
                        "DEVICEIDS",
                        "",
                        nestingStrategy
                ),
                HubSseSubscriptionFilter.ByLocation::class.java to PolymorphicChildData(
                        "LOCATIONIDS",
                        "",
                        nestingStrategy
                )
        )

        // Each subclass maps to null rather than to an instance.
        childObjectMap = mapOf(
                HubSseSubscriptionFilter.ByDevice::class.java to null,
                HubSseSubscriptionFilter.ByLocation::class.java to null
        )
    }
}
