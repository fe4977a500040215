/*
 * Access record whose code and door list may be null; only access_duration is reassignable.
 */
package com.zaldevex.residentportal.repositories.entratamation.community

data class SaltoKS(
	val access_code: Int?,
	val category_order_num: Int,
	val doors_list: List<GeneralDoor>?,
	val vendor_type_id: Int,
	var access_duration: Int,
)
