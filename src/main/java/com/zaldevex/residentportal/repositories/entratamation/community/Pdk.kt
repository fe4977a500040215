/*
 * Holds an access code, vendor type id and category order number; doors_list defaults to a new
 * empty ArrayList when the constructor call omits it.
 */
package com.zaldevex.residentportal.repositories.entratamation.community

import java.util.ArrayList

data class Pdk(
    val access_code: Int,
    val vendor_type_id: Int,
    val doors_list: ArrayList<GeneralDoor> = arrayListOf(),
    val category_order_num: Int
)
