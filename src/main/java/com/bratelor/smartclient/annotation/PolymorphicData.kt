package com.bratelor.smartclient.annotation

/**
 * Describes the base class of a polymorphic container.
 *
 * @param flattenNestedData A flag that indicates that a resource, with subresources, should
 *                          flatten the nested data when being consumed here.
 */
class PolymorphicData(
        val typeKey: String,
        val defaultType: String,
        val flattenNestedData: Boolean = false,
        val allowInferredType: Boolean = false)
