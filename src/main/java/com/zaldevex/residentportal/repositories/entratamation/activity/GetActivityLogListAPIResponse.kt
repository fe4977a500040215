/*
 * Top-level Gson target for the getActivityLog reply, wrapping the envelope in its response field.
 */
package com.zaldevex.residentportal.repositories.entratamation.activity

import java.io.Serializable

data class GetActivityLogListAPIResponse(val response:GetActivityLogListResponse):Serializable
