/*
 * Turns a provider lambda into PublicLocationOperations that is built only on first use.
 */
@file:JvmName("PublicLocationOperations_LazyWrappableKt")

package com.bratelor.core.restclient.operation.location

fun (() -> PublicLocationOperations).lazy(): PublicLocationOperations =
    PublicLocationOperations_LazyWrappable(this)
