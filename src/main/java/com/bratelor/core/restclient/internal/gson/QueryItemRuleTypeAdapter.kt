/*
 * Converts SSE sink filter rules to and from a JSON object that holds a value and an operator
 * string. Reading parses the whole object into a tree. It then picks the Rule subtype from the
 * JSON kind of the value (boolean, number, string, or a non-empty array of numbers or of strings),
 * and picks between the equal/in and not-equal/not-in variants by looking up the operator string
 * in PrimitiveOperator or ListOperator. Writing emits the value first, then a fixed operator
 * string for each subtype. The private extension helpers at the end serve only the read path.
 */
package com.bratelor.core.restclient.internal.gson

import com.google.gson.JsonElement
import com.google.gson.TypeAdapter
import com.google.gson.internal.bind.TypeAdapters
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.bratelor.core.restclient.internal.sse.model.SseSinkFilter
import com.bratelor.core.restclient.util.isBoolean
import com.bratelor.core.restclient.util.isNumber
import com.bratelor.core.restclient.util.isString

/**
 * Works on a whole Rule object at a time, so each read consumes a full JSON object from the
 * stream.
 */
internal class QueryItemRuleTypeAdapter : TypeAdapter<SseSinkFilter.Query.Item.Rule>() {
    companion object {
        /**
         * Object key that holds the rule's operand, either a scalar or a JSON array.
         */
        const val KEY_VALUE = "value"
        const val KEY_OPERATOR = "operator"
    }

    /**
     * The branches are tested in order and the first match wins; a value that fits none ends in
     * IllegalStateException from error(), and a non-empty array mixing numbers and strings fails
     * both array checks.
     */
    override fun read(reader: JsonReader): SseSinkFilter.Query.Item.Rule {
        // The whole object is read into a tree first because the value's kind must be known before
        // a subtype is chosen; asJsonObject throws if the top-level element is not an object.
        val jsonObject = TypeAdapters.JSON_ELEMENT.read(reader).asJsonObject
        val value = jsonObject[KEY_VALUE]
        // The operator must be a JSON primitive, and it is compared as a string against the
        // operator enums.
        val operator = jsonObject[KEY_OPERATOR].asJsonPrimitive.asString

        return when {
            value.isBoolean -> {
                val conditions = value.asBoolean
                when (operator.toPrimitiveOperator()) {
                    PrimitiveOperator.EQ -> SseSinkFilter.Query.Item.Rule.EqualToBoolean(conditions)
                    PrimitiveOperator.NE -> SseSinkFilter.Query.Item.Rule.NotEqualToBoolean(conditions)
                }
            }
            value.isNumber -> {
                // Numbers are narrowed to Int, so a value of 3.7 produces EqualToInteger(3) or
                // NotEqualToInteger(3).
                val conditions = value.asNumber.toInt()
                when (operator.toPrimitiveOperator()) {
                    PrimitiveOperator.EQ -> SseSinkFilter.Query.Item.Rule.EqualToInteger(conditions)
                    PrimitiveOperator.NE -> SseSinkFilter.Query.Item.Rule.NotEqualToInteger(conditions)
                }
            }
            value.isString -> {
                val conditions = value.asString
                when (operator.toPrimitiveOperator()) {
                    PrimitiveOperator.EQ -> SseSinkFilter.Query.Item.Rule.EqualToString(conditions)
                    PrimitiveOperator.NE -> SseSinkFilter.Query.Item.Rule.NotEqualToString(conditions)
                }
            }
            // Only arrays whose elements are all numbers reach this branch, and here the operator
            // is matched against ListOperator instead of PrimitiveOperator.
            value.isNonEmptyNumberJsonArray -> {
                // Each element goes through asInt, which narrows fractions the same way as the
                // scalar branch.
                val conditions = value.asJsonArray.map { it.asInt }
                when (operator.toListOperator()) {
                    ListOperator.IN -> SseSinkFilter.Query.Item.Rule.InIntegerList(conditions)
                    ListOperator.NIN -> SseSinkFilter.Query.Item.Rule.NotInIntegerList(conditions)
                }
            }
            value.isNonEmptyStringJsonArray -> {
                val conditions = value.asJsonArray.map { it.asString }
                when (operator.toListOperator()) {
                    ListOperator.IN -> SseSinkFilter.Query.Item.Rule.InStringList(conditions)
                    ListOperator.NIN -> SseSinkFilter.Query.Item.Rule.NotInStringList(conditions)
                }
            }
            // Reached only for [], because the two branches above exclude empty arrays; an empty
            // list has no element to decide between the integer and string list subtypes.
            value.isEmptyJsonArray -> {
                error("Unable to infer data type of an empty JSON array.")
            }
            else -> error("The data type is currently unsupported for the JSON: $value")
        }
    }

