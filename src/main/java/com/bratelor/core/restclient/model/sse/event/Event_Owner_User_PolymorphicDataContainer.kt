/*
 * Extends Event_Owner_PolymorphicDataContainer unchanged, keeping its ownerType key and child
 * maps.
 */
package com.bratelor.core.restclient.model.sse.event

class Event_Owner_User_PolymorphicDataContainer : Event_Owner_PolymorphicDataContainer()
