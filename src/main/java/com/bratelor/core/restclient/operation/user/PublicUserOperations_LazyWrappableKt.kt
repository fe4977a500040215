/*
 * Turns any PublicUserOperations provider function into a lazily initialised instance.
 */
@file:JvmName("PublicUserOperations_LazyWrappableKt")

package com.bratelor.core.restclient.operation.user

@Suppress("unused")
fun (() -> PublicUserOperations).lazy(): PublicUserOperations = PublicUserOperations_LazyWrappable(this)
