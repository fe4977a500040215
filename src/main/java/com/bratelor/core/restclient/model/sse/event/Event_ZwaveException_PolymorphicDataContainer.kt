/*
 * Inherits every Event_PolymorphicDataContainer map unchanged; nothing here overrides or adds
 * data.
 */
package com.bratelor.core.restclient.model.sse.event

class Event_ZwaveException_PolymorphicDataContainer : Event_PolymorphicDataContainer()
