/*
 * Declares the one public user lookup, returning a CacheSingle of User.
 */
package com.bratelor.core.restclient.operation.user

import com.bratelor.core.restclient.model.user.User
import com.bratelor.core.restclient.rx.CacheSingle

interface PublicUserOperations {
    fun getUser(): CacheSingle<User>
}
