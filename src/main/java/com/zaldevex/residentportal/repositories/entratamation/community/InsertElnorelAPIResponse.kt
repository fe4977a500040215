/*
 * Response envelope whose result and error are both nullable, so callers must check each.
 */
package com.zaldevex.residentportal.repositories.entratamation.community

data class InsertElnorelAPIResponse (
    val code: Int,
    val requestId: String,
    val result: InsertElnorelResult?,
    val error: InsertElnorelAPIError?
)
