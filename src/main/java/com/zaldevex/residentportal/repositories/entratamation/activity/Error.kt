/*
 * Serializable error code and message carried inside an activity-log response.
 */
package com.zaldevex.residentportal.repositories.entratamation.activity

import java.io.Serializable

data class Error(val code: Int, val message: String):Serializable
