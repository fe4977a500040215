/*
 * Base contract for repositories, where clearCache is a no-op unless overridden.
 */
package com.bratelor.core.restclient.internal.common

internal interface Repository {
    fun clearCache() {}
}
