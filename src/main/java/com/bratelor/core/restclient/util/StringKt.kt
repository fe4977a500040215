/*
 * Prefixes a token with "Bearer " for Authorization headers, independent of the default locale.
 */
@file:JvmName("StringKt")

package com.bratelor.core.restclient.util

import java.util.Locale

internal fun String.toAuthorizationHeaderValue(): String {
    return "Bearer %s".format(Locale.ENGLISH, this)
}
