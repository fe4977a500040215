/*
 * Nested data classes mirror a response envelope whose result can carry authentication details
 * together with a location and a resident token.
 */
package com.zaldevex.residentportal.repositories.entratamation.community

data class GetSamsungUserInformationModel(
    val response: Response
) {
    data class Response(
        val code: Int,
        val requestId: String,
        val result: Result,
        val error: SamsungAPIError
    ) {
        /**
         * Only authDetails is nullable here, so code that reads tokens from it must handle an
         * absent value.
         */
        data class Result(
            val authDetails: AuthDetails?,
            val locationId: String,
            val residentToken: String,
            val success: Boolean
        ) {
            data class AuthDetails(
                val accessToken: String,
                val emailId: String,
                val expiresIn: Int,
                val refreshToken: String
            )
        }
    }
}
