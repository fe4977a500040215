package com.bratelor.core.restclient.internal.gson

/**
 * The wire strings of the sink filter rule operators read by QueryItemRuleTypeAdapter.
 */
internal enum class PrimitiveOperator(val operator: String) {
    EQ("EQ"),
    NE("NE")
}

internal enum class ListOperator(val operator: String) {
    IN("IN"),
    NIN("NIN")
}
