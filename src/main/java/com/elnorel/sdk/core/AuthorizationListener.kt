package com.elnorel.sdk.core

import androidx.annotation.Keep

/**
 * Interface for receiving the result of an authorization
 */
@Keep
interface AuthorizationListener : RequestCallBack
