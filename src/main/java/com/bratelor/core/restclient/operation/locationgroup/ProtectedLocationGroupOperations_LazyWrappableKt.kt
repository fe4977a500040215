/*
 * Turns a provider lambda into ProtectedLocationGroupOperations that is built on first use.
 */
@file:JvmName("ProtectedLocationGroupOperations_LazyWrappableKt")

package com.bratelor.core.restclient.operation.locationgroup

fun (() -> ProtectedLocationGroupOperations).lazy(): ProtectedLocationGroupOperations =
    ProtectedLocationGroupOperations_LazyWrappable(this)
