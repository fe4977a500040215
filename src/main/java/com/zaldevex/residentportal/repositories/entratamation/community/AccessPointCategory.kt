/*
 * Holds a category's nullable id, name and order number, all strings.
 */
package com.zaldevex.residentportal.repositories.entratamation.community

data class AccessPointCategory(
    val id: String?,
    val name: String?,
    val order_num: String?
)
