/*
 * The header name is the text before the colon: X-RETURN-REDIRECT-URL.
 */
@file:JvmName("ReturnRedirectUrlInterceptorKt")

package com.bratelor.core.restclient.retrofit

internal val returnRedirectHeaderName = "X-RETURN-REDIRECT-URL: true".substringBefore(":")
