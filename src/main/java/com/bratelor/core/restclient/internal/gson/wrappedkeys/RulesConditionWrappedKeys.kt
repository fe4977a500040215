/*
 * Defaults to moving twenty rule-condition keys, from type through wasEqual, to and from a
 * "condition" wrapper object. With omitIfEmpty set, wrapJson adds no wrapper when none of these
 * keys has a value.
 */
package com.bratelor.core.restclient.internal.gson.wrappedkeys

/**
 * Runtime retention is needed because RulesConditionWrappedKeysTypeAdapterFactory reads this
 * annotation from the class at runtime.
 */
@Retention(AnnotationRetention.RUNTIME)
internal annotation class RulesConditionWrappedKeys(
    val wrappedKeys: WrappedKeys = WrappedKeys(
        originalKeys = arrayOf(
            "type",
            "and",
            "between",
            "changes",
            "dropsBelow",
            "dropsToOrBelow",
            "equals",
            "greaterThan",
            "greaterThanOrEquals",
            "lessThan",
            "lessThanOrEquals",
            "not",
            "oneAppLeadTime",
            "or",
            "remains",
            "remainsEqual",
            "risesAbove",
            "risesToOrAbove",
            "was",
            "wasEqual"
        ),
        wrapperObjectKey = "condition",
        omitIfEmpty = true
    )
)
