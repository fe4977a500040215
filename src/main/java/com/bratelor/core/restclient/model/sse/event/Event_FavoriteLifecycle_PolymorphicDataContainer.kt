/*
 * Extends Event_PolymorphicDataContainer unchanged, adding and overriding no members.
 */
package com.bratelor.core.restclient.model.sse.event

class Event_FavoriteLifecycle_PolymorphicDataContainer : Event_PolymorphicDataContainer()
