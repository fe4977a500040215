/*
 * Adds no members of its own; it is a distinct LabDetails_PolymorphicDataContainer subtype.
 */
package com.bratelor.core.restclient.model.catalog.lab

class LabDetails_DeeplinkApp_PolymorphicDataContainer : LabDetails_PolymorphicDataContainer()
