package com.bratelor.core.restclient.internal.gson.forceserializenulls

/**
 * Force serialize nulls
 *
 * Apply this annotation to classes that should have their Gson has "{propertyName}": null" rather
 * than omit the property altogether when it's value is null.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
internal annotation class ForceSerializeNulls
