/*
 * Nested model of a reply whose Result holds a resident token and a flag; errors use the
 * SamsungAPIError type.
 */
package com.zaldevex.residentportal.repositories.entratamation.community

data class GetSamsungAdditionalInfoModel(
    val response: Response
) {
    data class Response(
        val code: Int,
        val requestId: String,
        val result: Result,
        val error: SamsungAPIError
    ) {

        data class Result(
            val residentToken: String,
            val samsungBrateLor: SamsungBrateLor
        ) {
            /**
             * Because the flag is wrapped in its own class, the JSON must give it as a nested
             * object.
             */
            data class SamsungBrateLor(
                val isBrateLorEnabled: Boolean
            )
        }

    }
}
