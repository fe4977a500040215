package com.bratelor.core.annotation

/**
 * Data used to define a class hierarchy for polymorphic data.
 *
 * @property typeKey The key that denotes which child class is referred to by a given JSON object.
 * @property flattenNestedData `True` if nested data should be flattened (meaning the data with a
 * key path to the nested data is provided without nesting objects within JSON keys), `false` if it
 * should be nested.
 * @property allowInferredType If `true`, the type key will be inferred based on the keys in the
 * data object.
 */
class PolymorphicData(
    val typeKey: String,
    val defaultType: String,
    val flattenNestedData: Boolean = false,
    val allowInferredType: Boolean = false
)