    /**
     * Emits the value key before the operator key, so adding a Rule subtype needs a branch in both
     * when blocks below.
     */
    override fun write(writer: JsonWriter, value: SseSinkFilter.Query.Item.Rule) {
        writer.beginObject()
        writer.name(KEY_VALUE)
        // Scalars are written as JSON primitives; list subtypes open an array, and inside apply
        // each value(it) call writes one element to the writer.
        when (value) {
            is SseSinkFilter.Query.Item.Rule.EqualToString -> writer.value(value.value)
            is SseSinkFilter.Query.Item.Rule.EqualToInteger -> writer.value(value.value)
            is SseSinkFilter.Query.Item.Rule.EqualToBoolean -> writer.value(value.value)
            is SseSinkFilter.Query.Item.Rule.NotEqualToString -> writer.value(value.value)
            is SseSinkFilter.Query.Item.Rule.NotEqualToInteger -> writer.value(value.value)
            is SseSinkFilter.Query.Item.Rule.NotEqualToBoolean -> writer.value(value.value)
            is SseSinkFilter.Query.Item.Rule.InStringList -> writer.apply {
                beginArray()
                value.value.forEach { value(it) }
                endArray()
            }
            is SseSinkFilter.Query.Item.Rule.InIntegerList -> writer.apply {
                beginArray()
                value.value.forEach { value(it) }
                endArray()
            }
            is SseSinkFilter.Query.Item.Rule.NotInStringList -> writer.apply {
                beginArray()
                value.value.forEach { value(it) }
                endArray()
            }
            is SseSinkFilter.Query.Item.Rule.NotInIntegerList -> writer.apply {
                beginArray()
                value.value.forEach { value(it) }
                endArray()
            }
        }

        // A written rule reads back only if these literals match the operator field of the enum
        // constants that read looks them up in.
        writer.name(KEY_OPERATOR)
        when (value) {
            is SseSinkFilter.Query.Item.Rule.EqualToString -> writer.value("EQ")
            is SseSinkFilter.Query.Item.Rule.EqualToInteger -> writer.value("EQ")
            is SseSinkFilter.Query.Item.Rule.EqualToBoolean -> writer.value("EQ")
            is SseSinkFilter.Query.Item.Rule.NotEqualToString -> writer.value("NE")
            is SseSinkFilter.Query.Item.Rule.NotEqualToInteger -> writer.value("NE")
            is SseSinkFilter.Query.Item.Rule.NotEqualToBoolean -> writer.value("NE")
            is SseSinkFilter.Query.Item.Rule.InStringList -> writer.value("IN")
            is SseSinkFilter.Query.Item.Rule.InIntegerList -> writer.value("IN")
            is SseSinkFilter.Query.Item.Rule.NotInStringList -> writer.value("NIN")
            is SseSinkFilter.Query.Item.Rule.NotInIntegerList -> writer.value("NIN")
        }
        writer.endObject()
    }
}

/**
 * True only for a JSON array with no elements, so that [] gets its own error message.
 */
private val JsonElement.isEmptyJsonArray: Boolean
    get() = isJsonArray && asJsonArray.size() == 0

/**
 * Requires a non-empty array of numeric primitives; an element that is an object or an array makes
 * asJsonPrimitive throw instead of returning false.
 */
private val JsonElement.isNonEmptyNumberJsonArray: Boolean
    get() = isJsonArray && asJsonArray.size() != 0 && asJsonArray.all { it.asJsonPrimitive.isNumber }

/**
 * Same test as above but for string primitives; a numeric element such as 5 fails it, so ["a", 5]
 * matches neither array branch.
 */
private val JsonElement.isNonEmptyStringJsonArray: Boolean
    get() = isJsonArray && asJsonArray.size() != 0 && asJsonArray.all { it.asJsonPrimitive.isString }

// Looks up the operator whose wire string equals this one; throws NoSuchElementException if none does.
private fun String.toListOperator(): ListOperator =
    ListOperator.values().first { it.operator == this }

/**
 * Same lookup over PrimitiveOperator; an operator string that no PrimitiveOperator carries throws
 * NoSuchElementException.
 */
private fun String.toPrimitiveOperator(): PrimitiveOperator =
    PrimitiveOperator.values().first { it.operator == this }
