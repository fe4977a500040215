/*
 * Turns a provider lambda into IconOperations that is built only on first use.
 */
@file:JvmName("IconOperations_LazyWrappableKt")

package com.bratelor.core.restclient.operation.icon

fun (() -> IconOperations).lazy(): IconOperations = IconOperations_LazyWrappable(this)
