/*
 * Models a nested reply to setting user information: a code and request id, then a nullable result
 * and a nullable error.
 */
package com.zaldevex.residentportal.repositories.entratamation.community

data class SetSamsungUserInformationModel(
    val response: Response
) {
    data class Response(
        val code: Int,
        val requestId: String,
        val result: Result?,
        val error: SamsungAPIError?
    ) {
        data class Result(
            val authDetails: AuthDetails?,
            val locationId: String?,
            val residentToken: String?,
            val success: Boolean
        ) {
            /**
             * Every token field here may be absent, so each needs a null check before use.
             */
            data class AuthDetails(
                val accessToken: String?,
                val emailId: String?,
                val expiresIn: Int?,
                val refreshToken: String?,
                val userUuid: String?,
                val userAuthenticated: Boolean?
            )

        }
    }
}
