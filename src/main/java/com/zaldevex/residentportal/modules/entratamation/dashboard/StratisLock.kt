/*
 * Immutable record of one lock: id, model, name, unlock technology string and integer rssi.
 */
package com.zaldevex.residentportal.modules.entratamation.dashboard

data class StratisLock (
    val id : String,
    val model : String,
    val name : String,
    val unlock_technology : String,
    val rssi : Int
)
