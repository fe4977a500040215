/*
 * Mirrors SaltoKS with an added nullable digital_key; access_duration alone stays reassignable
 * after construction.
 */
package com.zaldevex.residentportal.repositories.entratamation.community

data class SaltoSpace(
				val access_code: Int?,
				val digital_key: String?,
				val category_order_num: Int,
				val doors_list: List<GeneralDoor>?,
				val vendor_type_id: Int,
				var access_duration: Int,
)
