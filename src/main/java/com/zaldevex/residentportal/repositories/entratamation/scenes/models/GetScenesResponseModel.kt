/*
 * Wraps GetScenesResponse as its single response field, adding no other data.
 */
package com.zaldevex.residentportal.repositories.entratamation.scenes.models

data class GetScenesResponseModel(val response: GetScenesResponse)
