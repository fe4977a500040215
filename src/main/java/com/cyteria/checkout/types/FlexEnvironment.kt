/*
 * Named environments, each carrying a lowercase string value, with case-insensitive lookup from
 * text.
 */
package com.cyteria.checkout.types

sealed class FlexEnvironment(val value: String) {
    object PI : FlexEnvironment("pi")
    object DEV : FlexEnvironment("dev")
    object INT : FlexEnvironment("int")
    object STG : FlexEnvironment("stg")
    object QA : FlexEnvironment("qa")
    object PROD : FlexEnvironment("prod")
    object LOCAL : FlexEnvironment("local")

    companion object {
        /**
         * Only prod, qa and int are accepted, ignoring case: "PROD" gives PROD, while "dev" gives
         * null.
         */
        @JvmStatic
        fun fromString(name: String): FlexEnvironment? {
            return when (name.lowercase()) {
                "prod" -> PROD
                "qa" -> QA
                "int" -> INT
                else -> null
            }
        }

        /**
         * Tries fromString first, then adds dev, stg, local and pi, so all seven environments
         * resolve and unknown names give null.
         */
        @JvmStatic
        fun fromStringInternal(name: String): FlexEnvironment? {
            return fromString(name) ?: when (name.lowercase()) {
                "dev" -> DEV
                "stg" -> STG
                "local" -> LOCAL
                "pi" -> PI
                else -> null
            }
        }
    }
}
