/*
 * Carries an Error value and the requestId string of one request.
 */
package com.zaldevex.residentportal.repositories.entratamation.activity

import java.io.Serializable

data class Response(
        val error: Error,
        val requestId: String
):Serializable
