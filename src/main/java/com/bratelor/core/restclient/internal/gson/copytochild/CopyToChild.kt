package com.bratelor.core.restclient.internal.gson.copytochild

import kotlin.annotation.AnnotationRetention.RUNTIME
import kotlin.annotation.AnnotationTarget.CLASS

/**
 * Instructs the GSON de/serialization logic to copy the given [keys] to the object or objects named by [childKey]
 * when reading, and to remove them from those objects again when writing.
 */
@Retention(RUNTIME)
@Target(CLASS)
internal annotation class CopyToChild(val childKey: String, val keys: Array<String>)
