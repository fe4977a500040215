/*
 * Holds an access token, a refresh token and an absolute expiry time. fromTokenJson turns relative
 * seconds into epoch millis, so expiresIn 3600 gives now plus 3,600,000.
 */
package com.nortafen.sdk.core.auth

class TokenInfo constructor(
    val acessToken: String, val refreshToken: String, val expirationMillis: Long
) {

    companion object {
        fun fromTokenJson(tokenJson: TokenJson): TokenInfo {
            return TokenInfo(
                tokenJson.accessToken,
                tokenJson.refreshToken,
                System.currentTimeMillis() + tokenJson.expiresIn * 1000L
            )
        }
    }

}
