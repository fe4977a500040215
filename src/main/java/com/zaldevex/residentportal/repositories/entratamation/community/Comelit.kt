/*
 * Groups an access code, vendor type and category order with doors, which default to an empty
 * list.
 */
package com.zaldevex.residentportal.repositories.entratamation.community

data class Comelit(
    val access_code : Int,
    val vendor_type_id: Int,
    val doors_list: ArrayList<GeneralDoor> = ArrayList(),
    val category_order_num: Int)
