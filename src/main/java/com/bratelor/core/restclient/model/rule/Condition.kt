/*
 * Models rule conditions as a closed tree of Gson-mapped nodes. And, Or and Not nest other
 * conditions; Between and the comparison nodes compare Operand values, with an optional
 * aggregation mode; Changes, Remains and Was wrap an operand or condition, and Remains and Was add
 * an Interval duration. Each subclass returns its own fixed constant from the abstract type
 * property, so callers can switch on a Type value instead of testing classes. Every node is
 * Serializable with a version id of 1.
 */
package com.bratelor.core.restclient.model.rule

import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.internal.gson.enumerable.Enumerable
import com.bratelor.core.restclient.internal.gson.wrappedkeys.RulesConditionWrappedKeys
import com.bratelor.core.restclient.internal.gson.wrappedkeys.WrappedKeys
import com.bratelor.core.util.ListUtil
import java.io.Serializable

sealed class Condition : Serializable {
    /**
     * Each of the thirteen subclasses returns a different constant here, one for each entry in
     * Type.
     */
    abstract val type: Type

    data class And(
        @SerializedName("and")
        private val _conditions: List<Condition>
    ) : Condition() {
        /**
         * Gson fills the private field under the key "and", and readers reach the list only
         * through this getter, which passes it to ListUtil.toImmutableList on every read. Equality
         * and hashing in the data class use the private field.
         */
        val conditions: List<Condition>
            get() = ListUtil.toImmutableList(_conditions)

        override val type: Type
            get() = Type.AND

        companion object {
            private const val serialVersionUID: Long = 1
        }
    }

    /**
     * Unknown is a singleton whose type is Type.UNKNOWN and which carries no fields.
     */
    object Unknown : Condition() {
        override val type: Type
            get() = Type.UNKNOWN

        private const val serialVersionUID: Long = 1

        // Keeps the single instance after deserialization.
        private fun readResolve(): Any = Unknown
    }

    /**
     * This checks value against the start and end operands. An aggregation of null means none was
     * given.
     */
    data class Between(
        @SerializedName("value")
        val value: Operand,
        @SerializedName("start")
        val start: Operand,
        @SerializedName("end")
        val end: Operand,
        @SerializedName("aggregation")
        val aggregationMode: AggregationMode? = null
    ) : Condition() {
        override val type: Type
            get() = Type.BETWEEN

        companion object {
            private const val serialVersionUID: Long = 1
        }
    }

    /**
     * The annotations pair the keys operand and condition with the wrapper key operandOrCondition,
     * which is the key this field is serialized under.
     */
    @RulesConditionWrappedKeys
    @WrappedKeys(originalKeys = ["operand", "condition"], wrapperObjectKey = "operandOrCondition")
    data class Changes(
        @SerializedName("operandOrCondition")
        val operandOrCondition: OperandOrCondition
    ) : Condition() {
        override val type: Type
            get() = Type.CHANGES

        companion object {
            private const val serialVersionUID: Long = 1
        }
    }

    /**
     * Equals, GreaterThan, GreaterThanOrEquals, LessThan and LessThanOrEquals share one shape:
     * left and right operands plus a nullable aggregation mode. They differ only in the Type they
     * report.
     */
    data class Equals(
        @SerializedName("left")
        val left: Operand,
        @SerializedName("right")
        val right: Operand,
        @SerializedName("aggregation")
        val aggregationMode: AggregationMode? = null
    ) : Condition() {
        override val type: Type
            get() = Type.EQUALS

        companion object {
            private const val serialVersionUID: Long = 1
        }
    }

    data class GreaterThan(
        @SerializedName("left")
        val left: Operand,
        @SerializedName("right")
        val right: Operand,
        @SerializedName("aggregation")
        val aggregationMode: AggregationMode? = null
    ) : Condition() {
        override val type: Type
            get() = Type.GREATER_THAN

        companion object {
            private const val serialVersionUID: Long = 1
        }
    }

