/*
 * Request body for reordering scenes: optional property, customer and unit ids plus an ordered
 * integer list.
 */
package com.zaldevex.residentportal.repositories.entratamation.scenes.models

data class SceneReorderRequest(
    val propertyId: Int?,
    val customerId : String?,
    val propertyUnitId:Int?,
    val scenes_order : java.util.ArrayList<Int>
)
