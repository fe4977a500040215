/*
 * Carries an integer error code together with its message text.
 */
package com.zaldevex.residentportal.repositories.entratamation.scenes.models

data class GetScenesError (
    val code: Int,
    val message: String)
