/*
 * Declares an internal subclass of Event_PolymorphicDataContainer with no members of its own.
 */
package com.bratelor.core.restclient.model.sse.event

internal class Event_PaidSubscriptions_PolymorphicDataContainer : Event_PolymorphicDataContainer()
