/*
 * Inherits every LocationParent mapping unchanged and declares nothing of its own.
 */
package com.bratelor.core.restclient.model.location

class LocationParent_Unknown_PolymorphicDataContainer : LocationParent_PolymorphicDataContainer()
