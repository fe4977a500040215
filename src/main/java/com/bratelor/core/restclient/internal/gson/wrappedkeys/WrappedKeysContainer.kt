/*
 * Lets one class carry several WrappedKeys groups, applied in array order.
 */
package com.bratelor.core.restclient.internal.gson.wrappedkeys

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
internal annotation class WrappedKeysContainer(
    val annotations: Array<WrappedKeys>
)
