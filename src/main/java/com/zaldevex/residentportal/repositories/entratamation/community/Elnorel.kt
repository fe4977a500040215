package com.zaldevex.residentportal.repositories.entratamation.community

/**
 * Same shape as Cynefen, except access_code is required, never null.
 */
data class Elnorel(
    val access_code: Int,
    val category_order_num: Int,
    val doors_list: List<GeneralDoor>?,
    val vendor_type_id: Int,
    var access_duration: Int,
    var vendor_id: String
)
