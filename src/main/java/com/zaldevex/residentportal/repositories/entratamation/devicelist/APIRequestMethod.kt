/*
 * Names a call and attaches untyped, nullable params of any shape.
 */
package com.zaldevex.residentportal.repositories.entratamation.devicelist

data class APIRequestMethod(
    val name: String,
    val params: Any?
)
