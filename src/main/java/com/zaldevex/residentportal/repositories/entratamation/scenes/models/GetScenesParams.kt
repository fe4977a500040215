/*
 * Holds nullable customer, property and unit identifiers for fetching scenes.
 */
package com.zaldevex.residentportal.repositories.entratamation.scenes.models

data class GetScenesParams(val customerId: String?, val propertyId: Int?, val propertyUnitId: Int?)
