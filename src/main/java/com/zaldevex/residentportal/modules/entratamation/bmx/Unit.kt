/*
 * Holds a unit's numeric id and its display label as immutable data.
 */
package com.zaldevex.residentportal.modules.entratamation.bmx

data class Unit(
    val id: Int,
    val label: String
)
