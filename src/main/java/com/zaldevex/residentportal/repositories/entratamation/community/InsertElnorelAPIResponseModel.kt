/*
 * Outer wrapper that holds the response under a single response field.
 */
package com.zaldevex.residentportal.repositories.entratamation.community

data class InsertElnorelAPIResponseModel (
    val response: InsertElnorelAPIResponse
)
