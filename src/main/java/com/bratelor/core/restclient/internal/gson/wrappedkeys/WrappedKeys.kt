/*
 * Runtime class annotation naming top-level JSON keys that WrappedKeysTypeAdapterFactory regroups
 * under one wrapper object key.
 */
package com.bratelor.core.restclient.internal.gson.wrappedkeys

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class WrappedKeys(val originalKeys: Array<String>, val wrapperObjectKey: String, val omitIfEmpty: Boolean = false)
