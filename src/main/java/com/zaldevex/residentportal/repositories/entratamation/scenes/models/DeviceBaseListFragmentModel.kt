/*
 * Mutable list-row state: a label of any type, two flags that start false, and a nullable hint.
 */
package com.zaldevex.residentportal.repositories.entratamation.scenes.models

data class DeviceBaseListFragmentModel(
    var strLabel : Any,
    var isSelected : Boolean = false,
    var isItemChecked : Boolean = false,
    var strHint : String? = ""

)
