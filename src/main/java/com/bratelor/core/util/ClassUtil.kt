/*
 * Finds the first annotation on a class that is of type T, or null.
 */
@file:JvmName("ClassUtil")

package com.bratelor.core.util

internal inline fun <reified T : Annotation> Class<*>.findAnnotation(): T? {
    for (annotation in annotations) if (annotation is T) return annotation
    return null
}
