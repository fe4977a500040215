/*
 * Marker annotation with no members, retained at runtime for reflection.
 */
package com.elnorel.sdk.core

@Retention(AnnotationRetention.RUNTIME)
annotation class KeepClassName
