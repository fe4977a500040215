/*
 * Extension that turns a provider lambda into a ProtectedAmigoOperations_LazyWrappable without
 * invoking the lambda.
 */
@file:JvmName("ProtectedAmigoOperations_LazyWrappableKt")

package com.bratelor.core.restclient.operation.amigo

/**
 * @suppress
 */
fun (() -> ProtectedAmigoOperations).lazy(): ProtectedAmigoOperations {
    return ProtectedAmigoOperations_LazyWrappable(this)
}
