package com.bratelor.smartclient.annotation

/**
 * Implementation-specific information about a child of a class described by [PolymorphicData].
 *
 * @param type A string that identifies this class type.
 *
 * @param nestedDataKey The key of the parent resource when this class is a nested sub-resource;
 *                      empty by default.
 */
class PolymorphicChildData(
        val type: String,
        val nestedDataKey: String = "",
        val nestingStrategy: NestingStrategy = NestingStrategy.DEFAULT) {

    /**
     * A strategy that dictates how (or if) sub resources data are nested.
     */
    enum class NestingStrategy {
        /**
         * This is the strategy used when no nestingStrategy is passed.
         */
        DEFAULT,

        /**
         * Always creates flattened sub resources.
         */
        FORCE_FLATTENED,

        /**
         * Always creates nested sub resources.
         */
        FORCE_NESTED
    }
}
