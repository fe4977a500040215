package com.bratelor.core.restclient.internal.auth.util

import com.bratelor.core.restclient.internal.auth.model.AccessToken

/**
 * Check if user is logged in/has a valid [AccessToken]
 *
 * @return true if the [AccessToken] is [AccessToken.Set] and its value is not null
 */
fun AccessToken.isLoggedIn() = this is AccessToken.Set && value != null
