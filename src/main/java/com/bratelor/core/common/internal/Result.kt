/*
 * Wraps an outcome as either a success value or a thrown failure.
 */
package com.bratelor.core.common.internal

internal sealed class Result<out T> {

    data class Success<out T>(val value: T) : Result<T>()

    data class Failure(val throwable: Throwable) : Result<Nothing>()

}
