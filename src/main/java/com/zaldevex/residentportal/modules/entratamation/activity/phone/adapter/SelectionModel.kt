/*
 * Keeps two separate flags: whether the item is selected and whether it is checked.
 */
package com.zaldevex.residentportal.modules.entratamation.activity.phone.adapter

data class SelectionModel(
   var isSelected: Boolean = false , var isItemChecked:Boolean = false
)
