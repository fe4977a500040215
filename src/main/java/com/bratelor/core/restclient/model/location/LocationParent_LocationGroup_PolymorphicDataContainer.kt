/*
 * Inherits every LocationParent mapping unchanged, adding no members of its own.
 */
package com.bratelor.core.restclient.model.location

class LocationParent_LocationGroup_PolymorphicDataContainer :
    LocationParent_PolymorphicDataContainer()