    data class GreaterThanOrEquals(
        @SerializedName("left")
        val left: Operand,
        @SerializedName("right")
        val right: Operand,
        @SerializedName("aggregation")
        val aggregationMode: AggregationMode? = null
    ) : Condition() {
        override val type: Type
            get() = Type.GREATER_THAN_OR_EQUALS

        companion object {
            private const val serialVersionUID: Long = 1
        }
    }

    data class LessThan(
        @SerializedName("left")
        val left: Operand,
        @SerializedName("right")
        val right: Operand,
        @SerializedName("aggregation")
        val aggregationMode: AggregationMode? = null
    ) : Condition() {
        override val type: Type
            get() = Type.LESS_THAN

        companion object {
            private const val serialVersionUID: Long = 1
        }
    }

    data class LessThanOrEquals(
        @SerializedName("left")
        val left: Operand,
        @SerializedName("right")
        val right: Operand,
        @SerializedName("aggregation")
        val aggregationMode: AggregationMode? = null
    ) : Condition() {
        override val type: Type
            get() = Type.LESS_THAN_OR_EQUALS

        companion object {
            private const val serialVersionUID: Long = 1
        }
    }

    /**
     * Not nests exactly one condition under the key "not".
     */
    data class Not(
        @SerializedName("not")
        val condition: Condition
    ) : Condition() {
        override val type: Type
            get() = Type.NOT

        companion object {
            private const val serialVersionUID: Long = 1
        }
    }

    /**
     * Or mirrors And. Its list is read through ListUtil.toImmutableList and is stored under the
     * key "or".
     */
    data class Or(
        @SerializedName("or")
        private val _conditions: List<Condition>
    ) : Condition() {
        val conditions: List<Condition>
            get() = ListUtil.toImmutableList(_conditions)

        override val type: Type
            get() = Type.OR

        companion object {
            private const val serialVersionUID: Long = 1
        }
    }

    /**
     * Remains uses the same operand-or-condition wrapping as Changes, plus a duration Interval.
     */
    @RulesConditionWrappedKeys
    @WrappedKeys(originalKeys = ["operand", "condition"], wrapperObjectKey = "operandOrCondition")
    data class Remains(
        @SerializedName("operandOrCondition")
        val operandOrCondition: OperandOrCondition,
        @SerializedName("duration")
        val duration: Interval
    ) : Condition() {
        override val type: Type
            get() = Type.REMAINS

        companion object {
            private const val serialVersionUID: Long = 1
        }
    }

    /**
     * Was has only the rules marker and no WrappedKeys, so its nested condition is read directly
     * from the key "condition".
     */
    @RulesConditionWrappedKeys
    data class Was(
        @SerializedName("condition")
        val condition: Condition,
        @SerializedName("duration")
        val duration: Interval
    ) : Condition() {
        override val type: Type
            get() = Type.WAS

        companion object {
            private const val serialVersionUID: Long = 1
        }
    }

    /**
     * The JSON names are the capitalised forms "All" and "Any", and the annotation names "Any" as
     * the default.
     */
    @Enumerable(defaultName = "Any")
    enum class AggregationMode {
        @SerializedName("All")
        ALL,

        @SerializedName("Any")
        ANY,
    }

    /**
     * These constants are in one-to-one correspondence with the subclasses, including UNKNOWN for
     * the Unknown object.
     */
    enum class Type {
        AND,
        BETWEEN,
        CHANGES,
        EQUALS,
        GREATER_THAN,
        GREATER_THAN_OR_EQUALS,
        LESS_THAN,
        LESS_THAN_OR_EQUALS,
        NOT,
        OR,
        REMAINS,
        WAS,
        UNKNOWN,
    }

    /**
     * This version id belongs to the sealed base class itself, apart from the ids that each
     * subclass declares.
     */
    companion object {
        private const val serialVersionUID: Long = 1
    }
}
