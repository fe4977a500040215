/*
 * Request fields for a property search: the search text and an Int showTestProperty, which starts
 * at 0.
 */
package com.zaldevex.residentportal.modules.findproperty.model

class FindPropertyRequestModel {
    /**
     * Reading search before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var search: String
    var showTestProperty: Int=0
}
