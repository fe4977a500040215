/*
 * A callback that answers a permission request with a Single emitting Boolean results keyed by
 * permission name.
 */
package io.pdk.pdkmobilesdkandroid

import io.pdk.pdkmobilesdkandroid.model.PermissionRequester
import io.reactivex.Single

fun interface PermissionChecker {
    fun check(
        requestor: PermissionRequester,
        permissions: List<String>,
    ): Single<Map<String, Boolean>>
}
