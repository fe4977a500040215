/*
 * Carries a status code, a String requestId, and nullable result and error.
 */
package com.zaldevex.residentportal.repositories.entratamation.scenes.models

data class GetScenesResponse(val code: Int, val requestId: String, val result: GetScencesResult?, val error: GetScenesError?)
