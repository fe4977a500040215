/*
 * Pairs a method name with params typed Any, so any object fits there.
 */
package com.zaldevex.residentportal.repositories.entratamation.community

data class UnlockCommunityAccessDoorMethod(
    val name: String,
    val params: Any
)
