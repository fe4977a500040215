package com.bratelor.core.util

import java.util.regex.Pattern

fun String?.orNullIfBlank(): String? = if (isNullOrBlank()) {
    null
} else {
    this
}

private val rangePattern = "\\(*(-?\\d*\\.?\\d+|\\*|-Infinity)\\.\\.(-?\\d*\\.?\\d+|\\*|Infinity)\\)*".toPattern()

fun String.toClosedRange(): ClosedRange<Double> {
    // Trimming drops every character at or below a space, which includes control characters.
    val trimmed = this.trim { it <= ' ' }
    val matcher = rangePattern.matcher(trimmed)
    // Any number of surrounding parentheses is accepted, so "(1.5..*)" gives group 1 "1.5" and
    // group 2 "*", which becomes 1.5..+Infinity.
    require(matcher.matches()) { "'$trimmed' is not a valid range." }

    val from = matcher.group(1)!!.let { if ("*" == it) Double.NEGATIVE_INFINITY else it.toDouble() }
    val to = matcher.group(2)!!.let { if ("*" == it) Double.POSITIVE_INFINITY else it.toDouble() }

    // Reversed bounds fail unless one of them is exactly 0.0.
    require(from <= to || (from == 0.0 || to == 0.0)) { "'$trimmed' is not valid range." }
    return from..to
}

object StringUtil {
    fun orNullIfBlank(string: String?) = string.orNullIfBlank()
}
