package com.bratelor.core.restclient.internal.gson.copyfromchild

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

/**
 * Copy values of [keys] from the nested child object at [childKey] to the parent when reading.
 *
 * Then when we serialize, we move these values back into the child object.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
internal annotation class CopyFromChild(
    val childKey: String,
    val keys: Array<String>
)
