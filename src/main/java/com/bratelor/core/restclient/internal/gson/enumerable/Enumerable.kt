package com.bratelor.core.restclient.internal.gson.enumerable

import kotlin.annotation.AnnotationRetention.RUNTIME
import kotlin.annotation.AnnotationTarget.CLASS

/**
 * Directs the GSON de/serialization logic to map JSON strings onto an [Enum] class by the serialized names of its
 * constants, ignoring case. How a JSON string is compared to those names is governed by [matchingStrategy]. A string
 * without a match maps to the constant named by [defaultName]; an empty [defaultName] declares that there is no
 * default.
 */
@Retention(RUNTIME)
@Target(CLASS)
annotation class Enumerable(
    val defaultName: String,
    val matchingStrategy: MatchingStrategy = MatchingStrategy.EQUALS
) {

    /**
     * With CONTAINS or STARTS_WITH the incoming string is tested against each serialized name, so
     * "ONLINE_1" starts with "ONLINE".
     */
    enum class MatchingStrategy {
        CONTAINS,
        EQUALS,
        STARTS_WITH;
    }
}
