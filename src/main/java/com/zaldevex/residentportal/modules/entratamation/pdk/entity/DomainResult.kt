/*
 * Holds either a value or a Throwable, and success means only that the exception is null. A
 * success can therefore carry a null value, which is why every getter and callback sees T? rather
 * than T.
 */
package com.zaldevex.residentportal.modules.entratamation.pdk.entity

class DomainResult<T>(
    private var value: T? = null,
    private var exception: Throwable? = null
) {
    companion object {
        fun <T> success(data: T): DomainResult<T> {
            return DomainResult<T>(data)
        }

        fun <T> failure(ex: Throwable): DomainResult<T> {
            return DomainResult<T>(null, ex)
        }
    }

    fun isSuccess(): Boolean = exception == null

    fun isFailure(): Boolean = exception != null

    fun exceptionOrNull(): Throwable? = exception

    /**
     * Rethrows the stored exception; on success it returns the value, which may be null.
     */
    fun getOrThrow(): T? {
        exception?.let { throw it }
        return value
    }

    fun getOrNull(): T? = if (isFailure()) null else value

    /**
     * A failure is copied into a failure of the new type without calling transform; otherwise
     * transform gets the value, null included.
     */
    fun <R> map(transform: (T?) -> R): DomainResult<R> =
        exceptionOrNull()?.let { failure(it) } ?: success(transform(getOrNull()))

    /**
     * Both callbacks return this, so onSuccess and onFailure can be chained on one result.
     */
    fun onSuccess(action: (T?) -> Unit): DomainResult<T> {
        if (isSuccess()) action(getOrNull())
        return this
    }

    fun onFailure(action: (Throwable) -> Unit): DomainResult<T> {
        exceptionOrNull()?.let(action)
        return this
    }

    override fun toString(): String = "DomainResult(value=$value, exception=$exception)"
}
