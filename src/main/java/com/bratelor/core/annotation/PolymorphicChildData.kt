package com.bratelor.core.annotation

/**
 * Contains data specific to a child class in a type hierarchy. Most polymorphic data, however, is
 * supplied by [PolymorphicData]
 *
 * @property type The key that specifies which child class to deserialize into from the input data.
 * @property nestedDataKey The key that, if specified, nests the remaining data from this child
 * in the raw data.
 */
class PolymorphicChildData(
    val type: String,
    val nestedDataKey: String = "",
    val nestingStrategy: NestingStrategy = NestingStrategy.DEFAULT
) {
    /**
     * Describes how data deserialized from a nested class should be interpreted.
     *
     * @param DEFAULT The default nesting strategy, which inherits from [PolymorphicData].
     * @param FORCE_FLATTENED Forces a class to not be nested, so that all data (from all nested
     * classes and child classes) is being deserialized. This is useful when deserializing
     * over multiple levels, in which a parent uses NestedDataKey, but a child may not.
     * @param FORCE_NESTED Forces a class to be nested, so that only the data associated with it is
     * attempted to be deserialized.
     */
    enum class NestingStrategy { DEFAULT, FORCE_FLATTENED, FORCE_NESTED }
}
