package com.zaldevex.residentportal.modules.findproperty.model

/**
 * Body of property_contact/getNearbyProperties: the device's position and a radius in miles.
 */
class FindNearByPropertyRequestModel {
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    var miles: Int = 0
    var showTestProperty: Boolean = false
}
