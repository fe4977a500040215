package com.elnorel.sdk.core.interfaces

/**
 * Represents auth tokens (access and refresh).
 */
interface AuthTokens {
    /**
     * Both tokens are non-null; the absence of tokens is signalled by authProvider returning null.
     */
    val accessToken: String?
    val refreshToken: String?
}
