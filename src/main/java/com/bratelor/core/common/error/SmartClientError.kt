package com.bratelor.core.common.error

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.bratelor.core.restclient.retrofit.util.getRateLimitMsOrDefault
import com.bratelor.core.util.ExceptionUtil
import java.io.IOException
import retrofit2.HttpException
import retrofit2.Response

/**
 * The SmartClientError is used to wrap the errors and exceptions created by the client.
 */
sealed class SmartClientError private constructor(exception: Throwable, message: String?) : RuntimeException(message, exception) {
    /**
     * Each subclass maps to one constant through its type override. Callers can therefore switch
     * on type instead of using the as… casts. A new subclass needs its own constant here, and any
     * exhaustive when on Type will need that new branch.
     */
    enum class Type {
        HTTP,
        KILL,
        NETWORK,
        OTHER,
        RATE_LIMIT,
        SERVICE_UNAVAILABLE,
        UNAUTHENTICATED
    }

    /**
     * Failures caught by the Retrofit client's error handler.
     *
     * @param exception  The exception caught by the Retrofit client
     */
    data class Http(private val exception: HttpException) : SmartClientError(exception, "${exception.code()} ${exception.message()}") {

        /**
         * Get the [Type] associated with this error.
         *
         * @return The [Type].
         */
        override val type: Type
            get() = Type.HTTP

        /**
         * Get the http status code as an Int.
         *
         * @return The code.
         */
        val code: Int
            get() = exception.code()

        /**
         * Get the raw Retrofit [Response] for this error.
         *
         * @return The response if possible else null.
         */
        val response: Response<*>? = exception.response()

        /**
         * Get the url that leads to this error.
         *
         * @return The url if possible else null.
         */
        val url: String? = response?.raw()?.request?.url?.toString()

    }

    /**
     * Error used when the cloud rejects an endpoint.
     *
     * @param throwable  The throwable being passed up by a restClient
     * @param url        The url of the rejected request
     */
    data class Kill(private val throwable: Throwable, val url: String? = null) : SmartClientError(throwable, "This Endpoint has been rejected by the cloud.") {
        /**
         * Convenience constructor for data class.
         *
         * @param httpException  The exception caught by the Retrofit client
         */
        constructor(httpException: HttpException) : this(httpException, httpException.response()?.raw()?.request?.url?.toString())

        /**
         * Get the [Type] associated with this error.
         *
         * @return The [Type].
         */
        override val type: Type
            get() = Type.KILL
    }

    /**
     * Failure during network communication.
     *
     * @param exception  The exception caught by the Retrofit client
     */
    data class Network(private val exception: IOException) : SmartClientError(exception, exception.message) {
        /**
         * Get the [Type] associated with this error.
         *
         * @return The [Type].
         */
        override val type: Type
            get() = Type.NETWORK
    }

    /**
     * Failure from anything other than [Network] or [Http]. (Catch all)
     *
     * @param throwable  The throwable being passed up by a restClient
     */
    data class Other(private val throwable: Throwable) : SmartClientError(throwable, throwable.message) {
        /**
         * Get the [Type] associated with this error.
         *
         * @return The [Type].
         */
        override val type: Type
            get() = Type.OTHER
    }

    /**
     * Error used to differentiate rate limiting errors from standard [Http] errors.
     *
     * @param throwable        The throwable being passed up by a restClient
     * @param url              The url this endpoint is throttled on
     * @param rateLimitResetMs The time in milliseconds until this endpoint is usable again
     */
    data class RateLimit(private val throwable: Throwable, val url: String? = null, val rateLimitResetMs: Long) : SmartClientError(throwable, "This Endpoint is being throttled by the cloud.") {
        /**
         * Convenience constructor for data class.
         *
         * @param httpException  The HttpException
         */
        constructor(httpException: HttpException) : this(httpException, httpException.response()?.raw()?.request?.url?.toString(), httpException.response()?.raw().getRateLimitMsOrDefault())

        /**
         * Get the [Type] associated with this error.
         *
         * @return The [Type].
         */
        override val type: Type
            get() = Type.RATE_LIMIT
    }

    /**
     * Error used to differentiate service down errors from standard [Http] errors.
     *
     * @param throwable        The throwable being passed up by a restClient
     * @param url              The url this endpoint is known to be down
     * @param rateLimitResetMs The suggested time in milliseconds until this endpoint is usable again
     */
    data class ServiceUnavailable(private val throwable: Throwable, val url: String? = null, val rateLimitResetMs: Long) : SmartClientError(throwable, "This Endpoint is temporarily unavailable.") {

        /**
         * Convenience constructor for data class.
         *
         * @param httpException  The HttpException
         */
        constructor(httpException: HttpException) : this(httpException, httpException.response()?.raw()?.request?.url?.toString(), httpException.response()?.raw().getRateLimitMsOrDefault())

        /**
         * Get the [Type] associated with this error.
         *
         * @return The [Type].
         */
        override val type: Type
            get() = Type.SERVICE_UNAVAILABLE

    }

    /**
     * Error used to differentiate authentication errors from standard [Http] errors.
     *
     * @param throwable  The throwable being passed up by a restClient
     */
    data class Unauthenticated(private val throwable: Throwable, val url: String? = null) : SmartClientError(throwable, "This Endpoint requires authentication and the access token is missing or invalid.") {
        /**
         * Convenience constructor for data class.
         *
         * @param httpException  The HttpException
         */
        constructor(httpException: HttpException) : this(httpException, httpException.response()?.raw()?.request?.url?.toString())

        /**
         * Get the [Type] associated with this error.
         *
         * @return The [Type].
         */
        override val type: Type
            get() = Type.UNAUTHENTICATED
    }

    /**
     * Reading the error body with string() consumes it, so it can be read only once. The lazy
     * caches the text, so every getErrorBodyAs call and any later parse reuse the same string
     * instead of reading a drained body. The default lazy is synchronized, so concurrent callers
     * still trigger one read. A null result makes each getErrorBodyAs return null, and a body that
     * is not valid JSON for the requested type also yields null, because JsonParseException is
     * swallowed there.
     */
    private val responseBodyLazy: Lazy<String?> = lazy {
        // The cause is whatever throwable reached the constructor. Http and the HttpException
        // constructors of Kill, RateLimit, ServiceUnavailable and Unauthenticated keep an
        // HttpException here, so they can expose a body. Network, Other, and instances built from
        // any other throwable give null.
        val httpException = cause as? HttpException
        // This is null when Retrofit produced no response or no error body. The text is read in
        // full and held in memory for the life of this error.
        httpException?.response()?.errorBody()?.string()
    }

    /**
     * Get the error body as the specified type.
     *
     * @param[classOfT] The class matching the error body.
     * @param[gson] The gson parsing the content.
     * @return The error body parsed as the class passed in if possible else null.
     */
    fun <T> getErrorBodyAs(classOfT: Class<T>, gson: Gson): T? =
            if (responseBodyLazy.value != null) ExceptionUtil.tryOrNull(JsonParseException::class.java) { gson.fromJson(responseBodyLazy.value, classOfT) } else null

    /**
     * Get the error body as the specified type.
     *
     * @param[typeOfT] The class matching the error body.
     * @param[gson] The gson parsing the content.
     * @return The error body parsed as the class passed in if possible else null.
     */
    fun <T> getErrorBodyAs(typeOfT: java.lang.reflect.Type, gson: Gson): T? =
            if (responseBodyLazy.value != null) ExceptionUtil.tryOrNull(JsonParseException::class.java) { gson.fromJson<T>(responseBodyLazy.value, typeOfT) } else null

    /**
     * Get the error body as the specified type.
     *
     * @param[gson] The gson parsing the content.
     * @return The error body parsed as the class passed in if possible else null.
     */
    inline fun <reified T> getErrorBodyAs(gson: Gson): T? = getErrorBodyAs(T::class.java, gson)

    /**
     * Simple convenience method to verify the type this [SmartClientError] represents, else return null.
     *
     * @return The [Http] typed [SmartClientError] or null if it's not that type.
     */
    val asHttp: Http?
        get() = this as? Http

    /**
     * Simple convenience method to verify the type this [SmartClientError] represents, else return null.
     *
     * @return The [Kill] typed [SmartClientError] or null if it's not that type.
     */
    val asKill: Kill?
        get() = this as? Kill

    /**
     * Simple convenience method to verify the type this [SmartClientError] represents, else return null.
     *
     * @return The [Network] typed [SmartClientError] or null if it's not that type.
     */
    val asNetwork: Network?
        get() = this as? Network

    /**
     * Simple convenience method to verify the type this [SmartClientError] represents, else return null.
     *
     * @return The [Other] typed [SmartClientError] or null if it's not that type.
     */
    val asOther: Other?
        get() = this as? Other

    /**
     * Simple convenience method to verify the type this [SmartClientError] represents, else return null.
     *
     * @return The [RateLimit] typed [SmartClientError] or null if it's not that type.
     */
    val asRateLimit: RateLimit?
        get() = this as? RateLimit

    /**
     * Simple convenience method to verify the type this [SmartClientError] represents, else return null.
     *
     * @return The [ServiceUnavailable] typed [SmartClientError] or null if it's not that type.
     */
    val asServiceUnavailable: ServiceUnavailable?
        get() = this as? ServiceUnavailable

    /**
     * Simple convenience method to verify the type this [SmartClientError] represents, else return null.
     *
     * @return The [Unauthenticated] typed [SmartClientError] or null if it's not that type.
     */
    val asUnauthenticated: Unauthenticated?
        get() = this as? Unauthenticated

    /**
     * Get the descriptive message.
     *
     * @return The message.
     */
    final override fun toString(): String {
        // Because this override is final in the sealed base, the data subclasses do not generate
        // their own toString. The Throwable form of class name plus message is used instead, and
        // the private exception and throwable fields never appear in logs. For example, an Http
        // error for a 404 with message "Not Found" prints as
        // "com.bratelor.core.common.error.SmartClientError$Http: 404 Not Found", and a
        // RateLimit prints its fixed throttling message rather than its url and reset time.
        // Removing final would let each data class print every constructor property.
        return super.toString()
    }

    /**
     * Indicator for the error type this [SmartClientError] represents.
     */
    abstract val type: Type
}
